/*
 * Handles clicks on the Wi-Fi screen by a fixed action code. Code 0 goes back, code 1 opens the
 * system Wi-Fi settings, and any other code shows a Settings/Guide popup with TaggedCallbacks code
 * 15.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import android.view.Menu;

import app.dialog.TaggedCallbacks;

import screens.MenuHandler;

public final class WifiClickListener extends MenuHandler implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 and 1 have their own cases.
     */
    public final int action;
    public final WifiActivity activity;

    public WifiClickListener(WifiActivity activity, int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        WifiActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                // Opens the system Wi-Fi settings by its standard action string, then applies the
                // slide pair.
                activity.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                // Raised here because control moves to a system screen outside the app, as in the
                // other external launches.
                AppOpenManager.skipNextShow = true;
                return;
            default:
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                menu.add("Settings");
                menu.add("Guide");
                popup.setOnMenuItemClickListener(new TaggedCallbacks(15, this));
                popup.show();
        }
    }
}
