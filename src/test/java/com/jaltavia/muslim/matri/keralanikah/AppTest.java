package com.jaltavia.muslim.matri.keralanikah;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.Member;
import standin.StandInService;

/** Base of the job tests: the stand-in service runs in-process and the app is pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInService service;

    @Before
    public void startService() throws Exception {
        service = new StandInService();
        Retrofit_Helper.base_url = service.start(0);
    }

    @After
    public void stopService() {
        // Runs what is still queued, ButterKnife's re-enabling of clicks among it: a looper reset would drop it.
        shadowOf(Looper.getMainLooper()).idle();
        service.stop();
    }

    /** Runs main-looper tasks until cond holds (Retrofit and Glide answer from worker threads). */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Stores a session for a seeded member as sign-in would, and returns the member. */
    protected Member signIn(String id) {
        Member m = service.store.member(id);
        SharedPreferenceHelper prefs = new SharedPreferenceHelper(RuntimeEnvironment.getApplication());
        prefs.putString(PreferenceKeys.USER_ID, m.id);
        prefs.putString(PreferenceKeys.DEVICETABLE_ID, service.store.newSession(m));
        prefs.putString(PreferenceKeys.USER_NAME, m.name);
        prefs.putString(PreferenceKeys.GENDER, m.gender);
        prefs.putString(PreferenceKeys.MOBILE_NUMBER, m.mobile);
        prefs.putString(PreferenceKeys.EMAIL_ID, m.email);
        prefs.putBoolean(PreferenceKeys.LOGGEDIN, true);
        return m;
    }
}
