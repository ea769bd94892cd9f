/*
 * Drives a member's registration through the app's screens under Robolectric, against the service
 * the base class holds. The landing page opens the form, the form starts the OTP screen, the OTP
 * screen starts the profile-creation steps, and those start Home. Each screen is built from the
 * Intent the previous one started, read back through next, so a test moves on in the order a
 * member would. Every helper click idles the main looper. The assertions check both what the views
 * show and the member record the service stores.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.muslim.matri.keralanikah.DataBase.DataBaseHelper;
import com.jaltavia.muslim.matri.keralanikah.Home.HomeActivity;
import com.jaltavia.muslim.matri.keralanikah.Home.defaultpage.DefaultredirectActivity;
import com.jaltavia.muslim.matri.keralanikah.LandingPage.LandingActivity;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.jaltavia.muslim.matri.keralanikah.login.LogoutloginActivity;
import com.jaltavia.muslim.matri.keralanikah.otp.OtpVerification;
import com.jaltavia.muslim.matri.keralanikah.registration.RegistrationActivity;
import com.jaltavia.muslim.matri.keralanikah.registration.RegistrationDinamicActivity;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import standin.Member;

/** Registering from the landing page: form, OTP, the profile-creation steps, Home. */
public class RegistrationTest extends AppTest {

    @Test
    public void registerVerifyAndCreateProfileReachesHomeSignedIn() throws Exception {
        // register returns the Intent the form started, and its component must be the OTP screen
        // before the stored member is read.
        Intent toOtp = register();
        assertEquals(OtpVerification.class.getName(), toOtp.getComponent().getClassName());
        // The service's store finds the new member by the e-mail that register typed.
        Member m = service.store.member("zainaba@example.com");
        // The date picker was set with month 4, which DatePicker counts from zero, so 1998, 4, 20
        // is stored as 1998-05-20. The 971 code is the first row left after "emir" is typed into
        // the code search in register.
        assertEquals(Arrays.asList("Zainaba Kareem", "Female", "971", "9847009999", "secret12", "1998-05-20"),
                Arrays.asList(m.name, m.gender, m.mobcode, m.mobile, m.password, m.dob));
        // fill picks the first drawer row for both of its select fields, and each is stored here
        // as 1.
        assertEquals("1 1", m.field("nationality") + " " + m.field("religion"));

        Activity otp = Robolectric.buildActivity(OtpVerification.class, toOtp).setup().get();
        // A wrong code must show the error and start no screen before the right code is tried.
        type(otp, R.id.editTextotp, "0");
        click(otp.findViewById(R.id.buttonverify));
        waitShown(otp, "The OTP you entered is wrong");
        assertNull(shadowOf(otp).getNextStartedActivity());
        // m.otp is the code the service keeps for this member, so this attempt matches.
        type(otp, R.id.editTextotp, m.otp);
        click(otp.findViewById(R.id.buttonverify));
        // next waits until the OTP screen starts the steps, and the steps are then built from that
        // Intent.
        Activity steps = Robolectric.buildActivity(RegistrationDinamicActivity.class, next(otp)).setup().get();

        RecyclerView form = steps.findViewById(R.id.recyclerView);
        waitShown(steps, "Height (cm)");
        // The first step has marital status in row 0, height in row 1 and complexion radios in row
        // 2. Option 0 is stored as "1", and radio index 1 is stored as complexion "2".
        pick(steps, 0, 0);
        ((EditText) row(form, 1).findViewById(R.id.EDvalue)).setText("160");
        click(row(row(form, 2).findViewById(R.id.RVoptions), 1).findViewById(R.id.radioButton22));
        click(steps.findViewById(R.id.button31));
        waitShown(steps, "Occupation");
        pick(steps, 0, 1);
        pick(steps, 1, 0);
        pick(steps, 2, 0);
        // Choosing a country in row 2 adds a state row. The test waits for the fourth row before
        // picking from it.
        waitFor("state row", () -> form.getAdapter().getItemCount() == 4);
        pick(steps, 3, 0);
        click(steps.findViewById(R.id.button31));
        waitShown(steps, "About me");
        // The last step is skipped, and Home must still follow.
        click(steps.findViewById(R.id.textViewskip));

        assertEquals(HomeActivity.class.getName(), next(steps).getComponent().getClassName());
        assertTrue(new SharedPreferenceHelper(steps).getBoolean(PreferenceKeys.LOGGEDIN, false));
        assertEquals(m.id, new SharedPreferenceHelper(steps).getString(PreferenceKeys.USER_ID, ""));
        // regstep returns to 0 once the steps are done.
        assertEquals(0, m.regstep);
        // Each answer is stored as a one-element list under its field name.
        for (String[] f : new String[][]{{"maritalstatus", "1"}, {"height", "160"}, {"complexion", "2"},
                {"education", "2"}, {"occupation", "1"}, {"country", "91"}, {"state", "1"}}) {
            assertEquals(f[0], Collections.singletonList(f[1]), m.profile.get(f[0]));
        }
        // Another member's session asks the service for matches. The new member must appear there,
        // so a finished registration is visible to others.
        String session = service.store.newSession(service.store.member("KN2001"));
        String matches = new Retrofit_Helper().getRetrofitBuilder().MyMatches("MyMatches", "KN2001", 2, "mymatches", session)
                .execute().body().toString();
        assertTrue(matches, matches.contains("Zainaba Kareem"));
    }

    @Test
    public void unverifiedMobileThenEmailThenMissingDetailsAreAskedFor() {
        // The OTP screen is left open and never verified, so both mobile and e-mail stay
        // unverified.
        register();
        // The OTP screen is left without the code; the member signs in later.
        Member m = service.store.member("zainaba@example.com");
        Activity login = Robolectric.buildActivity(LogoutloginActivity.class).setup().get();
        type(login, R.id.editTextloginid, m.id);
        type(login, R.id.editTextloginpassword, "secret12");
        click(login.findViewById(R.id.buttonlogin));
        // Login starts Home, and Home at once redirects to the OTP screen with Type "3" for the
        // unverified mobile.
        Intent toMobile = next(Robolectric.buildActivity(HomeActivity.class, next(login)).setup().get());
        assertEquals(OtpVerification.class.getName() + " 3", toMobile.getComponent().getClassName() + " " + toMobile.getStringExtra("Type"));
        // After the mobile code, Home redirects again with Type "2" for the e-mail.
        Intent toEmail = next(Robolectric.buildActivity(HomeActivity.class, verify(toMobile, m)).setup().get());
        assertEquals(OtpVerification.class.getName() + " 2", toEmail.getComponent().getClassName() + " " + toEmail.getStringExtra("Type"));
        assertTrue(m.mobileVerified && !m.emailVerified);

        // Verified, the member who never went through the profile-creation steps is asked for the details.
        Intent toPage = next(Robolectric.buildActivity(HomeActivity.class, verify(toEmail, m)).setup().get());
        // A member who skipped the steps is sent to the default page rather than staying on Home.
        assertEquals(DefaultredirectActivity.class.getName(), toPage.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(DefaultredirectActivity.class, toPage).setup().get();
        waitShown(page, "Complete your profile");
        // The page lists the missing step fields with their count.
        assertTrue(text(page, R.id.textView_defaultcontent).contains("6 details: Marital status, Height (cm), Complexion, Education,"));
        click(page.findViewById(R.id.button_defaultcontinue));
        // Continue closes the page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void formRefusesEmptyNameAndTakenEmail() {
        Activity reg = openForm();
        // The member count is taken first, so that no record is added by either refused submit.
        int members = service.store.members.size();
        // The e-mail given here already belongs to a member in the store.
        fill(reg, "", "ayesha@example.com");
        click(reg.findViewById(R.id.button3));
        waitShown(reg, "Please enter your name");
        // With a name filled in, the same submit is refused for the taken e-mail instead.
        type(reg, R.id.editText, "Second Ayesha");
        click(reg.findViewById(R.id.button3));
        waitShown(reg, "This e-mail is already registered");
        assertNull(shadowOf(reg).getNextStartedActivity());
        assertEquals(members, service.store.members.size());
    }

    @Test
    public void stepRefusesEmptyRequiredField() {
        // KN1003 is signed in part-way through the steps: regstep 1, with height 158 stored.
        Member m = signIn("KN1003");
        Activity steps = Robolectric.buildActivity(RegistrationDinamicActivity.class).setup().get();
        waitShown(steps, "Height (cm)");
        ((EditText) row(steps.findViewById(R.id.recyclerView), 1).findViewById(R.id.EDvalue)).setText("");
        click(steps.findViewById(R.id.button31));
        waitShown(steps, "Please fill in Height (cm)");
        // A refused step keeps both the step number and the stored height.
        assertEquals(1, m.regstep);
        assertEquals(Collections.singletonList("158"), m.profile.get("height"));
    }

    /** The registration form, reached from the landing page's register link once the common lists are cached. */
    private Activity openForm() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The register link is clicked only once getCommonData(1) returns something other than an
        // empty string.
        waitFor("common lists", () -> !new DataBaseHelper(landing).getCommonData(1).equals(""));
        click(landing.findViewById(R.id.textView30));
        return Robolectric.buildActivity(RegistrationActivity.class, next(landing)).setup().get();
    }

    /** Registers Zainaba through the form, and returns the intent of the OTP screen it opens. */
    private Intent register() {
        Activity reg = openForm();
        fill(reg, "Zainaba Kareem", "zainaba@example.com");
        // textView131 opens the country-code list, and the typed text narrows it before its first
        // row is picked.
        click(reg.findViewById(R.id.textView131));
        type(reg, R.id.textView3, "emir");
        click(row(reg.findViewById(R.id.rec_drawer), 0));
        click(reg.findViewById(R.id.button3));
        return next(reg);
    }

    /** Enters the OTP the service sent on the OTP screen, and returns the intent of the screen it opens. */
    private static Intent verify(Intent toOtp, Member m) {
        Activity otp = Robolectric.buildActivity(OtpVerification.class, toOtp).setup().get();
        type(otp, R.id.editTextotp, m.otp);
        click(otp.findViewById(R.id.buttonverify));
        return next(otp);
    }

    /**
     * Fills name, mobile, e-mail, password and date of birth, and picks the first option of each
     * select, so callers need only vary the name and e-mail.
     */
    private static void fill(Activity reg, String name, String email) {
        type(reg, R.id.editText, name);
        click(reg.findViewById(R.id.constraintLayout3));
        type(reg, R.id.editText4, "9847009999");
        type(reg, R.id.editText5, email);
        type(reg, R.id.pass, "secret12");
        click(reg.findViewById(R.id.fdg));
        // The latest dialog is the date picker that the fdg click just opened.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(1998, 4, 20);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        click(reg.findViewById(R.id.fdgdd));
        click(row(reg.findViewById(R.id.rec_drawer), 0).findViewById(R.id.TVtext));
        click(reg.findViewById(R.id.constraintLayout5));
        click(row(reg.findViewById(R.id.rec_drawer), 0).findViewById(R.id.TVtext));
    }

    /** Opens the select row's drawer and picks an option. */
    private static void pick(Activity steps, int position, int option) {
        // The drawer is the activity's rec_drawer, filled by the row click before the option is
        // clicked.
        click(row(steps.findViewById(R.id.recyclerView), position).findViewById(R.id.CLconstrainClick));
        click(row(steps.findViewById(R.id.rec_drawer), option).findViewById(R.id.TVtext));
    }

    /** ButterKnife's click listeners take one click until the main looper runs. */
    private static void click(View v) {
        v.performClick();
        // Idling also runs whatever the click posted, so the next assertion sees its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a) {
        // A one-element array holds the result, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the Intent it returns, so polling until non-null yields
        // the next screen once, and repeated calls move through the started screens in order.
        waitFor("next screen", () -> (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }
}
