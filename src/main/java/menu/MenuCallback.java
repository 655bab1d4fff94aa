/*
 * A callback told when an item of a menu is selected, with a boolean answer, and when a menu's
 * mode changes.
 */
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemSelected(AppMenu menu, MenuItem item);

    void onMenuModeChanged(AppMenu menu);
}
