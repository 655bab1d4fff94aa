// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.CompletionCallback;

/**
 * The ads SDK's entry point; starting it completes at once.
 */
public final class MobileAds {

    public static void initialize(Context context, CompletionCallback callback) {
        callback.onDone();
    }
}
