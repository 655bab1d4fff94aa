/*
 * Tracks which of the app's activities is current through per-activity lifecycle callbacks, and on
 * each process-wide ON_START either shows a cached ad or requests a new one. An ad is shown only
 * when there is a current activity, the skip flag is off, there is Wi-Fi or cellular transport, no
 * ad is marked as showing, the cached ad is under four hours old and at least one whole second has
 * passed since lastAdShownTime. currentActivity is written by the activity callbacks and read by
 * fetchAd and onMoveToForeground. The load and content callbacks receive this manager, so they can
 * reach its public and static fields.
 */
package com.ixvotro.tvcasting.screenmirroring.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.za;
import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import adcallbacks.AppOpenContentCallback;
import adcallbacks.AppOpenLoadCallback;
import adlog.AdClientLog;

/**
 * An AppOpenManager to manage App Open Ad object.
 */
public class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final Application application;
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last load; while it is 0 the computed age is decades, so no ad
     * counts as fresh.
     */
    public long adLoadedTime = 0;
    public za appOpenAd = null;
    /**
     * Static guard set just before showing; nothing in this class sets it back to false.
     */
    public static boolean isShowingAd = false;
    /**
     * When true, the next ON_START shows nothing and clears the flag instead.
     */
    public static Boolean skipNextShow = Boolean.FALSE;
    /**
     * Epoch milliseconds; a show needs timeDifferenceInSeconds of this to be above 0.
     */
    public static long lastAdShownTime = 0;
    public View adView = null;
    public ConstraintLayout adContainer=null;


    /**
     * Both registrations are needed: activity callbacks keep currentActivity set, and the process
     * observer delivers ON_START to onMoveToForeground.
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner emits ON_START when the app as a whole enters the foreground, not
        // once for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** App open ad is available if ad is loaded and not exceeded 4 hours. */
    public final boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    /**
     * Checks whether the ad was loaded less than four hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        // Example: loaded 3h59m ago gives 14,340,000 ms, under 14,400,000, so true; exactly 4
        // hours gives false.
        long dateDifference = (new Date()).getTime() - adLoadedTime;
        long numMilliSecondsPerHour = 3600000;
        long maxAgeSc=4*numMilliSecondsPerHour;
        return (dateDifference < maxAgeSc);
    }


    public final void fetchAd() {
        // The ad unit id comes from the current activity's resources, so without an activity no
        // request is made.
        if(currentActivity!=null) {
            if (isAdAvailable()) {
                return;
            }

            // The callback gets this manager so a finished load can reach its fields.
            AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this);


            try {
                AdRequest request = new AdRequest.Builder().build();

                // Any exception is only logged, leaving appOpenAd unchanged.
                za.a(
                        application, currentActivity.getResources().getString(R.string.app_open_id), request,
                        loadCallback);
            } catch (Exception e) {
                Log.i("App Open Ad", "fetchAd: app open ad");
            }

        }
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (currentActivity!=null && !skipNextShow) {

            Log.i("App Open Ad", "onMoveToForeground: Calling Show Ad if available`");

            ConnectivityManager connectivityManager = (ConnectivityManager) currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            Boolean isConnected = false;

            // API 23 and later inspect the active network's transports; older versions fall back
            // to getActiveNetworkInfo.
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    isConnected = false;
                    // There are no active networks.
                } else {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if(networkCapabilities==null)
                    {
                        isConnected=false;
                    }
                    else
                        if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        {
                            isConnected=true;
                        }
                        else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        {
                            isConnected=true;
                        }
                        else
                        {
                            isConnected=false;
                        }

                }


            }
            else
            {
                NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
              if(networkInfo==null)
              {
                  isConnected=false;
              }
              else
              {
                  isConnected=networkInfo.isConnected();
              }
            }

            // When offline, nothing is shown and no fetch is attempted.
            if(isConnected){
                Log.i("App Open Ad", "isAdAvailable: " +isAdAvailable());
            int interstitialState = MainActivity.NONE;
            Log.i("App Open Ad", "isInterstatialShowing: false");
            Log.i("App Open Ad", "timeDifference: " + (timeDifferenceInSeconds(lastAdShownTime) > 0));
            Log.i("App Open Ad", "is appopenshowingAd: " + isShowingAd);


            // If any check fails, fetchAd runs; it returns at once when a fresh ad is already
            // cached, for example while one is showing.
            if (!isShowingAd && isAdAvailable() && timeDifferenceInSeconds(lastAdShownTime) > 0) {
                Log.i("App Open Ad", "showAdIfAvailable: checked after internet");


                AppOpenContentCallback fullScreenContentCallback = new AppOpenContentCallback(this);

                // The callback is attached before the show call so that the show's events go to
                // this manager.
                appOpenAd.b.h=fullScreenContentCallback;
                    // The flag is set before showing so that another ON_START during the show
                    // takes the fetch branch instead.
                    isShowingAd = true;
                    try {
                        // On RemoteException the warning is logged and isShowingAd stays true.
                        appOpenAd.a.e3(ObjectWrapper.wrap(currentActivity), appOpenAd.b);
                    } catch (RemoteException e) {
                        AdClientLog.warn("#007 Could not call remote method.", e);
                    }
            } else {
                Log.i("App Open Ad", "showAdIfAvailable: In else block");
                fetchAd();
            }
        }}
        else
        {
            // Reached when there is no current activity or the skip flag is set; a set flag is
            // consumed here either way.
            if(skipNextShow)
                skipNextShow=false;
        }
    }

    /**
     * Conversion truncates: 1,500 ms gives 1 (show allowed), while 900 ms gives 0 (blocked).
     */
    public static int timeDifferenceInSeconds(Long lastAdShownTime) {
        Long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        long timeDifferenceInMillis = currentTimeInMillis - lastAdShownTime;
        long timeDifferenceInSeconds = TimeUnit.SECONDS.convert(
                timeDifferenceInMillis, TimeUnit.MILLISECONDS);
        Log.d("TimeDifference", "timeDifference: " + timeDifferenceInSeconds);
        return (int) timeDifferenceInSeconds;
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // AdActivity is skipped in every callback but destroy, so currentActivity keeps pointing
        // at one of the app's own activities while an ad is on screen.
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Clears on any destroy, AdActivity included, so fetches and shows are skipped until
        // another activity callback sets it again.
        currentActivity = null;
    }
}
