package updatemodule;

import android.content.Context;

import appupdate.AppUpdateService;
import providers.Provider;
import y4.e_2;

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
        return new e_2(new AppUpdateService(context), context);
    }
}
