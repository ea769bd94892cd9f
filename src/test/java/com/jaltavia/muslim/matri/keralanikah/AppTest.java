package com.jaltavia.muslim.matri.keralanikah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals.PreferenceKeys;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;
import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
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
        // Runs what is left on the main looper, and lets its clock run on until the last Snackbar
        // has timed out: ButterKnife's re-enabling of clicks after the last debounced click, and
        // the Snackbar queue (a singleton), which would otherwise still hold this test's Snackbar
        // and keep the next test's from showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        service.stop();
    }

    /**
     * Runs main-looper tasks until cond holds (Retrofit and Glide answer from worker threads). The
     * looper's clock moves on too, so delayed tasks run: a Snackbar gives way to the next one, and a
     * debounced or delayed step happens.
     */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    /** The text of the TextView under root, or null while it is not VISIBLE. */
    protected static String text(View root, int id) {
        View v = root.findViewById(id);
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Whether a shown TextView under v reads text. */
    protected static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits until the screen shows text (a field or a Snackbar's message), then lets a Snackbar time
     * out, so that the next one shows at once instead of waiting on this one's dismissal.
     */
    protected static void waitShown(Activity a, String text) {
        waitFor("\"" + text + "\"", () -> shows(a.getWindow().getDecorView(), text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** The list's row at position i, scrolled to and laid out on a 1080x1920 screen. */
    protected static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A page the service serves, as a WebView would load it: its body, or the refusal's. */
    protected static String get(String url) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = page.getResponseCode() < 400 ? page.getInputStream() : page.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
