package menu;

import android.view.Menu;

/**
 * A menu that may be a submenu of another.
 */
public interface AppMenu extends Menu {
    /**
     * The outermost menu of a chain of submenus.
     */
    AppMenu getRootMenu();
}
