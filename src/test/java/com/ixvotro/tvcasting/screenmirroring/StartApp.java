/*
 * Walks the launch path Android takes: the package manager's launch intent starts the splash,
 * three simulated seconds let it move on, and the activity it starts is built and drawn
 * off-screen. Native graphics mode makes the draw produce real pixels, and the qualifiers fix the
 * screen the bitmap matches.
 */
package com.ixvotro.tvcasting.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does (the application, then the manifest's launcher activity), lets
 * the splash's 3 s pass and draws the screen it reaches to target/start.png. Run it with the
 * README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = launch(launch);
        // Advances the main looper's clock by three seconds, so the splash's delayed start of the
        // next screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity reached = launch(shadowOf(splash).getNextStartedActivity());
        View decor = reached.getWindow().getDecorView();
        // At xxhdpi one dp is 3 px, so the configured 360x640 dp screen is 1080x1920 px. Measuring
        // and laying out at exactly that size gives the decor view its real bounds before it is
        // drawn.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + reached.getClass().getSimpleName() + ": target/start.png");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent, since an implicit one has no component; asSubclass throws
        // ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
