/*
 * Keeps the tutorial screen's six views in final fields, set once by the constructor.
 */
package databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_tutorial that the tutorial screen keeps.
 */
public final class TutorialBinding {

    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final CardView cardView1;
    public final ImageView casting;
    public final ImageView menu;
    /**
     * An appcompat Toolbar, which is the type setSupportActionBar accepts.
     */
    public final Toolbar toolbar2;

    /**
     * cardView and cardView1 are both CardViews, and casting and menu are both ImageViews, so
     * swapping either pair in the constructor compiles.
     */
    public TutorialBinding(ConstraintLayout rootLayout, CardView cardView, CardView cardView1, ImageView casting,
                           ImageView menu, Toolbar toolbar2) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.cardView1 = cardView1;
        this.casting = casting;
        this.menu = menu;
        this.toolbar2 = toolbar2;
    }
}
