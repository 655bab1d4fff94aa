// Stand-in for the app store's update service (the store app and its server can't be had here).
package playservice;

import android.content.Context;
import android.content.pm.PackageManager;

import tasks.TaskCompletionSource;

/**
 * The store's update service, as bound by the app: it knows the newest version of a package,
 * which is the installed one unless a test has set a newer one.
 */
public final class PlayCoreService {

    public static final String STORE_PACKAGE = "com.android.vending";
    private static int newerVersionCode;

    public final Context context;

    public PlayCoreService(Context context) {
        this.context = context;
    }

    /**
     * For tests only: the store now has this version of every package.
     */
    public static void setNewerVersionCode(int versionCode) {
        newerVersionCode = versionCode;
    }

    /**
     * Runs a request against the store; a request that breaks fails the source's task.
     */
    public final void runTask(Runnable request, TaskCompletionSource source) {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.task.setException(e);
        }
    }

    public final int availableVersionCode(String packageName) throws PackageManager.NameNotFoundException {
        int installed = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        return Math.max(installed, newerVersionCode);
    }
}
