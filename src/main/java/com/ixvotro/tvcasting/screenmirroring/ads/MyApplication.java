package com.ixvotro.tvcasting.screenmirroring.ads;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.clicklisteners.NoOpCallback;

/** Application class where the AppOpenManager is initialized. */
public class MyApplication extends Application  {

    public MyApplication() {}

    @Override
    public final void onCreate() {
        super.onCreate();
        // The ads SDK is initialised before the manager exists, so a first foreground can already
        // try to load.
        MobileAds.initialize(
                this,
                new NoOpCallback(1));

        // The manager registers itself for lifecycle callbacks.
        AppOpenManager appOpenManager = new AppOpenManager(this);
    }
}
