/*
 * A completion callback whose onDone only reads SplashActivity.INITIAL_INDEX into a local and
 * returns.
 */
package app.clicklisteners;

import com.ixvotro.tvcasting.screenmirroring.Activities.SplashActivity;

public final class SplashCallback implements callbacks.CompletionCallback {
    @Override
    public final void onDone() {
        int i = SplashActivity.INITIAL_INDEX;
    }
}
