package screens;

import android.app.Activity;

/**
 * A screen's click listener whose overflow menu opens Settings and Guide from its activity.
 */
public abstract class MenuHandler {
    /**
     * The overflow menu starts Settings and Guide from this activity.
     */
    public final Activity activity;

    protected MenuHandler(Activity activity) {
        this.activity = activity;
    }
}
