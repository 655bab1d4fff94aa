package y4;

import android.content.Context;

import appupdate.AppUpdateService;

/**
 * The app-update manager: the store's update service and the app's context.
 */
public final class e_2 {

    public final AppUpdateService a;
    public final Context b;

    public e_2(AppUpdateService a, Context b) {
        this.a = a;
        this.b = b;
    }
}
