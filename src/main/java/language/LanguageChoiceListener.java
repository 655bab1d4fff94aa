package language;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ixvotro.tvcasting.screenmirroring.Activities.SettingsActivity;

import app.clicklisteners.BaseActivity;

/**
 * A language chosen in the settings dialog: saved as "index", applied to the app, and the screen
 * refreshed so it shows in that language.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {

    public final SettingsActivity activity;
    public final SharedPreferences.Editor editor;

    public LanguageChoiceListener(SettingsActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the chosen row, saved as the index that BaseActivity reads when each screen is
        // created.
        editor.putInt("index", which).apply();
        dialog.dismiss();
        BaseActivity.applyLanguage(activity, which);
        // Recreating runs onCreate again, which reapplies the saved index before views are
        // inflated.
        activity.recreate();
    }
}
