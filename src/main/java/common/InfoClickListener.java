package common;

import android.app.Activity;
import android.view.View;

/**
 * A tap on the guide screen leaves it.
 */
public final class InfoClickListener implements View.OnClickListener {

    public final Activity activity;

    /**
     * action is ignored; every tap closes the screen.
     */
    public InfoClickListener(int action, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
