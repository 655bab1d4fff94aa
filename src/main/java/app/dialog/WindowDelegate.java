package app.dialog;

import android.view.Menu;
import android.view.Window;

/**
 * A window's panels and the calls that close them.
 */
public abstract class WindowDelegate {

    /**
     * panels stays null until it is assigned; hasActionBar and isDestroyed start false.
     */
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean isDestroyed;

    public abstract Window.Callback getWindowCallback();

    public abstract void callPanelClosed(int featureId, PanelState panel, Menu menu);

    public abstract void closePanel(PanelState panel, boolean doCallback);
}
