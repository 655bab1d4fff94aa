package app.dialog;

import menu.AppMenu;

/**
 * One panel of a window: its feature id and its menu.
 */
public final class PanelState {
    /**
     * featureId starts at 0 and menu at null until they are assigned.
     */
    public int featureId;
    public AppMenu menu;
}
