/*
 * Handles clicks on the option selection screen by a fixed action code. Code 0 goes back, and
 * codes 1 and 2 switch the activity's ViewPager between its first two pages and restyle the
 * binding's views to match. Code 3 opens the Wi-Fi screen. Any other code shows a Settings/Guide
 * popup with TaggedCallbacks code 17.
 */
package app.clicklisteners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.ViewPager;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.SelectOptionActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;

import android.view.Menu;

import screens.MenuHandler;

public final class SelectOptionClickListener extends MenuHandler implements View.OnClickListener {

    public final int action;
    public final SelectOptionActivity activity;

    public SelectOptionClickListener(SelectOptionActivity activity, int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        SelectOptionActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            // Shows page 0 and gives app_color to one TextView and gray_1 to the other. It also
            // sets visibility 0 (VISIBLE) on one view and 8 (GONE) on the other, and case 2
            // applies the mirror image, so exactly one of each pair is highlighted.
            case 1:
                ((ViewPager) activity.selectOptionBinding.d).setCurrentItem(0);
                ((TextView) activity.selectOptionBinding.g).setTextColor(activity.getResources().getColor(R.color.app_color));
                ((View) activity.selectOptionBinding.i).setVisibility(0);
                ((TextView) activity.selectOptionBinding.k).setTextColor(activity.getResources().getColor(R.color.gray_1));
                ((View) activity.selectOptionBinding.j).setVisibility(8);
                return;
            // Shows page 1 with every colour and visibility swapped from case 1. Both branches set
            // all four views, so the result never depends on which tab was shown before.
            case 2:
                ((ViewPager) activity.selectOptionBinding.d).setCurrentItem(1);
                ((TextView) activity.selectOptionBinding.g).setTextColor(activity.getResources().getColor(R.color.gray_1));
                ((View) activity.selectOptionBinding.i).setVisibility(8);
                ((TextView) activity.selectOptionBinding.k).setTextColor(activity.getResources().getColor(R.color.app_color));
                ((View) activity.selectOptionBinding.j).setVisibility(0);
                return;
            case 3:
                activity.startActivity(new Intent(activity, WifiActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            default:
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                menu.add("Settings");
                menu.add("Guide");
                // Code 17 is used only by this screen among these listeners.
                popup.setOnMenuItemClickListener(new app.dialog.TaggedCallbacks(17, this));
                popup.show();
                return;
        }
    }
}
