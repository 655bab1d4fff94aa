/*
 * Handles clicks on the drawing pad screen. Each instance carries a fixed action code chosen when
 * it is attached to a view, and onClick switches on that code. Code 0 goes back, code 1 opens the
 * Wi-Fi screen, and any other code pops up a Settings/Guide menu. Item clicks on that menu go to
 * TaggedCallbacks with code 15 and this listener.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.DrawingPadActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;

import android.view.Menu;

import app.dialog.TaggedCallbacks;

import screens.MenuHandler;

public final class DrawingPadClickListener extends MenuHandler implements View.OnClickListener {

    /**
     * The branch selector read by onClick. It is final, so one instance serves one button.
     */
    public final int action;
    public final DrawingPadActivity activity;

    public DrawingPadClickListener(DrawingPadActivity activity, int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        DrawingPadActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                // Called right after onBackPressed so the slide pair applies to the departure that
                // call just started.
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                activity.startActivity(new Intent(activity, WifiActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            default:
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                menu.add("Settings");
                menu.add("Guide");
                popup.setOnMenuItemClickListener(new TaggedCallbacks(15, this));
                popup.show();
                return;
        }
    }
}
