package com.ixvotro.tvcasting.screenmirroring.ads;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

/**
 * Robolectric uses "Test" + the manifest's application class when it exists. Android creates the
 * manifest's content providers (lifecycle-process's starts ProcessLifecycleOwner) before
 * Application.onCreate; Robolectric does not. MyApplication.onCreate is final, so this creates
 * them just before its first registration of activity callbacks, as Android's order has it.
 */
public class TestMyApplication extends MyApplication {

    private boolean providersCreated;

    @Override
    public void registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks callback) {
        if (!providersCreated) {
            providersCreated = true;
            try {
                ProviderInfo[] providers = getPackageManager()
                        .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
                for (ProviderInfo provider : providers) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                            provider.authority);
                }
            } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        super.registerActivityLifecycleCallbacks(callback);
    }
}
