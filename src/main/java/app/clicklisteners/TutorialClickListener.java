/*
 * Handles clicks on the tutorial screen by a fixed action code. Code 0 goes back and code 1 opens
 * the Wi-Fi screen. Any other value shows a Settings/Guide popup routed to TaggedCallbacks with
 * code 15 and this listener.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.TutorialActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;

import android.view.Menu;

import app.dialog.TaggedCallbacks;

import screens.MenuHandler;

public final class TutorialClickListener extends MenuHandler implements View.OnClickListener {

    /**
     * Picks the onClick branch and is fixed per instance. Values other than 0 and 1 all open the
     * popup.
     */
    public final int action;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity activity, int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        TutorialActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                // The override right after startActivity applies the slide pair to this launch.
                activity.startActivity(new Intent(activity, WifiActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            default:
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                // Uses fixed English titles; the home and settings screens read theirs from
                // resources instead.
                menu.add("Settings");
                menu.add("Guide");
                // Same handler class and code as the drawing pad screen; code 14 would select the
                // home screen's behaviour.
                popup.setOnMenuItemClickListener(new TaggedCallbacks(15, this));
                popup.show();
                return;
        }
    }
}
