/*
 * Launches the app's entry screen for a look rather than a check. start brings up the service,
 * points Retrofit_Helper at it, resolves the launch Intent the package manager reports, builds
 * that activity and lets queued work run. It then prints the visible texts and saves a PNG of the
 * window. printTexts walks the view tree depth first.
 */
package com.jaltavia.muslim.matri.keralanikah;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvobex.webservicehelper.Retrofit_Helper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInService;

/**
 * The start command (README): starts the stand-in service, launches the manifest's LAUNCHER activity
 * under Robolectric as Android would, prints the first screen's visible texts and writes a screenshot
 * to target/screens/start.png. Its name does not end in Test, so the test run leaves it out; it runs
 * with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInService service = new StandInService();
        // The address start returns is set as the static base URL before any screen is built, so
        // the launched activity's requests reach this service.
        Retrofit_Helper.base_url = service.start(0);
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("the manifest names no LAUNCHER activity", launch);
            // The class comes from the launch Intent's component name, so whichever activity the
            // manifest marks is run.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Fifty rounds of idling with 20 ms sleeps, about one second in all, let answers from
            // other threads be posted and shown.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + launcher.getName() + " shows:");
            printTexts(root);
            // At xhdpi, two pixels per dp, the configured 360x640 dp screen gives a 720x1280
            // bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screens/start.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
            }
            System.out.println("== screenshot: " + out.getAbsolutePath());
        } finally {
            service.stop();
        }
    }

    private static void printTexts(View view) {
        // A view not shown hides its whole subtree, so none of its children are printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "";
            // An empty text falls back to its hint in brackets, and nothing is printed when both
            // are empty.
            if (shown.isEmpty() && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
