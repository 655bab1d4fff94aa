/*
 * A Provider whose get builds a new AppUpdateManager, backed by a new AppUpdateService, on every
 * call. A caller that needs one shared manager must wrap it, for example in a WrappedProvider.
 */
package updatemodule;

import android.content.Context;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateService;
import providers.Provider;

/**
 * Makes the app-update manager for a context.
 */
public final class AppUpdateModule implements Provider {

    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        // The service and the manager both receive the context held since construction.
        return new AppUpdateManager(new AppUpdateService(context), context);
    }
}
