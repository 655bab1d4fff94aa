package androidx.appcompat.widget;

/**
 * A popup menu's item-click listener.
 */
public interface z2_2 extends PopupMenu.OnMenuItemClickListener {
}
