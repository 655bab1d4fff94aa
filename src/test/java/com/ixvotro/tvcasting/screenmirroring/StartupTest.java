/*
 * Follows the launcher path from SplashActivity to MainActivity under Robolectric. It checks that
 * the process lifecycle has started and that the splash animation runs. After three simulated
 * seconds, the splash must have started the home screen and be finishing.
 */
package com.ixvotro.tvcasting.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void launcherGoesThroughTheSplashToTheHomeScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // This holds only because TestMyApplication creates the manifest's content providers,
        // which start ProcessLifecycleOwner.
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        assertTrue("the logo and both texts slide in", splash.get().animation.hasStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Building MainActivity from the very intent the splash sent checks that the home screen
        // sets up without throwing.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}
