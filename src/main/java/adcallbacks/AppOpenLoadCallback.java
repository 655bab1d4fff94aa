/*
 * Hands a freshly loaded app-open ad to the manager, overwriting any ad it held.
 */
package adcallbacks;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.za;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import java.util.Date;

/**
 * Keeps the app-open ad that finished loading, with its load time.
 */
public final class AppOpenLoadCallback extends AdLoadCallback<za> {

    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(za ad) {
        manager.appOpenAd = ad;
        // Epoch milliseconds, the same unit as the Calendar getTimeInMillis value stored in
        // lastAdShownTime.
        manager.adLoadedTime = new Date().getTime();
    }
}
