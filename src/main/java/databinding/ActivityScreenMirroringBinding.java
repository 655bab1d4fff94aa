/*
 * Keeps the screen-mirroring screen's views in final fields, set once by the constructor; it holds
 * views and has no behaviour of its own.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_screen_mirroring that the screen-mirroring screen keeps.
 */
public final class ActivityScreenMirroringBinding {

    public final ConstraintLayout rootLayout;
    /**
     * howToUse and startMirroring are AppCompatTextViews, which extend TextView, so both take
     * calls such as setText and setOnClickListener.
     */
    public final AppCompatTextView howToUse;
    public final ImageView menu;
    public final AppCompatTextView startMirroring;
    public final TextView textView5;
    public final Toolbar toolbar;

    /**
     * Two parameters are AppCompatTextViews, so swapping howToUse and startMirroring compiles
     * unnoticed.
     */
    public ActivityScreenMirroringBinding(ConstraintLayout rootLayout, AppCompatTextView howToUse, ImageView menu,
                                          AppCompatTextView startMirroring, TextView textView5, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.howToUse = howToUse;
        this.menu = menu;
        this.startMirroring = startMirroring;
        this.textView5 = textView5;
        this.toolbar = toolbar;
    }
}
