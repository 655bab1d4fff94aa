// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad shows and when the user dismisses it.
 */
public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
