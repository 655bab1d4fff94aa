/*
 * Reads a view's layout direction through ViewCompat as its integer constant.
 */
package viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayoutHelper {

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
