/*
 * Routes clicks on the home screen by a per-instance action code. Codes 0 to 2 ask the system for
 * an app that can supply a JPEG image, any video or a PDF, then raise AppOpenManager.skipNextShow.
 * Codes 3 to 5 open in-app screens with a slide transition, and code 6 shows a Settings/Guide
 * popup built from string resources. Any other value opens the screen mirroring screen. Unlike the
 * other click listeners here, it does not extend MenuHandler.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.ScreenMirroringActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SelectOptionActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.TutorialActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import android.view.Menu;

import app.dialog.TaggedCallbacks;

public final class MainClickListener implements View.OnClickListener {

    /**
     * Chosen by the caller for each button; values outside 0 to 6 fall to the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MainActivity activity = this.activity;
        switch (i) {
            case 0:
                // An implicit GET_CONTENT intent with only a MIME type names no component, so any
                // installed app that serves that type can answer.
                Intent intent = new Intent();
                intent.setType("image/jpeg");
                intent.setAction("android.intent.action.GET_CONTENT");
                activity.startActivity(intent);
                // Only the three cases that leave for another app set this static flag; the in-app
                // navigation below leaves it as it was.
                AppOpenManager.skipNextShow = true;
                return;
            case 1:
                Intent intent1 = new Intent();
                intent1.setType("video/*");
                intent1.setAction("android.intent.action.GET_CONTENT");
                activity.startActivity(intent1);
                AppOpenManager.skipNextShow = true;
                return;
            case 2:
                Intent intent2 = new Intent();
                intent2.setType("application/pdf");
                intent2.setAction("android.intent.action.GET_CONTENT");
                activity.startActivity(intent2);
                AppOpenManager.skipNextShow = true;
                return;
            case 3:
                activity.startActivity(new Intent(activity, SelectOptionActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 4:
                activity.startActivity(new Intent(activity, TutorialActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 5:
                activity.startActivity(new Intent(activity, WifiActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 6:
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                // Titles come from string resources here, unlike the literal English titles on
                // most other screens' popups.
                menu.add(activity.getResources().getString(R.string.settings));
                menu.add(activity.getResources().getString(R.string.guide));
                // Passes code 14, which no other listener here uses, together with this listener,
                // which is not a MenuHandler.
                popup.setOnMenuItemClickListener(new TaggedCallbacks(14, this));
                popup.show();
                return;
            default:
                activity.startActivity(new Intent(activity, ScreenMirroringActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
        }
    }
}
