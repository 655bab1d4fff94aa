// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.za;

/**
 * The blank screen a full-screen ad is shown in; closing it dismisses the ad.
 */
public final class AdActivity extends Activity {

    /**
     * The ad being shown, handed over by the ad's show call.
     */
    public static za.Content showing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blank here; the SDK's AdActivity renders the ad.
        setContentView(new View(this));
    }

    @Override
    protected void onDestroy() {
        za.Content content = showing;
        showing = null;
        if (content != null && content.h != null) {
            content.h.onAdDismissedFullScreenContent();
        }
        super.onDestroy();
    }
}
