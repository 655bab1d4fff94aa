// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.ads;

/**
 * A request for an ad, with no targeting.
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
