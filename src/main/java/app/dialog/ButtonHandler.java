/*
 * Main-thread message handler tied to one dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Carries a dialog's button clicks as messages.
 */
public final class ButtonHandler extends Handler {

    public final DialogInterface dialog;

    public ButtonHandler(DialogInterface dialog) {
        // Uses the main looper, so its messages are handled on the UI thread whichever thread
        // builds it.
        super(Looper.getMainLooper());
        this.dialog = dialog;
    }
}
