package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.TutorialActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;

import menus.PopupMenuItems;

import ui.PopupMenuHandler;

/**
 * Action 0 goes back, 1 opens WifiActivity, and any other value opens the overflow menu for the
 * tutorial screen.
 */
public final class TutorialClickListener implements View.OnClickListener {

    public final int action;
    public final TutorialActivity activity;

    public TutorialClickListener(TutorialActivity activity, int action) {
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
                activity.startActivity(new Intent(activity, WifiActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            default:
                PopupMenu popup = new PopupMenu(activity, view);
                PopupMenuItems menu = (PopupMenuItems) popup.b;
                // Keep Settings first and Guide second; the handler built with code 15 resolves
                // clicks by index.
                menu.add("Settings");
                menu.add("Guide");
                // Same handler class as the drawing pad screen, but code 15 rather than 14 selects
                // this screen's behaviour.
                popup.e = new PopupMenuHandler(15, this);
                popup.f();
                return;
        }
    }
}
