/*
 * Holds a static map keyed weakly by view and shifts a view horizontally through ViewCompat; an
 * entry goes once its view is collected.
 */
package viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewHelper {

    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    public static void offsetHorizontally(View view, int offset) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
