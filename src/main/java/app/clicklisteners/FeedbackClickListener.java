package app.clicklisteners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import ui.ContentDialog;

/**
 * The feedback dialog's clicks. Code 2 (target the dialog) closes it; code 3 (target the feedback
 * field) hands the text on through a share chooser and closes the dialog, or refuses an empty
 * field.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    public final Activity activity;
    public final Object target;
    public final int action;

    public FeedbackClickListener(Activity activity, Object target, int action) {
        this.activity = activity;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 2 takes target as the feedback TextView.
        if (action == 2) {
            ((ContentDialog) target).dismiss();
            return;
        }
        TextView textView = (TextView) target;
        // The text is trimmed, so a field holding only spaces counts as empty.
        String feedback = textView.getText().toString().trim();
        if (feedback.isEmpty()) {
            Toast.makeText(activity, "Please write your feedback first", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.screen_mirroring) + " feedback");
        intent.putExtra(Intent.EXTRA_TEXT, feedback);
        activity.startActivity(Intent.createChooser(intent, "choose one"));
        // This tells AppOpenManager to skip its next show, since the app is left for the chooser.
        // The dialog is then found through the root view's tag, which must hold the ContentDialog.
        AppOpenManager.skipNextShow = true;
        ((ContentDialog) textView.getRootView().getTag()).dismiss();
    }
}
