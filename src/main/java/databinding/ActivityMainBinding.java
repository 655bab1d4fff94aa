/*
 * Holds the home screen's views in final fields, set once through a fifteen-argument constructor.
 * Screen code then reaches each view by name instead of looking it up.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of activity_main that the home screen keeps; the root stands both as rootLayout and as
 * mainLayout.
 */
public final class ActivityMainBinding {

    public final ConstraintLayout rootLayout;
    /**
     * A Google Mobile Ads banner view; the ad is requested through its own loadAd call.
     */
    public final AdView bannerAd;
    public final CardView castCardView;
    public final ImageView casting;
    public final CardView documents;
    public final CardView drawBtn;
    public final AppCompatTextView greetText;
    /**
     * A MaterialCardView, unlike the other cards, so Material calls such as the stroke setters
     * apply only to this one.
     */
    public final MaterialCardView homeImage;
    public final ConstraintLayout mainLayout;
    public final ImageView menu;
    public final FrameLayout nativeView;
    public final CardView picture;
    /**
     * An appcompat Toolbar, which is the type setSupportActionBar accepts.
     */
    public final Toolbar toolbar2;
    public final CardView useCardView;
    public final CardView videos;

    /**
     * Several parameters share a type: six CardViews, two ConstraintLayouts and two ImageViews. A
     * swapped argument therefore compiles, so keep the call order matching the field order.
     */
    public ActivityMainBinding(ConstraintLayout rootLayout, AdView bannerAd, CardView castCardView, ImageView casting,
                               CardView documents, CardView drawBtn, AppCompatTextView greetText,
                               MaterialCardView homeImage, ConstraintLayout mainLayout, ImageView menu,
                               FrameLayout nativeView, CardView picture, Toolbar toolbar2, CardView useCardView,
                               CardView videos) {
        this.rootLayout = rootLayout;
        this.bannerAd = bannerAd;
        this.castCardView = castCardView;
        this.casting = casting;
        this.documents = documents;
        this.drawBtn = drawBtn;
        this.greetText = greetText;
        this.homeImage = homeImage;
        this.mainLayout = mainLayout;
        this.menu = menu;
        this.nativeView = nativeView;
        this.picture = picture;
        this.toolbar2 = toolbar2;
        this.useCardView = useCardView;
        this.videos = videos;
    }
}
