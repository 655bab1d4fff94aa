/*
 * Sends the user from a dialog to the system's location settings screen.
 */
package location;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The location prompt's button: opens the system location settings.
 */
public final class OpenLocationSettingsListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    /**
     * The action argument is ignored; only the activity is kept.
     */
    public OpenLocationSettingsListener(int action, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button given this listener opens the settings.
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
