/*
 * Handles clicks on the signature screen by a fixed action code. Code 0 goes back and code 1 opens
 * the Wi-Fi screen. Any other value shows a Settings/Guide popup whose item clicks go to
 * TaggedCallbacks with code 15 and this listener.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.SignatureActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;

import android.view.Menu;

import app.dialog.TaggedCallbacks;

import screens.MenuHandler;

public final class SignatureClickListener extends MenuHandler implements View.OnClickListener {

    /**
     * Set once in the constructor, so each button needs its own instance.
     */
    public final int action;
    public final SignatureActivity activity;

    public SignatureClickListener(SignatureActivity activity, int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        SignatureActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                // Applies the slide pair to the departure that onBackPressed just started.
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                activity.startActivity(new Intent(activity, WifiActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            default:
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                // Uses literal English titles, not string resources as on the home and settings
                // screens.
                menu.add("Settings");
                menu.add("Guide");
                // Handled as on the other screens: any code but 14 (the home screen's) matches the
                // literal titles.
                popup.setOnMenuItemClickListener(new TaggedCallbacks(15, this));
                popup.show();
        }
    }
}
