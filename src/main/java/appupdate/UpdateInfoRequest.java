package appupdate;

import android.content.pm.PackageManager;

import tasks.TaskCompletionSource;

/**
 * Asks the store for the newest version code of a package and completes the source's task with
 * it.
 */
public final class UpdateInfoRequest implements Runnable {

    public final AppUpdateService updateService;
    public final TaskCompletionSource source;
    public final String packageName;

    /**
     * resultSource and flags are accepted but not kept.
     */
    public UpdateInfoRequest(AppUpdateService updateService, TaskCompletionSource source, String packageName,
                             TaskCompletionSource resultSource, int flags) {
        this.updateService = updateService;
        this.source = source;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        try {
            // A missing package completes the task with its exception instead of leaving it
            // pending.
            source.task.setResult(updateService.service.availableVersionCode(packageName));
        } catch (PackageManager.NameNotFoundException e) {
            source.task.setException(e);
        }
    }
}
