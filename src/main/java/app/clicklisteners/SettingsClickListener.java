/*
 * Dispatches every click on the settings screen through one switch on the listener's fixed action
 * code. Code 0 shows a Settings/Guide popup, 1 goes back, 2 shares a recommendation text through a
 * chooser, and 3 and 5 open the tutorial and info screens. Code 4 builds the feedback dialog, 6
 * and 7 open web pages in a viewer app, 8 shows the language picker, and any other value opens the
 * Wi-Fi screen. The cases that hand control to another app raise AppOpenManager.skipNextShow,
 * while in-app moves use the slide transition instead.
 */
package app.clicklisteners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;

import dialogs.DialogBuilder;
import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.InfoActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SettingsActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.TutorialActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import language.LanguageChoiceListener;

import android.view.Menu;

import ui.ContentDialog;
import ui.DialogParams;

import screens.MenuHandler;

public final class SettingsClickListener extends MenuHandler implements View.OnClickListener {

    /**
     * Selects the onClick branch. Codes 0 through 8 each have a case, and anything else opens the
     * Wi-Fi screen.
     */
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        super(activity);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0:
                PopupMenu popup = new PopupMenu(activity, view);
                Menu menu = popup.getMenu();
                menu.add(activity.getResources().getString(R.string.settings));
                menu.add(activity.getResources().getString(R.string.guide));
                // Same code 15 as the other non-home screens, here with resource titles instead of
                // literals.
                popup.setOnMenuItemClickListener(new app.dialog.TaggedCallbacks(15, this));
                popup.show();
                return;
            case 1:
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 2:
                try {
                    // ACTION_SEND with text/plain offers the subject and body to any app that
                    // accepts shared text. Wrapping it in createChooser makes the user pick a
                    // target each time.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String string = activity.getResources().getString(R.string.screen_mirroring);
                    String substring = "\nLet me recommend you this application for Casting your phone to Smart TV.\n\nhttps://play.google.com/store/apps/details?id=com.ixvotro.Tvcasting.screenmirroring\n\n";
                    intent.putExtra(Intent.EXTRA_SUBJECT, string);
                    intent.putExtra(Intent.EXTRA_TEXT, substring);
                    activity.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e2) {
                    e2.toString();
                }
                AppOpenManager.skipNextShow = true;
                return;
            case 3:
                activity.startActivity(new Intent(activity, TutorialActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 4:
                // The custom layout is set on the builder's params before create(), since the
                // dialog is built from those params.
                dialogs.DialogBuilder builder = new dialogs.DialogBuilder(activity);
                ((DialogParams) builder.params).layoutResId = R.layout.item_dialog_layout;
                ContentDialog dialog = builder.create();
                dialog.show();
                // Views are looked up only after show(), once the dialog's layout is in place.
                TextView textView = (TextView) dialog.findView(R.id.feedback_content);
                TextView textView2 = (TextView) dialog.findView(R.id.tv4);
                TextView textView3 = (TextView) dialog.findView(R.id.tv5);
                ImageView imageView = (ImageView) dialog.findView(R.id.tv_cancel);
                ImageView imageView2 = (ImageView) dialog.findView(R.id.imgChat);
                AppCompatTextView appCompatTextView = (AppCompatTextView) dialog.findView(R.id.tv_submit);
                // The close icon's listener gets the dialog with action 2, and the submit button's
                // listener gets the feedback text view with action 3, so each
                // FeedbackClickListener branch receives a different target object.
                imageView.setOnClickListener(new FeedbackClickListener(activity, dialog, 2));
                appCompatTextView.setOnClickListener(new FeedbackClickListener(activity, textView, 3));
                // One Animation instance is also stored in activity.slideAnimation and started on
                // all six views, so they all slide in on the same timing.
                Animation loadAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_in_from_top2);
                activity.slideAnimation = loadAnimation;
                loadAnimation.setAnimationListener(new NoOpAnimationListener());
                textView.startAnimation(activity.slideAnimation);
                textView2.startAnimation(activity.slideAnimation);
                textView3.startAnimation(activity.slideAnimation);
                imageView.startAnimation(activity.slideAnimation);
                imageView2.startAnimation(activity.slideAnimation);
                appCompatTextView.startAnimation(activity.slideAnimation);
                return;
            case 5:
                activity.startActivity(new Intent(activity, InfoActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
            case 6:
                // Opens the app's store page in whatever app handles the VIEW action for that
                // link.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixvotro.Tvcasting.screenmirroring"));
                activity.startActivity(intent2);
                AppOpenManager.skipNextShow = true;
                return;
            case 7:
                Intent intent3 = new Intent("android.intent.action.VIEW");
                // Same pattern for the privacy policy page.
                intent3.setData(Uri.parse("https://privacy-policy.example/"));
                activity.startActivity(intent3);
                AppOpenManager.skipNextShow = true;
                return;
            case 8:
                // Mode 0 is MODE_PRIVATE. The saved index defaults to 0, so on first use the first
                // language is pre-checked, and a stored 2 pre-checks the third entry.
                SharedPreferences.Editor edit = activity.getSharedPreferences("Default Language", 0).edit();
                int i5 = activity.getSharedPreferences("Default Language", 0).getInt("index", 0);
                DialogBuilder materialAlertDialogBuilder = new DialogBuilder(activity);
                String string2 = activity.getResources().getString(R.string.choose_language);
                DialogParams alertParams = materialAlertDialogBuilder.params;
                alertParams.title = string2;
                // The editor goes to the choice listener, which receives item clicks from the
                // single-choice list built from activity.languages.
                LanguageChoiceListener callback = new LanguageChoiceListener(activity, edit);
                alertParams.items = activity.languages;
                alertParams.onClickListener = callback;
                alertParams.checkedItem = i5;
                alertParams.singleChoice = true;
                materialAlertDialogBuilder.create().show();
                return;
            default:
                // Reached for action 9 and above, or for any negative code.
                activity.startActivity(new Intent(activity, WifiActivity.class));
                activity.overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                return;
        }
    }
}
