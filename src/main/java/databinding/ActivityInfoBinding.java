/*
 * Plain holder of the guide screen's views, set once through the constructor and final after that.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_info that the guide screen keeps.
 */
public final class ActivityInfoBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvOk;
    /**
     * view2 to view5 are typed only as View, so only View's methods are available on them without
     * a cast.
     */
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;

    /**
     * Four parameters share the type View, so passing two of them swapped still compiles; keep the
     * call order matching the fields.
     */
    public ActivityInfoBinding(ConstraintLayout rootLayout, AppCompatTextView tvOk, View view2, View view3, View view4,
                               View view5) {
        this.rootLayout = rootLayout;
        this.tvOk = tvOk;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }
}
