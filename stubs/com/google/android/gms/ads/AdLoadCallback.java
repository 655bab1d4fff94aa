// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.ads;

/**
 * Told when an ad has loaded.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }
}
