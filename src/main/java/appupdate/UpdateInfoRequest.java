package appupdate;

import android.content.pm.PackageManager;

import g5.g_2;

/**
 * Asks the store for the newest version code of a package and completes the source's task with
 * it.
 */
public final class UpdateInfoRequest implements Runnable {

    public final AppUpdateService updateService;
    public final g_2 source;
    public final String packageName;

    public UpdateInfoRequest(AppUpdateService updateService, g_2 source, String packageName, g_2 resultSource, int flags) {
        this.updateService = updateService;
        this.source = source;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        try {
            source.a.setResult(updateService.service.availableVersionCode(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            source.a.f(e);
        }
    }
}
