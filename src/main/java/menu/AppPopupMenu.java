package menu;

import androidx.appcompat.widget.PopupMenu;

/**
 * A popup menu; listener, where one is set, is told of its items' clicks.
 */
public final class AppPopupMenu {
    /**
     * Null until a listener is set; until then no one hears of clicks.
     */
    public PopupMenu.OnMenuItemClickListener listener;
}
