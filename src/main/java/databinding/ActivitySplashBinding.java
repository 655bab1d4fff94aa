/*
 * Keeps the splash layout's typed views in final fields, set once by the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of activity_splash.
 */
public final class ActivitySplashBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView2;
    /**
     * A Lottie view, which plays animation files rather than showing static images.
     */
    public final LottieAnimationView lottieAnimationView2;
    public final LottieAnimationView next;
    public final ProgressBar progressBar;
    public final TextView textView17;
    public final TextView textView18;

    /**
     * Two parameter pairs share a type, the Lottie views and the text views, so swapping either
     * pair compiles; keep the order matching the fields.
     */
    public ActivitySplashBinding(ConstraintLayout rootLayout, ImageView imageView2,
                                 LottieAnimationView lottieAnimationView2, LottieAnimationView next,
                                 ProgressBar progressBar, TextView textView17, TextView textView18) {
        this.rootLayout = rootLayout;
        this.imageView2 = imageView2;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.next = next;
        this.progressBar = progressBar;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }
}
