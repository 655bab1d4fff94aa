package app.clicklisteners;

import android.content.Intent;

import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SplashActivity;

/**
 * Posted when the splash opens: goes on to the home screen and closes the splash.
 */
public final class SplashNavigation implements Runnable {

    public final SplashActivity activity;

    /**
     * action is not kept; only the activity is used.
     */
    public SplashNavigation(int action, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing takes the splash off the back stack, so Back from the home screen does not
        // return to it.
        activity.finish();
    }
}
