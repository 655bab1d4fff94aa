package appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;
import playservice.PlayCoreService;

/**
 * The app store's update service: bound only where the store app is installed, else service is
 * null.
 */
public final class AppUpdateService {

    public static final Logger logger = new Logger("AppUpdateService");
    public final PlayCoreService service;

    public AppUpdateService(Context context) {
        PlayCoreService bound = null;
        try {
            // This only checks that the store package is installed. NameNotFoundException means it
            // is not, and service stays null.
            context.getPackageManager().getPackageInfo(PlayCoreService.STORE_PACKAGE, 0);
            bound = new PlayCoreService(context);
        } catch (PackageManager.NameNotFoundException e) {
            logger.info("no store app: %s", PlayCoreService.STORE_PACKAGE);
        }
        // Assigned once at the end, so the field can stay final even when the lookup fails.
        this.service = bound;
    }
}
