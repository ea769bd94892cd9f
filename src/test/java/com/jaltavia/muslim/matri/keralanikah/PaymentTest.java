/*
 * Drives the membership-plan screens under Robolectric against the test service. Each test signs a
 * member in, builds ChooseYourPlanActivity and waits for both plan tabs, then taps through plan
 * cards, the currency dialog, payment-method cards and support links. It checks both what the
 * views show and what the service stored: payments, door-step requests and the member's premium
 * flag. open finds the tabs through tab, row lays a RecyclerView out so a position's holder
 * exists, and assertPlan builds on row. Paying tests follow each started intent by hand, building
 * the next activity from it, and play the WebView's part on the gateway page by fetching it and
 * calling its client.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Payment.ChooseYourPlanActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.ConformPaymentActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.FirstFragment;
import com.jaltavia.muslim.matri.keralanikah.Payment.PaymentWebviewActivity;
import com.jaltavia.muslim.matri.keralanikah.Payment.SecondFragment;
import com.jaltavia.muslim.matri.keralanikah.Payment.adapters.DoorStepcollectionAdapter;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.DataPojos;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.Paymentmainpojo;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Membership plans (both tabs, currency), paying online through the gateway stand-in, offline payment and support. */
public class PaymentTest extends AppTest {

    /**
     * Signs in as KN2002 before the activity is built, then blocks until the SecondFragment tab
     * has a view, so callers can look up both tabs straight away.
     */
    private ChooseYourPlanActivity open() {
        signIn("KN2002");
        ChooseYourPlanActivity a = Robolectric.buildActivity(ChooseYourPlanActivity.class).setup().get();
        waitFor("plans", () -> tab(a, SecondFragment.class) != null);
        return a;
    }

    /** The plans reply the service gives KN2002, signed in. */
    private JsonObject plans() throws IOException {
        signIn("KN2002");
        // The table_id comes from the DEVICETABLE_ID preference, falling back to an empty string
        // when none is stored. Callers either parse the reply into a Paymentmainpojo or edit it
        // and serve it back through service.action.
        return JsonParser.parseString(get(service.baseUrl() + "/va2/mobapps?action=MembershipDetails&userid=KN2002&table_id="
                + new SharedPreferenceHelper(RuntimeEnvironment.getApplication()).getString(PreferenceKeys.DEVICETABLE_ID, ""))).getAsJsonObject();
    }

    /** The view of the newest fragment of that tab (a currency reload adds new ones). */
    private static View tab(ChooseYourPlanActivity a, Class<? extends Fragment> type) {
        // view is overwritten on each match, so the last matching fragment with a view wins; the
        // result stays null while none has a view, which open's wait relies on.
        View view = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                view = f.getView();
            }
        }
        return view;
    }

    /**
     * Returns the item view at adapter position i of the RecyclerView with id recycler under root.
     * Without the measure and layout steps no holders are bound, so
     * findViewHolderForAdapterPosition would find nothing. A position outside the rows laid out
     * gives a null holder, and reading itemView then throws a NullPointerException.
     */
    private static View row(View root, int recycler, int i) {
        RecyclerView rv = root.findViewById(recycler);
        // Draining the main looper first lets pending adapter updates and posted work run before
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        // AT_MOST bounds of 1080 by 8000 px let the list size itself up to that, so enough rows
        // are bound for the later lookup.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Every text shown under v (views not VISIBLE left out). */
    private static String seen(View v) {
        // A view that is not VISIBLE hides its whole subtree, so it returns empty without
        // recursing.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each TextView, buttons and EditTexts included as subclasses, adds its text and a '|'.
        // Children follow depth-first in child order, so three method labels give "Credit / Debit
        // Card|Net Banking|UPI|".
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(seen(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The plan's name, its features and the highlighted card; with pick the card is tapped first and re-bound twice. */
    private static void assertPlan(View tab, int card, boolean pick, String name, String... features) {
        // When picking, the card is clicked and then laid out again. The whole data set is then
        // notified as changed, so the highlight must come from the adapter's own state and not
        // only from what the click handler changed directly.
        if (pick) {
            row(tab, R.id.recyclerView, card).findViewById(R.id.constarintbg).performClick();
            row(tab, R.id.recyclerView, card);
            ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().notifyDataSetChanged();
        }
        // recyclerView4 must hold exactly one row per expected feature, and each row's text must
        // match in order.
        assertEquals(name, text(tab, R.id.textView238));
        RecyclerView details = tab.findViewById(R.id.recyclerView4);
        assertEquals(features.length, details.getAdapter().getItemCount());
        for (int i = 0; i < features.length; i++) {
            assertEquals(features[i], text(row(tab, R.id.recyclerView4, i), R.id.textView166));
        }
        // Only the card at index card may show its name in white and every other card must be
        // black, so a highlight left on the previously picked card fails here.
        int cards = ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
        for (int i = 0; i < cards; i++) {
            TextView planName = row(tab, R.id.recyclerView, i).findViewById(R.id.textView189);
            assertEquals(i == card ? Color.WHITE : Color.BLACK, planName.getCurrentTextColor());
        }
    }

    @Test
    public void plansLoadInBothTabsAndAPickedPlanShowsItsFeatures() {
        ChooseYourPlanActivity a = open();
        View first = tab(a, FirstFragment.class);
        // Without a pick, card 0 must already be the highlighted one and its features the ones
        // shown.
        assertPlan(first, 0, false, "Gold", "View 40 contact numbers", "Send unlimited interests", "Chat with your matches");
        View gold = row(first, R.id.recyclerView, 0);
        // Worked number for the Gold card: 2000 against 2500 is 500 off, and 500 of 2500 is the
        // 20% on the badge.
        assertEquals("₹ 2000|₹ 2500|Save 20%|", text(gold, R.id.textView188) + "|" + text(gold, R.id.textView241) + "|" + text(gold, R.id.button23) + "|");
        // the highlight follows the pick through a re-bind
        assertPlan(first, 1, true, "Diamond", "View 100 contact numbers", "Send unlimited interests", "Chat with your matches",
                "Profile highlighted in searches");
        View second = tab(a, SecondFragment.class);
        // The second tab keeps its own selection: card 0 is highlighted by default here too,
        // independent of the pick just made on the first tab.
        assertPlan(second, 0, false, "Assisted", "A relationship manager finds matches for you",
                "Manager contacts families on your behalf", "All Gold plan features");
        assertPlan(second, 1, true, "Elite Assisted", "A senior relationship manager", "Meetings arranged with families",
                "All Platinum plan features");
    }

    @Test
    public void tabsMadeByTheirFactoriesShowThePlansGiven() throws Exception {
        ChooseYourPlanActivity a = open();
        // Both tabs are built through their newInstance factories from one reply parsed into
        // Paymentmainpojo, then added straight to the activity's content. commitNow makes their
        // views exist before the asserts.
        Paymentmainpojo plans = new Gson().fromJson(plans(), Paymentmainpojo.class);
        Fragment first = FirstFragment.newInstance(plans);
        Fragment second = SecondFragment.newInstance(plans);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).add(android.R.id.content, second).commitNow();
        // Each factory takes its own list from the one pojo: the first tab's first plan is Gold
        // and the second tab's is Assisted.
        assertEquals("Gold Assisted", text(first.getView(), R.id.textView238) + " " + text(second.getView(), R.id.textView238));
    }

    @Test
    public void plansWithoutPlansInATabOpenAndPayNothing() throws Exception {
        JsonObject reply = plans();
        // Empties both plan arrays under data and has the service answer MembershipDetails with
        // that reply, so the screen opens with no cards in either tab.
        reply.getAsJsonObject("data").add("normalplan", new JsonArray());
        reply.getAsJsonObject("data").add("personalisedplan", new JsonArray());
        service.action("MembershipDetails", req -> reply);
        ChooseYourPlanActivity a = open();
        // Pay must do nothing in either tab. The one-second idle lets any delayed work posted by
        // the first tap run before the second tap is made.
        tab(a, FirstFragment.class).findViewById(R.id.button24).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tab(a, SecondFragment.class).findViewById(R.id.button24).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(service.store.payments.isEmpty());
    }

    @Test
    public void backLeavesThePlansAndTheBannerTimerStopsWithThem() {
        signIn("KN2002");
        // Snapshots the live threads before setup, so the threads the screen starts can be
        // isolated by taking the difference.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        ActivityController<ChooseYourPlanActivity> c = Robolectric.buildActivity(ChooseYourPlanActivity.class,
                new Intent().putExtra("DefaultFrom", "0")).setup();
        waitFor("plans", () -> tab(c.get(), SecondFragment.class) != null);
        Set<Thread> timers = new HashSet<>(Thread.getAllStackTraces().keySet());
        timers.removeAll(before);
        // java.util.Timer names its thread "Timer-" plus a number, so filtering on that prefix
        // leaves only timers the screen started; exactly one must exist.
        timers.removeIf(t -> !t.getName().startsWith("Timer-"));
        assertEquals(1, timers.size());
        // imageView86 is the back control, and one tap must finish the activity.
        c.get().findViewById(R.id.imageView86).performClick();
        assertTrue(c.get().isFinishing());
        // The remaining lifecycle steps must end the timer. The test polls isAlive rather than
        // checking at once, because a cancelled Timer's thread exits on its own schedule.
        c.pause().stop().destroy();
        waitFor("timer stopped", () -> !timers.iterator().next().isAlive());
    }

    @Test
    public void changingTheCurrencyReloadsThePricesInIt() {
        ChooseYourPlanActivity a = open();
        // textView298 shows the current currency code, and tapping it opens the currency dialog.
        a.findViewById(R.id.textView298).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the currencies the plan cards can label
        assertEquals(2, ((RecyclerView) dialog.findViewById(R.id.recyclerView12)).getAdapter().getItemCount());
        // The dialog's rows are reached through its content view, and position 1 must be USD.
        View usd = row(dialog.findViewById(android.R.id.content), R.id.recyclerView12, 1);
        assertEquals("USD", text(usd, R.id.textView297));
        usd.performClick();
        // button24 in the dialog confirms the choice. Prices reload asynchronously, so the test
        // waits on the newest first-tab card rather than reading it at once.
        dialog.findViewById(R.id.button24).performClick();
        waitFor("USD prices", () -> text(row(tab(a, FirstFragment.class), R.id.recyclerView, 0), R.id.textView188).equals("$ 32"));
        assertEquals("USD", text(a, R.id.textView298));
        // Worked numbers: 2000 becomes $ 32 and 2500 becomes $ 40, the same ratio (32/2000 =
        // 40/2500 = 0.016). The second tab's first card reads $ 162.
        assertEquals("$ 40", text(row(tab(a, FirstFragment.class), R.id.recyclerView, 0), R.id.textView241));
        assertEquals("$ 162", text(row(tab(a, SecondFragment.class), R.id.recyclerView, 0), R.id.textView188));
    }

    @Test
    public void payOnlineOpensTheGatewayWhichFailsAndGivesNoMembership() throws Exception {
        ChooseYourPlanActivity a = open();
        // Pay on the first tab starts ConformPaymentActivity. The test captures that intent and
        // builds the activity itself.
        tab(a, FirstFragment.class).findViewById(R.id.button24).performClick();
        waitFor("confirmation", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(a).getNextStartedActivity();
        assertEquals(ConformPaymentActivity.class.getName(), confirm.getComponent().getClassName());
        ConformPaymentActivity c = Robolectric.buildActivity(ConformPaymentActivity.class, confirm).setup().get();
        assertEquals("Gold", ((TextView) c.findViewById(R.id.textView239)).getText().toString());
        assertEquals("INR 2000", ((TextView) c.findViewById(R.id.textView240)).getText().toString());
        // By now the service holds one payment for this pick: KN2002, plan 11, 2000 INR, still
        // pending.
        JsonObject payment = service.store.payments.values().iterator().next();
        assertEquals("KN2002 11 2000 INR pending", payment.get("userid").getAsString() + " " + payment.get("planid").getAsString() + " "
                + payment.get("amount").getAsString() + " " + payment.get("currency").getAsString() + " " + payment.get("status").getAsString());
        View methods = c.findViewById(android.R.id.content);
        assertTrue(seen(methods).contains("Credit / Debit Card|Net Banking|UPI|"));
        // Picks row 1 of the methods list, Net Banking. The text colours must then be black for
        // the picked row and #BBB8B8 grey for the other two.
        row(methods, R.id.recyclerView5, 1).findViewById(R.id.constrainClick).performClick();
        // the picked method stays highlighted through a re-bind
        row(methods, R.id.recyclerView5, 1);
        ((RecyclerView) c.findViewById(R.id.recyclerView5)).getAdapter().notifyDataSetChanged();
        for (int i = 0; i < 3; i++) {
            TextView method = row(methods, R.id.recyclerView5, i).findViewById(R.id.textView237);
            assertEquals(i == 1 ? Color.BLACK : Color.parseColor("#BBB8B8"), method.getCurrentTextColor());
        }

        // The method tap starts PaymentWebviewActivity, and the address in its "url" extra must be
        // exactly what the WebView loads.
        Intent gateway = shadowOf(c).getNextStartedActivity();
        assertEquals(PaymentWebviewActivity.class.getName(), gateway.getComponent().getClassName());
        PaymentWebviewActivity w = Robolectric.buildActivity(PaymentWebviewActivity.class, gateway).setup().get();
        WebView web = w.findViewById(R.id.webviewload);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(gateway.getStringExtra("url"), url);
        // the WebView's part: load the page, follow its link, report the page finished
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(get(url));
        assertTrue(link.find());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calls the client as a browser would: shouldOverrideUrlLoading for the link, a fetch of
        // the link on the service, then onPageFinished, which raises the failure dialog.
        client.shouldOverrideUrlLoading(web, link.group(1));
        get(link.group(1));
        client.onPageFinished(web, link.group(1));
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(" Transaction has failed!", shadowOf(failed).getMessage().toString());
        // Confirming the dialog must finish the gateway page. The stored payment is then "failed"
        // with method "2" for the Net Banking row, and the member is still not premium.
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(w.isFinishing());
        assertEquals("failed", payment.get("status").getAsString());
        assertEquals("2", payment.get("method").getAsString());
        assertFalse(service.store.member("KN2002").premium);
    }

    @Test
    public void anErrorReplyToPayDoesNotOpenTheConfirmation() {
        ChooseYourPlanActivity a = open();
        // Marking the member deleted makes the pay request fail. The screen must show the sign-in
        // message, start nothing and record no payment.
        service.store.member("KN2002").deleted = true;
        tab(a, SecondFragment.class).findViewById(R.id.button24).performClick();
        waitShown(a, "Please sign in again");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(service.store.payments.isEmpty());
    }

    @Test
    public void doorStepRequestIsRecordedWhenFilledRefusedWithAFieldEmptyAndTheFormOpensAgain() {
        // Stores the service's lists data in the local database under id 1; this is done before
        // open so it is present when the screen is built.
        new DataBaseHelper(RuntimeEnvironment.getApplication()).insertCommonData(1, service.store.file("lists").toString());
        ChooseYourPlanActivity a = open();
        View tab = tab(a, SecondFragment.class);
        // Two rounds show that the form reopens empty after a successful request and that each
        // request is stored on its own.
        for (int round = 0; round < 2; round++) {
            // Row 1 of the method list is the door-step card, and tapping its cardView2 expands
            // the nested form list recyclerView3.
            row(tab, R.id.recyclerView2, 1).findViewById(R.id.cardView2).performClick();
            View doorStep = row(tab, R.id.recyclerView2, 1);
            assertEquals(View.VISIBLE, doorStep.findViewById(R.id.recyclerView3).getVisibility());
            View form = row(doorStep, R.id.recyclerView3, 0);
            assertEquals("||", text(form, R.id.editText29) + "|" + text(form, R.id.editText31) + "|" + text(form, R.id.editText32));
            ((EditText) form.findViewById(R.id.editText29)).setText("Ali " + round);
            ((EditText) form.findViewById(R.id.editText31)).setText("98470 1234" + round);
            // Only the first round submits with the address blank. That must show the address
            // prompt and store nothing.
            if (round == 0) {
                form.findViewById(R.id.button21).performClick();
                waitShown(a, "Enter your Address");
                assertTrue(service.store.doorstepRequests.isEmpty());
            }
            ((EditText) form.findViewById(R.id.editText32)).setText("Beach Road");
            // Opens the country picker and takes its first entry, giving "+ 91". The form row is
            // fetched again because the pick re-binds it.
            form.findViewById(R.id.constraintLayout24).performClick();
            row(tab, R.id.rec_drawer, 0).performClick();
            form = row(row(tab, R.id.recyclerView2, 1), R.id.recyclerView3, 0);
            assertEquals("+ 91", text(form, R.id.textView223));
            // Submitting must hide the form and store the request. Worked example for round 0:
            // "98470 12340" is stored as "9847012340" with the space dropped, and "+ 91" as
            // countryid "91".
            form.findViewById(R.id.button21).performClick();
            waitFor("form closed", () -> row(tab, R.id.recyclerView2, 1).findViewById(R.id.recyclerView3).getVisibility() == View.GONE);
            waitShown(a, "Thank you. Our executive will contact you to collect the payment.");
            assertEquals(round + 1, service.store.doorstepRequests.size());
            assertEquals("{\"userid\":\"KN2002\",\"personname\":\"Ali " + round + "\",\"mobilenumber\":\"984701234" + round
                    + "\",\"countryid\":\"91\",\"address\":\"Beach Road\"}", service.store.doorstepRequests.get(round).toString());
        }
        // a form filled from kept input hands on what it shows
        String[] sent = new String[1];
        // A standalone adapter given kept DataPojos input. Its callback records what submit hands
        // on, with no screen involved.
        RecyclerView kept = new RecyclerView(a);
        kept.setLayoutManager(new LinearLayoutManager(a));
        kept.setAdapter(new DoorStepcollectionAdapter(new DataPojos("Ali", "9847012340", "Beach Road", "+ 91"), "+ 91", a, null,
                (name, number, address) -> sent[0] = name + "|" + number + "|" + address));
        row(kept, 0).findViewById(R.id.button21).performClick();
        assertEquals("Ali|9847012340|Beach Road", sent[0]);
    }

    @Test
    public void offlineMethodsShowTheServiceDetailsAndSupportCallsAndMails() {
        ChooseYourPlanActivity a = open();
        View tab = tab(a, FirstFragment.class);
        // Expected text per method row. Index 1 is the door-step form and is skipped, so its empty
        // entry is never checked.
        String[] shown = {"12340100056789", "", "any money exchange in the Gulf", "Beach Road, Kozhikode 673001", "Send a cheque or DD"};
        for (int i : new int[]{0, 2, 3, 4}) {
            row(tab, R.id.recyclerView2, i).findViewById(R.id.cardView2).performClick();
            assertTrue(seen(row(tab, R.id.recyclerView2, i)).contains(shown[i]));
        }
        // Tapping the open card again collapses it. Afterwards every row's list is GONE, which
        // also shows that opening one card closed the one opened before.
        row(tab, R.id.recyclerView2, 4).findViewById(R.id.cardView2).performClick();
        for (int i = 0; i < 5; i++) {
            assertEquals(View.GONE, row(tab, R.id.recyclerView2, i).findViewById(R.id.recyclerView3).getVisibility());
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        assertEquals("tel:+914954000000", support(a, tab, R.id.textView203).getData().toString());
        // The mail channel's started intent carries the SENDTO mail intent in EXTRA_INTENT, as a
        // chooser does.
        Intent mail = support(a, tab, R.id.textView204).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO + " mailto:support@example.org", mail.getAction() + " " + mail.getData().getScheme() + ":" + mail.getData().getSchemeSpecificPart());
    }

    /** Taps a support channel, says yes, and returns what was started. */
    private static Intent support(ChooseYourPlanActivity a, View tab, int id) {
        // Each channel asks for confirmation first. The positive button starts the intent, and
        // idling lets posted work run before the started activity is read.
        tab.findViewById(id).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivity();
    }
}
