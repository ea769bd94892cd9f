/*
 * Exercises the matches list in HomeActivity's PROFILES tab, each row action and the drawer
 * against the in-process service, and checks both the row's views and the service's store. open
 * signs in, builds HomeActivity and waits until the HomeFragment's list has rows. rv finds a tab's
 * list among TabFragment's child fragments and also keeps the HomeFragment in fragment. Rows are
 * found by the member id they show, through ids and at, which scroll and wait; a row is looked up
 * again after each action instead of keeping a view the list may rebind. started waits for and
 * consumes the next intent an activity started. Some tests hold the store's lock so that the
 * service's answer waits until the lock is released.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditProfileDinamicAcitivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.PartnerDetailsActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.HomeFragment;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.Onlinefragment;
import com.jaltavia.muslim.matri.keralanikah.Home.fragments.TabFragment;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.BottomwebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.search.SearchActivity;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Member;

/** The matches list (HomeActivity's PROFILES tab) and every action on a row, driven from the screen. */
public class HomeTest extends AppTest {

    /**
     * Set by open and by rv; list is reassigned each time the wait in open polls.
     */
    ActivityController<HomeActivity> home;
    HomeFragment fragment;
    RecyclerView list;

    private void open(String id) {
        signIn(id);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // The assignment inside the condition keeps the list as soon as it exists, and the
        // short-circuit checks the adapter only after that.
        waitFor("the matches", () -> (list = rv(HomeFragment.class)) != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    private RecyclerView rv(Class<?> tab) {
        // The tabs are child fragments of the fragment tagged TabFragment.TAG; a tab whose view is
        // not yet created is skipped, and null means no such tab yet.
        for (Fragment f : home.get().getSupportFragmentManager().findFragmentByTag(TabFragment.TAG).getChildFragmentManager().getFragments()) {
            if (f.getClass() == tab && f.getView() != null) {
                // As a side effect the HomeFragment is remembered for onRefresh and the no-data
                // view; other tabs leave fragment unchanged.
                fragment = tab == HomeFragment.class ? (HomeFragment) f : fragment;
                return f.getView().findViewById(R.id.recyclerviewlist);
            }
        }
        return null;
    }

    private static View at(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        // A position gets a view holder only after a layout pass, which runs as waitFor idles the
        // main looper.
        waitFor("row " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Reads every row's row_id, scrolling through the whole list; text gives null where
            // the id view is hidden.
            ids.add(text(at(rv, i), R.id.row_id));
        }
        return ids;
    }

    private View row(String id) {
        // An id not in the list gives index -1, and then the lookup fails instead of returning a
        // row.
        return at(list, ids(list).indexOf(id));
    }

    private View tap(String id, int view) {
        row(id).findViewById(view).performClick();
        // The row is fetched again after the click, since the click may rebind the row to another
        // view.
        return row(id);
    }

    private static boolean shown(View parent, int id) {
        // Checks only the view's own visibility, not its parents', unlike isShown.
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        // The message is read from the toast's custom layout, textView357.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView357)).getText().toString();
    }

    private Intent started(Activity from, Class<?> to) {
        // The start may come only after a service answer, so the test waits;
        // getNextStartedActivity then removes it, so the next call sees the following start.
        waitFor(to.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void fillAndSend(int reason, String words) {
        Dialog d = dialog();
        ((Spinner) d.findViewById(R.id.spinner2)).setSelection(reason);
        waitFor("reason", () -> true);
        ((EditText) d.findViewById(R.id.editText35)).setText(words);
        d.findViewById(R.id.imageView84).performClick();
    }

    @Test
    public void listShowsMatchesAndPagesOnScrollAfterDetails() {
        open("KN2001");
        // KN2001's first page holds five matches, and the online tab lists only KN1001, KN1003 and
        // KN1005 of them.
        assertEquals(Arrays.asList("KN1001", "KN1002", "KN1003", "KN1004", "KN1005"), ids(list));
        assertEquals("Sana Basheer", text(row("KN1003"), R.id.row_name));
        waitFor("online tab", () -> rv(Onlinefragment.class).getAdapter() != null);
        assertEquals(Arrays.asList("KN1001", "KN1003", "KN1005"), ids(rv(Onlinefragment.class)));

        tap("KN1004", R.id.row_photo);
        Intent details = started(home.get(), PartnerDetailsActivity.class);
        assertEquals("KN1004", details.getStringExtra("partnerid"));
        // Takes the home screen through stop and restart, as on returning from details.
        home.pause().stop().restart().start().resume();
        // Back from details, the next scroll asks for page 2 (not 3).
        at(list, 0);
        // Scrolls back to the top, then down 200 pixels per poll until a sixth row, KN1006, has
        // been appended.
        waitFor("page 2", () -> {
            list.scrollBy(0, 200);
            return list.getAdapter().getItemCount() == 6;
        });
        assertEquals("KN1006", text(at(list, 5), R.id.row_id));
    }

    @Test
    public void listLeftWhileLoadingLoadsOnReturn() {
        signIn("KN2001");
        // page 1 is held up by the service until the screen has been left
        synchronized (service.store) {
            home = Robolectric.buildActivity(HomeActivity.class).setup();
            waitFor("the list asked", () -> rv(HomeFragment.class) != null);
            home.pause();
        }
        home.resume();
        waitFor("the matches", () -> (list = rv(HomeFragment.class)).getAdapter() != null && list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void interestReminderAndShortlist() {
        // Premium, so a reminder is allowed here, unlike for the unpaid KN2002 below.
        service.store.member("KN2001").premium = true;
        open("KN2001");
        View r = tap("KN1001", R.id.row_interest);
        waitFor("interest sent", () -> "Interest sent".equals(text(row("KN1001"), R.id.row_interesttxt)));
        // Interests are keyed "sender>receiver"; status 0 is pending, and a pending interest
        // offers a reminder.
        assertEquals(Integer.valueOf(0), service.store.interests.get("KN2001>KN1001"));
        assertEquals("Send reminder", text(row("KN1001"), R.id.row_reminder));

        tap("KN1001", R.id.row_reminder);
        waitFor("reminder sent", () -> "Reminder sent".equals(text(row("KN1001"), R.id.row_reminder)));
        assertTrue(service.store.reminders.contains("KN2001>KN1001"));
        // Once sent, the reminder button is disabled, so it cannot be sent twice.
        assertFalse(row("KN1001").findViewById(R.id.row_reminder).isEnabled());

        tap("KN1002", R.id.row_shortlist);
        waitFor("shortlisted", () -> "Shortlisted".equals(text(row("KN1002"), R.id.row_shortlist)));
        assertTrue(service.store.shortlists.contains("KN2001>KN1002"));
    }

    @Test
    public void reminderOfUnpaidMemberOffersPlans() {
        // A pending interest from the unpaid KN2002, so the row offers a reminder that then leads
        // to an upgrade.
        service.store.interests.put("KN2002>KN1001", 0);
        open("KN2002");
        tap("KN1001", R.id.row_reminder);
        waitFor("upgrade", () -> dialog() != null && dialog().findViewById(R.id.button34) != null);
        assertEquals("Upgrade", text(dialog().getWindow().getDecorView(), R.id.button34));
        dialog().findViewById(R.id.button34).performClick();
        started(home.get(), ChooseYourPlanActivity.class);
        // Only the plans screen opens; no reminder was recorded.
        assertTrue(service.store.reminders.isEmpty());
    }

    @Test
    public void receivingMemberAcceptsAndDeclines() {
        service.store.interests.put("KN1001>KN2001", 0);
        service.store.interests.put("KN1002>KN2001", 0);
        open("KN2001");
        assertEquals("Sent you an interest", text(row("KN1001"), R.id.row_interesttxt));
        tap("KN1001", R.id.row_interest);
        waitFor("accepted", () -> "Interest accepted".equals(text(row("KN1001"), R.id.row_interesttxt)));
        // Accepting sets the stored status to 1, and declining sets it to 2 and hides the interest
        // button.
        assertEquals(Integer.valueOf(1), service.store.interests.get("KN1001>KN2001"));
        tap("KN1002", R.id.row_decline);
        waitFor("declined", () -> "Interest declined".equals(text(row("KN1002"), R.id.row_interesttxt)));
        assertEquals(Integer.valueOf(2), service.store.interests.get("KN1002>KN2001"));
        assertNull(text(row("KN1002"), R.id.row_interest));
    }

    @Test
    public void removeRestoreBlockWithReasonAndReport() {
        // the common lists were never cached (no start screen): Home fetches them
        open("KN2001");
        tap("KN1003", R.id.row_close);
        // The close icon only reveals the remove strip; row_remove does the removal and shows the
        // overlay with the member's name.
        assertTrue(shown(row("KN1003"), R.id.row_removestrip));
        tap("KN1003", R.id.row_remove);
        waitFor("removed", () -> shown(row("KN1003"), R.id.row_overlay));
        assertEquals("You removed Sana Basheer", text(row("KN1003"), R.id.row_overlaytxt));
        assertTrue(service.store.removed.contains("KN2001>KN1003"));
        // The overlay's button restores the row and clears the record on the service.
        tap("KN1003", R.id.row_overlaybtn);
        waitFor("restored", () -> !shown(row("KN1003"), R.id.row_overlay));
        assertFalse(service.store.removed.contains("KN2001>KN1003"));

        tap("KN1004", R.id.row_menu);
        // textView255 in the row menu dialog starts a block, which needs a reason and words before
        // it is sent.
        dialog().findViewById(R.id.textView255).performClick();
        fillAndSend(2, "rude messages");
        waitFor("blocked", () -> "You blocked Hiba Ashraf".equals(text(row("KN1004"), R.id.row_overlaytxt)));
        assertTrue(service.store.blocks.contains("KN2001>KN1004"));
        JsonObject block = service.store.reports.get(0);
        // The block is also sent as a report whose kind, complaint type (the spinner index) and
        // words are checked together.
        assertEquals("block 2 rude messages", block.get("kind").getAsString() + " " + block.get("cmpltype").getAsString() + " " + block.get("complaint").getAsString());
        tap("KN1004", R.id.row_overlaybtn);
        waitFor("unblocked", () -> !shown(row("KN1004"), R.id.row_overlay));
        assertFalse(service.store.blocks.contains("KN2001>KN1004"));

        tap("KN1002", R.id.row_menu);
        // textView254 starts a report instead, stored as a second entry of kind "report".
        dialog().findViewById(R.id.textView254).performClick();
        fillAndSend(1, "not a real person");
        waitFor("report", () -> service.store.reports.size() == 2);
        assertEquals("report", service.store.reports.get(1).get("kind").getAsString());

        // Removed, then refreshed: the row is gone, and details get this list once, at the row's place.
        tap("KN1003", R.id.row_close);
        tap("KN1003", R.id.row_remove);
        waitFor("removed again", () -> service.store.removed.contains("KN2001>KN1003"));
        // onRefresh reloads the first page directly, and the service now leaves the removed member
        // out.
        fragment.onRefresh();
        waitFor("refreshed", () -> !ids(list).contains("KN1003") && ids(list).size() == 5);
        tap("KN1005", R.id.row_photo);
        Intent details = started(home.get(), PartnerDetailsActivity.class);
        @SuppressWarnings("unchecked")
        List<Mymatchesmainpojo> data2 = (List<Mymatchesmainpojo>) details.getSerializableExtra("data2");
        assertEquals(5, data2.size());
        assertEquals("KN1005", data2.get(details.getIntExtra("position", -1)).getPartnerId());
    }

    @Test
    public void photoRequestAndPhotoPassword() {
        Member me = service.store.member("KN2001"), locked = service.store.member("KN1005");
        // Privacy 1 means a photo request is needed; privacy 2 means a password.
        service.store.member("KN1002").photoPrivacy = 1;
        locked.photoPrivacy = 2;
        locked.photoPassword = "secret";
        // a password hides no photos from a member whose interest was accepted, where the member chose so
        Member accepted = service.store.member("KN1004");
        accepted.photoPrivacy = 2;
        accepted.photoPassword = "other";
        accepted.photoToAccepted = true;
        // Status 1 marks the interest as accepted.
        service.store.interests.put("KN2001>KN1004", 1);
        List<Member.Photo> photos = new ArrayList<>(me.photos);
        // The member's own photos are removed first, so the request asks them to upload one; they
        // are restored before the next tap.
        me.photos.clear();
        open("KN2001");
        tap("KN1002", R.id.row_photobtn);
        waitFor("ask to upload", () -> dialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("image", started(home.get(), EditAndImageUploadActivity.class).getStringExtra("to"));
        me.photos.addAll(photos);
        tap("KN1002", R.id.row_photobtn);
        // Once the request is sent, the button hides and the row reads that the request was sent.
        waitFor("requested", () -> text(row("KN1002"), R.id.row_photobtn) == null);
        assertEquals("Photo request sent", text(row("KN1002"), R.id.row_phototxt));
        assertTrue(service.store.photoRequests.contains("KN2001>KN1002"));

        // No button for KN1004, whose photos are open to this member.
        assertNull(text(row("KN1004"), R.id.row_photobtn));
        assertEquals("View photos", text(row("KN1005"), R.id.row_photobtn));
        tap("KN1005", R.id.row_photobtn);
        waitFor("request dialog", () -> dialog().findViewById(R.id.button30) != null && dialog().isShowing());
        // button30 in the request dialog asks KN1005 for the password, after which the row prompts
        // for it.
        dialog().findViewById(R.id.button30).performClick();
        waitFor("password asked", () -> "Enter photo password".equals(text(row("KN1005"), R.id.row_photobtn)));
        assertTrue(service.store.photoPasswordRequests.contains("KN2001>KN1005"));

        tap("KN1005", R.id.row_photobtn);
        Dialog entry = dialog();
        // imageView147 closes the entry dialog without sending anything.
        entry.findViewById(R.id.imageView147).performClick();
        assertFalse(entry.isShowing());
        tap("KN1005", R.id.row_photobtn);
        Dialog again = dialog();
        ((EditText) again.findViewById(R.id.editText36)).setText("wrong");
        again.findViewById(R.id.button30).performClick();
        waitFor("refused", () -> ShadowToast.getLatestToast() != null && "Wrong photo password".equals(toast()));
        // A wrong password shows the toast and keeps the dialog open for another try.
        assertTrue(again.isShowing());
        ((EditText) again.findViewById(R.id.editText36)).setText("secret");
        again.findViewById(R.id.button30).performClick();
        // The right password closes the dialog and removes the row's photo button and text; the
        // service records the access.
        waitFor("unlocked", () -> !again.isShowing() && text(row("KN1005"), R.id.row_photobtn) == null);
        assertNull(text(row("KN1005"), R.id.row_phototxt));
        assertTrue(service.store.photoAccess.contains("KN2001>KN1005"));
    }

    @Test
    public void noMatchesShowsTheNoDataScreen() {
        for (Member m : service.store.members) {
            // Hiding every member leaves KN2001 with no matches, so the no-data layout shows.
            m.hidden = true;
        }
        signIn("KN2001");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("no data", () -> rv(HomeFragment.class) != null && shown(fragment.getView(), R.id.nodatalayouts));
        assertEquals("No matches yet", text(fragment.getView(), R.id.nodatatitle));
        fragment.getView().findViewById(R.id.nodataButton).performClick();
        started(home.get(), SearchActivity.class);
    }

    /** Opens the drawer and taps its item (checking its title); the screen it names is started. */
    private void drawer(int item, String title) {
        home.get().findViewById(R.id.home_menu).performClick();
        RecyclerView menu = home.get().findViewById(R.id.home_menulist);
        waitFor("menu", () -> menu.getAdapter() != null);
        // Makes the menu rebind its rows before the first row's nested grid is read.
        menu.getAdapter().notifyDataSetChanged();
        RecyclerView grid = at(menu, 0).findViewById(R.id.recycle_list);
        // The first menu row holds an 11-item grid; item is a position in it, and title guards
        // against a changed order.
        assertEquals(11, grid.getAdapter().getItemCount());
        View v = at(grid, item);
        assertEquals(title, ((TextView) v.findViewById(R.id.textView308)).getText().toString());
        v.performClick();
    }

    @Test
    public void drawerItemOpensItsScreen() {
        open("KN2001");
        drawer(5, "Settings");
        started(home.get(), SettingsActivity.class);
    }

    @Test
    public void editProfileAndPhotosFromTheDrawerReturnHome() {
        open("KN2001");
        drawer(2, "Edit profile");
        // Edit profile goes through the host, which starts the editor; saving there starts
        // HomeActivity again.
        Activity host = Robolectric.buildActivity(EditAndImageUploadActivity.class, started(home.get(), EditAndImageUploadActivity.class)).setup().get();
        Activity editor = Robolectric.buildActivity(EditProfileDinamicAcitivity.class, started(host, EditProfileDinamicAcitivity.class)).setup().get();
        RecyclerView form = editor.findViewById(R.id.recyclerView);
        waitFor("the form", () -> form.getAdapter() != null && form.getAdapter().getItemCount() > 0);
        editor.findViewById(R.id.button31).performClick();
        started(editor, HomeActivity.class);

        open("KN2001");
        drawer(3, "My photos");
        Intent photos = started(home.get(), EditAndImageUploadActivity.class);
        assertEquals("image", photos.getStringExtra("to"));
        Activity gallery = Robolectric.buildActivity(EditAndImageUploadActivity.class, photos).setup().get();
        // Backing out of the photo manager opened from the drawer also starts HomeActivity.
        gallery.onBackPressed();
        started(gallery, HomeActivity.class);
    }

    @Test
    public void chatButtonOpensTheChatPage() {
        open("KN2001");
        tap("KN1001", R.id.row_chat);
        Intent intent = started(home.get(), BottomwebviewActivity.class);
        // The chat page's address ends with the partner's id, which is also passed as profileid.
        assertTrue(intent.getStringExtra("CHATURL").endsWith("/messages/KN1001"));
        assertEquals("KN1001", intent.getStringExtra("profileid"));

        // closed before its header arrives (the service held up meanwhile): the late answer is ignored
        synchronized (service.store) {
            // The activity is built and destroyed while the lock keeps the service from answering,
            // so its answer arrives only after destroy.
            Robolectric.buildActivity(BottomwebviewActivity.class, intent).setup().pause().stop().destroy();
        }
        long until = System.currentTimeMillis() + 500;
        // Runs the main looper for half a second more, so the late answer is handled and must not
        // fail the test.
        waitFor("the late answer", () -> System.currentTimeMillis() > until);
    }

    @Test
    public void offerLinkOpensItsWebPage() throws Exception {
        open("KN2002");
        // KN2002 is shown an offer dialog whose pager holds the offers.
        waitFor("the offer", () -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.view_pager) != null);
        ViewPager pager = dialog().findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        // A pager page exists as a child only once it is created; page 1 is the second offer.
        waitFor("the second offer", () -> pager.getChildCount() == 2);
        pager.getChildAt(1).performClick();
        Intent intent = started(home.get(), WebViewNotification.class);
        String url = Retrofit_Helper.base_url + "/offers/2";
        assertEquals(url, intent.getStringExtra("urlaction"));
        WebViewNotification page = Robolectric.buildActivity(WebViewNotification.class, intent).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview_notification)).getLastLoadedUrl());
        // get fetches the page as the WebView would, so the service's page content is checked too.
        assertTrue(get(url).contains("This month's offer"));
    }
}
