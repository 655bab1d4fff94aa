/*
 * Dismisses a given view on request and answers with a boolean.
 */
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean dismissView(View view);
}
