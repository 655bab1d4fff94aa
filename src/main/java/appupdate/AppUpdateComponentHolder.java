package appupdate;

import androidx.appcompat.widget.o4_2;

/**
 * The app-update component, made once per process.
 */
public final class AppUpdateComponentHolder {
    public static o4_2 component;
}
