/*
 * Turns a finished update-check task into an optional dialog. onComplete compares the task's
 * version code against the installed package's versionCode, builds a two-button dialog through
 * DialogBuilder and routes its positive button back to this object's onClick.
 */
package updatedialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;

import appupdate.AppUpdateService;
import dialogs.DialogBuilder;
import tasks.Task;

/**
 * Offers the update when the store has a newer version than the installed one; its button opens
 * the app's store page. A failed request (no store app: -9) is taken quietly.
 */
public final class UpdateListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public UpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onComplete(Task task) {
        // A failed check logs the exception's message and returns before any version lookup, so no
        // dialog is built.
        if (task.exception != null) {
            AppUpdateService.logger.info("no update check: %s", task.exception.getMessage());
            return;
        }
        try {
            // The installed versionCode is read for the running package with flags 0; a
            // NameNotFoundException falls to the catch below and ends the method with no dialog.
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            // The result is unboxed as an Integer version code, and equal or lower ends here: a
            // store code of 5 against an installed 5 offers nothing, while 6 against 5 goes on to
            // the dialog.
            if ((Integer) task.result <= installed) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(activity);
        builder.params.title = "Update available";
        builder.params.message = "A new version of the app is ready in the store.";
        builder.params.positiveText = "Update";
        // The positive button calls onClick below on this same listener.
        builder.params.positiveListener = this;
        // The cancel label comes from the app's string resources; no negativeListener is set.
        builder.params.negativeText = activity.getText(R.string.cancel);
        builder.create().show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are not used; the store-page URL ends with this app's own
        // package name, so it always points at the running package.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
