package adcallbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import java.util.Calendar;

/**
 * When the shown app-open ad is dismissed: forgets it, records when, and fetches the next one.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The dismissed ad is dropped before the next one is fetched.
        manager.appOpenAd = null;
        // A static flag, so it is shared by every manager.
        AppOpenManager.isShowingAd = false;
        // Wall-clock milliseconds of the dismissal, kept as the last time an ad was shown.
        AppOpenManager.lastAdShownTime = Calendar.getInstance().getTimeInMillis();
        manager.fetchAd();
    }
}
