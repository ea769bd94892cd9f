/*
 * Exercises a match's profile screen and the chat page under Robolectric against the test service.
 * Each test signs a member in and starts PartnerDetailsActivity, either following the intent the
 * home list sends or building one shaped like it. It waits for the pager's current page to show
 * the partner id, then checks both the views and what the service recorded as viewed, blocked or
 * cleared. page and shown find the current ViewPager page through its fragment's "position"
 * argument. open builds the list extra of bare Mymatchesmainpojo rows that the details screen
 * pages through.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.TouchImageView;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.FullScreenImageAdapter;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.HomeFragment;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.TabFragment;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.BottomwebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** A match's profile (PartnerDetailsActivity), the redirect page and the chat page. */
public class ProfileTest extends AppTest {

    /** The details page of the pager's current member, once ViewProfile has filled it. */
    private static View page(PartnerDetailsActivity a) {
        // Fragments are matched on their "position" argument against the pager's current item,
        // because the pager also builds neighbouring pages; the result is null until that page has
        // a view.
        ViewPager pager = a.findViewById(R.id.viewpager);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getArguments().getInt("position") == pager.getCurrentItem()) {
                return f.getView();
            }
        }
        return null;
    }

    private static View shown(PartnerDetailsActivity a, String partnerId) {
        // textView162 containing the partner id is the sign that the page has been filled for that
        // member.
        waitFor(partnerId + "'s details", () -> page(a) != null && text(page(a), R.id.textView162).contains(partnerId));
        return page(a);
    }

    /** The details screen as a match row starts it, for the given members. */
    private PartnerDetailsActivity open(String viewer, String... partnerIds) {
        signIn(viewer);
        // Each row carries only a partner id; every other field is left unset.
        ArrayList<Mymatchesmainpojo> list = new ArrayList<>();
        for (String id : partnerIds) {
            Mymatchesmainpojo row = new Mymatchesmainpojo();
            row.setPartnerId(id);
            list.add(row);
        }
        // Opens at position 0 with the first id, as a tap on the list's first row would.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartnerDetailsActivity.class)
                .putExtra("data2", list).putExtra("position", 0).putExtra("partnerid", partnerIds[0]).putExtra("PartnerFrm", "1");
        return Robolectric.buildActivity(PartnerDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void tappingAMatchOpensItsProfileAndPagesOn() {
        service.store.member("KN2001").premium = true;
        signIn("KN2001");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        // TabFragment's first child fragment must be HomeFragment, whose list holds the matches.
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag(TabFragment.TAG).getChildFragmentManager().getFragments().get(0);
        assertEquals(HomeFragment.class, tab.getClass());
        RecyclerView list = tab.getView().findViewById(R.id.recyclerviewlist);
        // Waits until row 1 is bound; tapping its photo starts the details screen for that match,
        // KN1002.
        waitFor("the matches", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.row_photo).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PartnerDetailsActivity.class.getName(), next.getComponent().getClassName());
        PartnerDetailsActivity details = Robolectric.buildActivity(PartnerDetailsActivity.class, next).setup().get();
        View page = shown(details, "KN1002");
        String name = service.store.member("KN1002").name;
        assertEquals(name, text(page, R.id.toolbartext));
        assertEquals(name, text(row(page.findViewById(R.id.recyclerView5), 1), R.id.textView273));
        // only the page shown is recorded as viewed, not the pager's neighbours built beside it
        assertEquals(Collections.singleton("KN2001>KN1002"), service.store.viewed);

        ((ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(4);
        shown(details, "KN1005");
        assertEquals(new HashSet<>(Arrays.asList("KN2001>KN1002", "KN2001>KN1005")), service.store.viewed);
        assertEquals(4, new SharedPreferenceHelper(details).getInt(PreferenceKeys.RVcount, -1));

        details.finish();
        controller.pause().resume();
        waitFor("the list back at that member", () -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == 4);
    }

    @Test
    public void contactsForPremiumWithCallOthersToThePlans() {
        service.store.member("KN2001").premium = true;
        PartnerDetailsActivity a = open("KN2001", "KN1001");
        View page = shown(a, "KN1001");
        // For a premium viewer button27 loads the contacts and hides itself once they are shown.
        page.findViewById(R.id.button27).performClick();
        RecyclerView contacts = page.findViewById(R.id.recyclerView12);
        waitFor("the contacts", () -> page.findViewById(R.id.button27).getVisibility() == View.GONE);
        View mobile = row(contacts, 0);
        // The shown mobile is "+" followed by the country code and the number, with nothing
        // between them.
        String number = "+" + service.store.member("KN1001").mobcode + service.store.member("KN1001").mobile;
        assertEquals(number, text(mobile, R.id.textView296));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        mobile.findViewById(R.id.button44).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
        // Only the mobile row offers a call button; row 1 hides it.
        assertEquals(View.GONE, row(contacts, 1).findViewById(R.id.button44).getVisibility());

        // A free member, KN2002, tapping the same button is sent to the plan screen instead.
        PartnerDetailsActivity free = open("KN2002", "KN1001");
        shown(free, "KN1001").findViewById(R.id.button27).performClick();
        assertEquals(ChooseYourPlanActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void photoTapShowsThePhotosFullScreen() {
        PartnerDetailsActivity a = open("KN2001", "KN1001");
        shown(a, "KN1001").findViewById(R.id.imageView17).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content view holds the ViewPager as its first child, with one page per
        // stored photo.
        ViewPager pager = (ViewPager) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        int photos = service.store.member("KN1001").photos.size();
        assertTrue(pager.getAdapter() instanceof FullScreenImageAdapter);
        assertEquals(photos, pager.getAdapter().getCount());
        waitFor("the photo", () -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0).findViewById(R.id.imgDisplay)).getDrawable() != null);
        TouchImageView photo = pager.getChildAt(0).findViewById(R.id.imgDisplay);
        float[] before = new float[9], after = new float[9];
        photo.getImageMatrix().getValues(before);
        // Two taps at (300, 600) make a double tap: down at 0 and up at 60, then down at 120 and
        // up at 180, with each event's downTime set to the start of its own tap (0 or 120). The
        // double tap must scale the image to 2.5 times its starting x scale, within 0.01.
        for (int t : new int[]{0, 60, 120, 180}) {
            photo.onTouchEvent(MotionEvent.obtain(t < 120 ? 0 : 120, t, t % 120 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 300, 600, 0));
        }
        photo.getImageMatrix().getValues(after);
        assertEquals(2.5f * before[Matrix.MSCALE_X], after[Matrix.MSCALE_X], 0.01f);
    }

    @Test
    public void aBlockedMembersPageRefuses() {
        // Here the partner blocks the viewer. The page must refuse with a toast, keep its content
        // invisible and record no view.
        service.store.blocks.add("KN1001>KN2001");
        PartnerDetailsActivity a = open("KN2001", "KN1001");
        waitFor("the refusal", () -> "This profile is not available".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.CLcontent_layout).getVisibility());
        assertTrue(service.store.viewed.isEmpty());
    }

    @Test
    public void chatPageShowsTheMessagesAndItsMenuClearsAndBlocks() throws Exception {
        signIn("KN2001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomwebviewActivity.class)
                .putExtra("profileid", "KN1001").putExtra("CHATURL", Retrofit_Helper.base_url + "/messages/KN1001");
        BottomwebviewActivity a = Robolectric.buildActivity(BottomwebviewActivity.class, intent).setup().get();
        String url = shadowOf((WebView) a.findViewById(R.id.webview_chat)).getLastLoadedUrl();
        // The page adds the viewer's userid and table_id to CHATURL before loading it.
        assertTrue(url.startsWith(intent.getStringExtra("CHATURL") + "?userid=KN2001&table_id="));
        assertTrue(get(url).contains("I will ask my father to call this week."));
        View root = a.getWindow().getDecorView();
        String name = service.store.member("KN1001").name;
        waitFor("the header", () -> name.equals(text(root, R.id.textView_chatname)));
        RecyclerView menu = a.findViewById(R.id.recycler_chatmenu);

        // Menu item 0 clears the chat; the service's page then shows its empty text.
        root.findViewById(R.id.textView_chatmenu).performClick();
        row(menu, 0).findViewById(R.id.textView338).performClick();
        waitFor("the chat cleared", () -> ("Chat with " + name + " cleared").equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get(url).contains("No messages yet"));

        // Menu item 1 blocks the partner. Its label then turns to Unblock, and the chat page
        // refuses.
        root.findViewById(R.id.textView_chatmenu).performClick();
        assertEquals("Block " + name, text(row(menu, 1), R.id.textView339));
        row(menu, 1).findViewById(R.id.textView338).performClick();
        waitFor("the block", () -> service.store.blocks.contains("KN2001>KN1001"));
        waitFor("the menu to offer unblock", () -> ("Unblock " + name).equals(text(row(menu, 1), R.id.textView339)));
        assertTrue(get(url).contains("This chat is not available"));
    }
}
