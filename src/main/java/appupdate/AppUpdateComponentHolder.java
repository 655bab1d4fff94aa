package appupdate;

/**
 * The app-update component, made once per process.
 */
public final class AppUpdateComponentHolder {
    /**
     * Null until it is assigned. As a static field, it is shared across the whole process.
     */
    public static AppUpdateComponent component;
}
