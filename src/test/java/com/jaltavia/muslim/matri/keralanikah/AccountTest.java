/*
 * Robolectric tests drive the account screens through their views, then check the outcome in the
 * app's shared preferences and in service.store. Each test builds activities, types and clicks
 * into views, idles the main looper, and follows the intent a screen started to the next screen.
 * Answers from the service come back asynchronously, so checks that depend on them are wrapped in
 * waitFor or waitStarted rather than made right after a click. Tests that need a signed-in member
 * call signIn first, and member IDs such as KN2001 and KN1001 refer to members the store already
 * holds.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.EditProfile.EditAndImageUploadActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.Settings.SettingsActivity;
import com.jaltavia.muslim.matri.keralanikah.changepassword.Changepassword;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.deleteprofile.Deleteprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.hideprofile.Hideprofileactivity;
import com.jaltavia.muslim.matri.keralanikah.invitecode.Addinvitecode;
import com.jaltavia.muslim.matri.keralanikah.login.LogoutloginActivity;
import com.jaltavia.muslim.matri.keralanikah.manage.Managealerts;
import com.lorvobex.webservicehelper.Retrofit_Helper;
import com.lorvobex.webservicehelper.Web_Interface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import standin.Member;

/** Start, sign-in, forgot password, Facebook sign-in (issue 4); Settings and the account screens (issue 10). */
public class AccountTest extends AppTest {

    /**
     * The Robolectric application, used for strings, preferences, the database and building
     * intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    // ---- issue 4: start and sign in

    @Test
    public void startOpensLandingAndSignedInMemberGoesHome() {
        // The package's launch intent must name LandingActivity, which proves it is the screen the
        // app starts on.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LandingActivity.class.getName(), launch.getComponent().getClassName());
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, launch).setup().get();
        // LandingActivity downloads the common lists on start. Waiting until "deletereasons" is
        // cached shows that the download finished before the check that a signed-out start opened
        // no other screen.
        waitFor("common lists cached", () -> new DataBaseHelper(app).getCommonData(1).contains("deletereasons"));
        assertNull(shadowOf(landing).getNextStartedActivity());

        // Once a member is signed in, a new LandingActivity finishes itself and forwards to
        // HomeActivity. With build set to false, follow only checks the intent.
        signIn("KN2001");
        LandingActivity again = open(LandingActivity.class);
        assertTrue(again.isFinishing());
        follow(again, HomeActivity.class, false);
    }

    @Test
    public void signInWithSeededMemberReachesHome() {
        LandingActivity landing = open(LandingActivity.class);
        // textView38 on the landing screen leads to the sign-in screen.
        click(landing, R.id.textView38);
        LogoutloginActivity login = follow(landing, LogoutloginActivity.class, true);
        type(login, R.id.editTextloginid, "KN2001");
        type(login, R.id.editTextloginpassword, "pass2001");
        click(login, R.id.buttonlogin);
        // Sign-in answers asynchronously, so the test polls for HomeActivity to be started.
        waitStarted(login, HomeActivity.class);
        assertEquals("KN2001", prefs().getString(PreferenceKeys.USER_ID, ""));
        assertTrue(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        // The device table id saved in preferences must key the session the service recorded for
        // KN2001.
        assertEquals("KN2001", service.store.sessions.get(prefs().getString(PreferenceKeys.DEVICETABLE_ID, "")));
        assertNotLogged("pass2001");
    }

    @Test
    public void wrongPasswordOrEmptyFieldKeepsSignInScreen() {
        // Each empty field is refused with the app's own string, and a wrong password with the
        // service's text. The sessions map staying empty shows that no refused attempt opened a
        // session.
        waitShown(login("", "pass2001"), app.getString(R.string.enter_memberid_or_email));
        waitShown(login("KN2001", ""), app.getString(R.string.enter_password));
        LogoutloginActivity wrong = login("KN2001", "nope");
        waitShown(wrong, "Wrong password. Please try again.");
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, false));
        assertTrue(service.store.sessions.isEmpty());
    }

    @Test
    public void forgotPasswordShowsServiceAnswer() {
        LandingActivity landing = open(LandingActivity.class);
        // button4 opens a dialog for an e-mail address; answerDialog fills it in and confirms.
        click(landing, R.id.button4);
        answerDialog("ayesha@example.com");
        waitShown(landing, "Your password has been sent to your registered e-mail address");
    }

    @Test
    public void facebookStandInSignsInSeededMember() {
        LandingActivity landing = open(LandingActivity.class);
        // textView35 asks for an e-mail address. An address no member registered with is refused,
        // and no screen starts.
        click(landing, R.id.textView35);
        answerDialog("nobody@example.com");
        waitShown(landing, "No member has registered with this e-mail. Please register first.");
        assertNull(shadowOf(landing).getNextStartedActivity());

        // A registered address signs in the member it belongs to, KN1001. The FACEBOOKID saved in
        // preferences must equal the id the service recorded for that member.
        click(landing, R.id.textView35);
        answerDialog("ayesha@example.com");
        waitStarted(landing, HomeActivity.class);
        assertEquals("KN1001", prefs().getString(PreferenceKeys.USER_ID, ""));
        assertEquals(prefs().getString(PreferenceKeys.FACEBOOKID, ""), service.store.member("KN1001").facebookId);
    }

    // ---- issue 10: Settings and the account screens

    @Test
    public void settingsShowsMemberAndEachRowOpensItsScreen() {
        Member m = signIn("KN2001");
        SettingsActivity settings = open(SettingsActivity.class);
        // The header must show the name, ID and mobile number from the service's record of the
        // signed-in member.
        assertEquals(m.name, text(settings, R.id.textView167));
        assertEquals(m.id, text(settings, R.id.textView84));
        assertEquals(m.mobile, text(settings, R.id.textView169));
        // rows, screens and to are parallel arrays: clicking rows[i] must start screens[i] with
        // the "to" extra equal to to[i]. For example, button9 opens EditAndImageUploadActivity
        // with "edit", while the profile image opens the same screen with "image".
        int[] rows = {R.id.constraintLayout12, R.id.constraintLayout13, R.id.constraintLayout14, R.id.constraintLayout15,
                R.id.constraintLayout18, R.id.button9, R.id.CIVProfile_Image, R.id.constraintLayout17};
        Class<?>[] screens = {Managealerts.class, Deleteprofileactivity.class, Hideprofileactivity.class, Changepassword.class,
                Addinvitecode.class, EditAndImageUploadActivity.class, EditAndImageUploadActivity.class, HomeActivity.class};
        String[] to = {null, null, null, null, null, "edit", "image", null};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the intent its own click started.
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(to[i], next.getStringExtra("to"));
        }
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aSessionEndedElsewhereSignsOutToTheStart() {
        Member m = signIn("KN2001");
        // signed out on another device: the service no longer knows this session
        service.store.sessions.clear();
        // HomeActivity checks the session as it starts; with the session gone it must send the
        // user to LandingActivity and clear LOGGEDIN.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitStarted(home.get(), LandingActivity.class);
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, true));

        // the profile deleted from another session: the same
        signIn("KN2001");
        // A deleted flag on the member triggers the same sign-out. The assertion at the end shows
        // that the session from the second signIn is dropped as well.
        m.deleted = true;
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        waitStarted(home.get(), LandingActivity.class);
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, true));
        assertTrue(service.store.sessions.isEmpty());
    }

    @Test
    public void activityLogListsTheMembersActedOnMostRecentFirst() throws Exception {
        signIn("KN2001");
        // The device table id links the direct API calls below to KN2001's session.
        String table = prefs().getString(PreferenceKeys.DEVICETABLE_ID, "");
        Web_Interface api = new Retrofit_Helper().getRetrofitBuilder();
        // The log is built by calling the API directly and synchronously rather than through the
        // UI. KN2001 sends interest to KN1003, views KN1001 and shortlists KN1003. KN1005 then
        // sends interest to KN2001 from a session of its own.
        api.intrestsentPost("SendInterest", "KN2001", "KN1003", table).execute();
        api.ViewProfile("ViewProfile", "KN2001", "KN1001", 1, table).execute();
        api.Shortlist("Shortlist", "KN2001", "KN1003", 1, table).execute();
        api.intrestsentPost("SendInterest", "KN1005", "KN2001", service.store.newSession(service.store.member("KN1005"))).execute();

        SettingsActivity settings = open(SettingsActivity.class);
        // constraintLayout17 starts HomeActivity with sayhichatFRM set to "6", and that same
        // intent builds the HomeActivity below.
        click(settings, R.id.constraintLayout17);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals("6", next.getStringExtra("sayhichatFRM"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.home_container).getView().findViewById(R.id.recyclerviewlist);
        // Four actions give three rows, because KN1003 appears once. It ranks by its shortlist,
        // the third call, not by its first interest, so it sits ahead of KN1001, viewed second.
        // KN1005, the last call, comes first.
        waitFor("the log", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ids.add(text(row(list, i), R.id.row_id));
        }
        assertEquals(Arrays.asList("KN1005", "KN1003", "KN1001"), ids);
    }

    @Test
    public void signOutFromSettingsNeedsSignInAgain() {
        signIn("KN2001");
        String table = prefs().getString(PreferenceKeys.DEVICETABLE_ID, "");
        SettingsActivity settings = open(SettingsActivity.class);
        // logoutconstraint asks for confirmation, and button1 is the dialog's positive button.
        click(settings, R.id.logoutconstraint);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        waitStarted(settings, LogoutloginActivity.class);
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, true));
        // Signing out must remove this device's session on the service, not only clear the local
        // flag.
        assertFalse(service.store.sessions.containsKey(table));
        // A fresh LandingActivity must then stay open and start nothing, unlike the signed-in
        // start in the first test.
        LandingActivity landing = open(LandingActivity.class);
        assertFalse(landing.isFinishing());
        assertNull(shadowOf(landing).getNextStartedActivity());
    }

    @Test
    public void deleteWithReasonRemovesMember() {
        // Delete reasons come from the common lists that LandingActivity caches, so they are
        // loaded before the delete screen opens.
        cacheCommonLists();
        signIn("KN2001");
        // KN2001 is checked as listed in KN1001's matches first, so the later false result shows
        // that the deletion removed it.
        assertTrue(inMatchesOf("KN1001", "KN2001"));
        Deleteprofileactivity delete = open(Deleteprofileactivity.class);
        pickReason(delete, 2);
        type(delete, R.id.editText24, "Thank you");
        click(delete, R.id.button18);
        // imageView65 in the dialog that opens after button18 goes on with the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView65).performClick();
        waitStarted(delete, LandingActivity.class);
        assertFalse(prefs().getBoolean(PreferenceKeys.LOGGEDIN, true));
        assertTrue(service.store.members.stream().anyMatch(x -> x.id.equals("KN2001") && x.deleted));
        assertFalse(inMatchesOf("KN1001", "KN2001"));
        // A deleted member can no longer sign in, and the service answers as it does for an
        // unknown ID.
        waitShown(login("KN2001", "pass2001"), "No member with that ID or e-mail");
    }

    @Test
    public void deleteWithoutReasonOrFeedbackIsRefused() {
        signIn("KN2001");
        // common lists not cached: the spinner has no reasons
        Deleteprofileactivity delete = open(Deleteprofileactivity.class);
        type(delete, R.id.editText24, "Thank you");
        click(delete, R.id.button18);
        // With no reasons loaded, the missing-reason check still fires.
        waitShown(delete, app.getString(R.string.selectareason));

        // With reasons loaded but none picked, the spinner rests on position 0, which the screen
        // also treats as no reason.
        cacheCommonLists();
        delete = open(Deleteprofileactivity.class);
        type(delete, R.id.editText24, "Thank you");
        click(delete, R.id.button18);
        waitShown(delete, app.getString(R.string.selectareason));

        delete = open(Deleteprofileactivity.class);
        // A reason without feedback text is refused with its own message.
        pickReason(delete, 1);
        click(delete, R.id.button18);
        waitShown(delete, app.getString(R.string.please_enteryoureson));
        // No dialog opened and the member is not deleted, so none of the three refusals got as far
        // as confirming or deleting.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(service.store.member("KN2001").deleted);
    }

    @Test
    public void changePasswordThenSignInWithNewOne() {
        Member m = signIn("KN2001");
        // A wrong current password is refused with the service's text and a mismatched repeat with
        // the app's string; neither changes the stored password.
        waitShown(changePassword("wrong", "fresh1", "fresh1"), "Your current password is wrong");
        waitShown(changePassword("pass2001", "fresh1", "fresh2"), app.getString(R.string.passwords_mismatch));
        assertEquals("pass2001", m.password);
        Changepassword change = changePassword("pass2001", "fresh1", "fresh1");
        // Success shows a toast, updates the stored password and closes the screen, and the new
        // password then signs in.
        waitFor("password changed", () -> "Your password has been changed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("fresh1", m.password);
        assertTrue(change.isFinishing());
        waitStarted(login("KN2001", "fresh1"), HomeActivity.class);
        assertNotLogged("pass2001");
        assertNotLogged("fresh1");
    }

    /** Passwords travel in the request's body, never in a URL that servers and proxies log. */
    private void assertNotLogged(String password) {
        // The log is iterated while holding its lock, so requests logged meanwhile cannot disturb
        // the loop.
        synchronized (service.accessLog) {
            for (String request : service.accessLog) {
                // The request text is the failure message, which shows which request carried the
                // password.
                assertFalse(request, request.contains(password));
            }
        }
    }

    @Test
    public void hideProfileLeavesMatchesAndShowBringsBack() {
        Member m = signIn("KN2001");
        Hideprofileactivity hide = open(Hideprofileactivity.class);
        // buttonhide toggles. The first press hides the profile and updates the status text; the
        // second shows it again and restores the button label.
        click(hide, R.id.buttonhide);
        waitFor("hidden", () -> text(hide, R.id.textViewhidestatus).equals(app.getString(R.string.profile_hidden_status)));
        assertTrue(m.hidden);
        // HIDEORUNHIDE holds "1" while the profile is hidden.
        assertEquals("1", prefs().getString(PreferenceKeys.HIDEORUNHIDE, ""));
        // A hidden member drops out of another member's matches and comes back once shown.
        assertFalse(inMatchesOf("KN1001", "KN2001"));
        click(hide, R.id.buttonhide);
        waitFor("shown", () -> text(hide, R.id.buttonhide).equals(app.getString(R.string.hide_my_profile)));
        assertFalse(m.hidden);
        assertTrue(inMatchesOf("KN1001", "KN2001"));
    }

    @Test
    public void manageAlertSwitchIsSaved() {
        Member m = signIn("KN2001");
        // The switch is found by its label. After the click, the member's "offers" alert must
        // become 1, and a freshly opened screen must read it back as checked.
        CompoundButton offers = alertSwitch(open(Managealerts.class), "Offers and news");
        assertFalse(offers.isChecked());
        offers.performClick();
        waitFor("alert saved", () -> Integer.valueOf(1).equals(m.alerts.get("offers")));
        assertTrue(alertSwitch(open(Managealerts.class), "Offers and news").isChecked());
    }

    @Test
    public void inviteCodeIsCheckedAndRecorded() {
        Member m = signIn("KN2001");
        Addinvitecode invite = open(Addinvitecode.class);
        // An invalid code keeps the screen open and shows the service's message.
        type(invite, R.id.editTextinvitecode, "NOSUCHCODE");
        click(invite, R.id.buttoninvitecode);
        waitShown(invite, "This invite code is not valid");
        assertFalse(invite.isFinishing());
        // The lower-case entry is accepted and recorded as FRIENDS2025.
        type(invite, R.id.editTextinvitecode, "friends2025");
        click(invite, R.id.buttoninvitecode);
        waitFor("code added", () -> "Invite code added".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("FRIENDS2025", m.inviteCode);
    }

    // ---- helpers

    private <T extends Activity> T open(Class<T> screen) {
        // setup takes the activity through create, start and resume, so its start-up requests are
        // already under way when it is returned.
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    /** Checks the next screen the activity started and, if asked, opens it with that intent. */
    private <T extends Activity> T follow(Activity from, Class<T> screen, boolean build) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return build ? Robolectric.buildActivity(screen, next).setup().get() : null;
    }

    /**
     * The intent is peeked first, so a non-matching one is left in place. A matching one is then
     * consumed by getNextStartedActivity, which returns it whenever the peek found it.
     */
    private static void waitStarted(Activity from, Class<?> screen) {
        waitFor(screen.getSimpleName() + " started", () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(screen.getName())
                    && shadowOf(from).getNextStartedActivity() != null;
        });
    }

    private SharedPreferenceHelper prefs() {
        return new SharedPreferenceHelper(app);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as dialogs and started
        // activities, before the helper returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search: the view itself is tested before its children, and the first match in
     * child order wins. Views that are not a ViewGroup end the loop at once, and null means
     * nothing matched.
     */
    private static <T extends View> T find(View v, Class<T> type, Predicate<T> test) {
        if (type.isInstance(v) && test.test(type.cast(v))) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the latest dialog's text field and presses its positive button. */
    private static void answerDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first EditText in the dialog's window gets the text; a dialog without one throws
        // NullPointerException here.
        find(dialog.getWindow().getDecorView(), EditText.class, e -> true).setText(text);
        dialog.findViewById(android.R.id.button1).performClick();
    }

    /**
     * The answer arrives later, so callers wait on the returned screen for its message or its next
     * activity.
     */
    private LogoutloginActivity login(String id, String password) {
        LogoutloginActivity login = open(LogoutloginActivity.class);
        type(login, R.id.editTextloginid, id);
        type(login, R.id.editTextloginpassword, password);
        click(login, R.id.buttonlogin);
        return login;
    }

    private Changepassword changePassword(String current, String fresh, String repeat) {
        Changepassword change = open(Changepassword.class);
        type(change, R.id.editTextcurrentpassword, current);
        type(change, R.id.editTextnewpassword, fresh);
        type(change, R.id.editTextrepeatpassword, repeat);
        click(change, R.id.buttonchangepassword);
        return change;
    }

    /** Opens LandingActivity (not signed in) so it caches the common lists, as the app's start does. */
    private void cacheCommonLists() {
        open(LandingActivity.class);
        // Waits until common data 1 is non-empty in the database, a looser condition than the
        // first test's wait for "deletereasons".
        waitFor("common lists cached", () -> !new DataBaseHelper(app).getCommonData(1).isEmpty());
    }

    private static void pickReason(Deleteprofileactivity delete, int position) {
        Spinner spinner = delete.findViewById(R.id.spinner);
        spinner.setSelection(position);
        // Callers go on only once the spinner reports the requested position, so a later click
        // sees the chosen reason.
        waitFor("reason picked", () -> spinner.getSelectedItemPosition() == position);
    }

    private static CompoundButton alertSwitch(Managealerts screen, String name) {
        LinearLayout list = screen.findViewById(R.id.layoutalerts);
        // The switches are added to layoutalerts after the screen starts, so the test waits for
        // children before searching by label.
        waitFor("alerts", () -> list.getChildCount() > 0);
        return find(list, CompoundButton.class, s -> s.getText().toString().equals(name));
    }

    /** Whether a member appears on the first page of another member's matches (MyMatches). */
    private boolean inMatchesOf(String viewer, String member) {
        // A new session is made for the viewer in the store, so the query does not depend on who
        // is signed in on the device.
        try {
            String session = service.store.newSession(service.store.member(viewer));
            // Only the first page is checked. The ID is matched with its quotes in the raw JSON,
            // so KN2001 cannot match inside a longer ID such as KN20010.
            return new Retrofit_Helper().getRetrofitBuilder().MyMatches("MyMatches", viewer, 1, "mymatches", session)
                    .execute().body().toString().contains("\"" + member + "\"");
        } catch (java.io.IOException e) {
            // An I/O failure is turned into an AssertionError, so the test fails with the cause
            // and the helper needs no throws clause.
            throw new AssertionError(e);
        }
    }
}
