// Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A banner slot: loading puts a blank ad view in it, destroying empties it.
 */
public final class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads a (blank) banner for the request.
     */
    public void loadAd(AdRequest request) {
        // Adds a blank view at once, while the SDK fetches the ad asynchronously.
        removeAllViews();
        addView(new View(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Destroys the banner.
     */
    public void destroy() {
        removeAllViews();
    }
}
