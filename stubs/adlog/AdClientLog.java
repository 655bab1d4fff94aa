// Stand-in for the Google Mobile Ads SDK's client log (not served by any registry).
package adlog;

import android.util.Log;

public final class AdClientLog {

    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
