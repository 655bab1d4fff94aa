/*
 * A callback told when a menu opens, with a boolean answer, and when one closes, with a flag for
 * whether all menus are closing.
 */
package menu;

public interface PresenterCallback {
    void onMenuClosed(AppMenu menu, boolean allMenusAreClosing);

    boolean onMenuOpened(AppMenu menu);
}
