package appupdate;

import android.content.Context;

/**
 * The app-update manager: the store's update service and the app's context.
 */
public final class AppUpdateManager {

    /**
     * updateService.service is null where the store app is not installed.
     */
    public final AppUpdateService updateService;
    public final Context context;

    public AppUpdateManager(AppUpdateService updateService, Context context) {
        this.updateService = updateService;
        this.context = context;
    }
}
