/*
 * Walks through the app's first start under Robolectric with native graphics, as a printed record
 * rather than a check: it makes no assertions. start resolves the launcher activity from the
 * package manager's launch intent, so it follows whatever the manifest declares. It then steps
 * through the EULA, the email and contact form, and four overview pages. show idles the looper,
 * prints every visible non-empty text and renders the window into a 480×800 PNG under target.
 */
package com.sydetec.droid.app.sos.entry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydetec.sos.vsafe.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command's host part (README): launches the manifest's launcher activity under
 * Robolectric, goes through the first-run intro to the home screen, and for each screen prints
 * its texts and saves the window as target/start-N.png. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launch component's class is loaded by name and narrowed with asSubclass, which
        // throws ClassCastException if it is not an Activity.
        Activity app = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        show(app, 1);
        app.findViewById(R.id.wizardContinue).performClick();
        show(app, 2);
        ((TextView) app.findViewById(R.id.enterEmailInput)).setText("ann@example.com");
        ((TextView) app.findViewById(R.id.confirmEmailInput)).setText("ann@example.com");
        ((TextView) app.findViewById(R.id.nameNumberNameInput)).setText("Ann");
        ((TextView) app.findViewById(R.id.nameNumberPhoneInput)).setText("5550100");
        app.findViewById(R.id.wizardNext).performClick();
        // The looper is idled before each press, so the page posted by the previous press is in
        // place.
        for (int page = 0; page < 4; page++) {
            ShadowLooper.idleMainLooper();
            app.findViewById(R.id.overviewBtn).performClick();
        }
        show(app, 3);
    }

    private static void show(Activity app, int n) throws Exception {
        ShadowLooper.idleMainLooper();
        View window = app.getWindow().getDecorView();
        System.out.println("--- screen " + n);
        printTexts(window);
        // Measured and laid out at exactly 480×800, so the drawing fills the bitmap of the same
        // size.
        window.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The target directory must exist, or FileOutputStream throws FileNotFoundException. PNG
        // is lossless, so the quality of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-" + n + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its children, so only texts that are
        // on screen are printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
