// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * An app-open ad: a blank one, loaded at once and shown in AdActivity.
 */
public final class za {

    public final Presenter a = new Presenter();
    public final Content b = new Content();

    /**
     * Loads an ad for the unit; the load callback is told on the main thread.
     */
    public static void a(Context context, String adUnitId, AdRequest request, AdLoadCallback<za> callback) {
        za ad = new za();
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    /**
     * What is shown; h is told of showing and dismissal.
     */
    public static final class Content {
        public FullScreenContentCallback h;
    }

    public static final class Presenter {

        /**
         * Shows the content over the wrapped activity.
         */
        public void e3(IObjectWrapper activity, Content content) throws RemoteException {
            Activity host = ObjectWrapper.unwrap(activity);
            AdActivity.showing = content;
            host.startActivity(new Intent(host, AdActivity.class));
            if (content.h != null) {
                content.h.onAdShowedFullScreenContent();
            }
        }
    }
}
