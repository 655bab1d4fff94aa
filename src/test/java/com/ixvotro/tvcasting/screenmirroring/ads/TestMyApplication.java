package com.ixvotro.tvcasting.screenmirroring.ads;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdActivity;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import appupdate.AppUpdateComponentHolder;
import playservice.PlayCoreService;

/**
 * Robolectric uses "Test" + the manifest's application class when it exists, once per test; all
 * tests share one class loader. This makes each application a fresh process: the statics the app
 * keeps per process are reset, and the manifest's content providers (lifecycle-process's starts
 * ProcessLifecycleOwner) are created, which Android does before Application.onCreate and
 * Robolectric does not. MyApplication.onCreate is final, so it happens just before its first
 * registration of activity callbacks.
 */
public class TestMyApplication extends MyApplication {

    /**
     * A new application is made for each test, so the flag starts false each time.
     */
    private boolean processStarted;
    /**
     * The app's AppOpenManager, which MyApplication keeps in no field.
     */
    public AppOpenManager appOpenManager;

    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        // The first registration stands in for the start of MyApplication.onCreate, and runs only
        // once per application.
        if (!processStarted) {
            processStarted = true;
            startProcess();
        }
        // MyApplication keeps the manager in no field, so it is caught here when it registers
        // itself.
        if (callback instanceof AppOpenManager) {
            appOpenManager = (AppOpenManager) callback;
        }
        // The callback is passed on either way, so registration behaves as in MyApplication.
        super.registerActivityLifecycleCallbacks(callback);
    }

    private void startProcess() {
        // The class loader is shared by all tests, so these statics would otherwise carry one
        // test's values into the next.
        AppOpenManager.isShowingAd = false;
        AppOpenManager.skipNextShow = false;
        AppOpenManager.lastAdShownTime = 0;
        AppUpdateComponentHolder.component = null;
        PlayCoreService.setNewerVersionCode(0);
        AdActivity.showing = null;
        // ProcessLifecycleOwner is a process-wide singleton. A fresh registry and zeroed counters
        // make it look as it would in a new process.
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry((ProcessLifecycleOwner) owner));
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        // Both flags start true, as they do before any activity has started.
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // A provider that cannot be found fails the application's start instead of being
            // skipped.
            throw new IllegalStateException(e);
        }
    }
}
