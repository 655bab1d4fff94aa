package dialog;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Run by every screen before super.onCreate.
 */
public final class CreateHook {

    /**
     * The flag is process-wide, so calling this again from each screen changes nothing further.
     */
    public static void beforeCreate() {
        // lets image views show vector drawables from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
