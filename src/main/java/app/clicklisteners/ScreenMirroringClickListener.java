/*
 * Handles clicks on the screen mirroring screen by a fixed action code. Code 0 goes back, and code
 * 1 tries a chain of system screens for wireless display or casting. Code 2 opens the tutorial,
 * and any other code shows a Settings/Guide popup handled by TaggedCallbacks with code 11.
 */
package app.clicklisteners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.ScreenMirroringActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.TutorialActivity;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import android.view.Menu;

import app.dialog.TaggedCallbacks;

import screens.MenuHandler;

public final class ScreenMirroringClickListener extends MenuHandler implements View.OnClickListener {

    public final int action;
    public final ScreenMirroringActivity activity;

    public ScreenMirroringClickListener(ScreenMirroringActivity activity, int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        ScreenMirroringActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 1:
                // Wireless display settings first, then Samsung's picker, then the generic cast settings
                try {
                    // Only ActivityNotFoundException is caught here, so any other exception from
                    // this first launch leaves onClick without trying the fallbacks or setting the
                    // flag below.
                    activity.startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        // Both fallback launches catch any Exception. If all three launches fail,
                        // the user sees a long "Device not supported" toast instead.
                        activity.startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
                    } catch (Exception e2) {
                        try {
                            activity.startActivity(new Intent("android.settings.CAST_SETTINGS"));
                        } catch (Exception exception) {
                            Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                // Set after the chain whichever branch ended it, including the toast path.
                AppOpenManager.skipNextShow = true;
                return;
            case 2:
                // Unlike the other navigation here, no transition override follows, so the default
                // animation runs.
                activity.startActivity(new Intent(activity, TutorialActivity.class));
                return;
            default:
                PopupMenu popup = new PopupMenu(activity, v);
                Menu menu = popup.getMenu();
                menu.add("Settings");
                menu.add("Guide");
                // Passes code 11, where the other screens' popups pass 14 or 15.
                popup.setOnMenuItemClickListener(new TaggedCallbacks(11, this));
                popup.show();
        }
    }

}
