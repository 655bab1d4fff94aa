package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {

    /**
     * The first view with this id among the root's children and their descendants; the root
     * itself is not matched.
     */
    public static View findChildViewById(View rootView, int id) {
        // A plain View has no children, so nothing can match.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) rootView;
        for (int index = 0; index < rootGroup.getChildCount(); index++) {
            // Children are searched in order, so with duplicate ids the earliest child's subtree
            // wins.
            View view = rootGroup.getChildAt(index).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
