/*
 * Builds the settings screen. It inflates activity_settings, checks that every listed view exists,
 * keeps twelve of them in a SettingsBinding and makes toolbar2 the action bar. It shows a fixed
 * version text and the language name chosen by the index stored in the "Default Language"
 * preferences. Ten views, the toolbar's navigation button among them, each get a
 * SettingsClickListener that holds this activity and its own integer code, so what a click does is
 * decided in that listener class. If any view is missing, creation ends with a
 * NullPointerException that names the view's resource.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvotro.Tvcasting.screenmirroring.R;

import dialog.CreateHook;

import databinding.SettingsBinding;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.SettingsClickListener;

import util.ViewUtils;

/**
 * The activity reaches its views only through binding, which is set once in onCreate after every
 * lookup succeeds; until then, or after a failed lookup, binding stays null.
 */
public class SettingsActivity extends BaseActivity {
    public SettingsBinding binding;
    public Animation slideAnimation;
    /**
     * Entry i is the name shown for a stored index i, so the order must match the index values
     * saved under "index"; with 18 entries the valid indices are 0 to 17.
     */
    public final String[] languages = {"English", "اردو", "Portuguese", "Greek", "فارسی", "عربی", "Italian", "German", "French", "Russian","Indonesian", "Turkish", "Bulgarian", "Dutch", "Romanian", "Malay", "Hindi", "Bengali"};
    /**
     * Fallback when the preferences hold no "index" value; 0 selects "English".
     */
    public static final int INITIAL_INDEX = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of the framework's own creation steps.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        // Inherited from BaseActivity and called while no content view is set yet.
        applyWindowInsets();
        // A null parent with attachToRoot false leaves the tree unattached until setContentView
        // adds it below.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // It is assigned just before each lookup, so after a break it still names the view that
        // was not found; only the throw after the block reads it.
        int missingId;
        // every view of the layout must be present; the first missing one leaves the block with its id
        lookup:
        {
            missingId = R.id.casting;
            ImageView casting = (ImageView) ViewUtils.findChildViewById(view, R.id.casting);
            if (casting == null) break lookup;
            missingId = R.id.cv;
            // Views such as cv are only checked for presence and are not passed to the binding, so
            // they are not kept after onCreate.
            if ((CardView) ViewUtils.findChildViewById(view, R.id.cv) == null) break lookup;
            missingId = R.id.cv2;
            if ((CardView) ViewUtils.findChildViewById(view, R.id.cv2) == null) break lookup;
            missingId = R.id.cv3;
            if ((CardView) ViewUtils.findChildViewById(view, R.id.cv3) == null) break lookup;
            missingId = R.id.feedback;
            TextView feedback = (TextView) ViewUtils.findChildViewById(view, R.id.feedback);
            if (feedback == null) break lookup;
            missingId = R.id.greetText;
            if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText) == null) break lookup;
            missingId = R.id.imageView11;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView11) == null) break lookup;
            missingId = R.id.imageView12;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView12) == null) break lookup;
            missingId = R.id.imageView13;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView13) == null) break lookup;
            missingId = R.id.imageView14;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView14) == null) break lookup;
            missingId = R.id.imageView5;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView5) == null) break lookup;
            missingId = R.id.imageView7;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView7) == null) break lookup;
            missingId = R.id.imageView8;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView8) == null) break lookup;
            missingId = R.id.imageView9;
            if ((ImageView) ViewUtils.findChildViewById(view, R.id.imageView9) == null) break lookup;
            missingId = R.id.info;
            TextView info = (TextView) ViewUtils.findChildViewById(view, R.id.info);
            if (info == null) break lookup;
            missingId = R.id.language;
            TextView language = (TextView) ViewUtils.findChildViewById(view, R.id.language);
            if (language == null) break lookup;
            missingId = R.id.language1;
            if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.language1) == null) break lookup;
            missingId = R.id.menu;
            ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
            if (menu == null) break lookup;
            missingId = R.id.more_cv;
            if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.more_cv) == null) break lookup;
            missingId = R.id.privacyPolicy;
            TextView privacyPolicy = (TextView) ViewUtils.findChildViewById(view, R.id.privacyPolicy);
            if (privacyPolicy == null) break lookup;
            missingId = R.id.rate;
            TextView rate = (TextView) ViewUtils.findChildViewById(view, R.id.rate);
            if (rate == null) break lookup;
            missingId = R.id.selectedLanguage;
            TextView selectedLanguage = (TextView) ViewUtils.findChildViewById(view, R.id.selectedLanguage);
            if (selectedLanguage == null) break lookup;
            missingId = R.id.share;
            TextView share = (TextView) ViewUtils.findChildViewById(view, R.id.share);
            if (share == null) break lookup;
            missingId = R.id.textView14;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView14) == null) break lookup;
            missingId = R.id.textView16;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView16) == null) break lookup;
            missingId = R.id.textView17;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView17) == null) break lookup;
            missingId = R.id.toolbar2;
            Toolbar toolbar2 = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
            if (toolbar2 == null) break lookup;
            missingId = R.id.tutorial;
            if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.tutorial) == null) break lookup;
            missingId = R.id.tutorialFaq;
            TextView tutorialFaq = (TextView) ViewUtils.findChildViewById(view, R.id.tutorialFaq);
            if (tutorialFaq == null) break lookup;
            missingId = R.id.tvVersion;
            TextView tvVersion = (TextView) ViewUtils.findChildViewById(view, R.id.tvVersion);
            if (tvVersion == null) break lookup;

            // The inflated root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // Only the root and the twelve views kept in locals go into the binding, in this
            // argument order; the other checked views are dropped.
            binding = new SettingsBinding(root, casting, feedback, info, language, menu, privacyPolicy, rate,
                    selectedLanguage, share, toolbar2, tutorialFaq, tvVersion);
            setContentView(root);
            // This must come before the getSupportActionBar calls below so that they configure the
            // bar backed by toolbar2.
            setSupportActionBar(binding.toolbar2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The up arrow and home button are shown and the title text is hidden.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // The text is a fixed literal and is not read from the installed package.
            binding.tvVersion.setText("Version: 1.5.3");

            // Opens the private preferences file "Default Language"; the index has to be saved
            // under the same file name for this screen to see it.
            SharedPreferences prefs = getSharedPreferences("Default Language", MODE_PRIVATE);
            // With no stored value getInt returns INITIAL_INDEX, so a first launch shows
            // languages[0], "English".
            int xx = prefs.getInt("index", INITIAL_INDEX);
            // The stored value is used directly as an array index and must lie in 0 to 17; for
            // example, a stored 2 shows "Portuguese".
            binding.selectedLanguage.setText(languages[xx]);

            binding.toolbar2.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
            // Each SettingsClickListener gets this activity and a code: navigation 1, share 2,
            // tutorialFaq 3, feedback 4, info 5, rate 6, privacyPolicy 7, language 8, casting 9,
            // menu 0. Keep each view paired with its own code.
            binding.toolbar2.setNavigationOnClickListener(new SettingsClickListener(this, 1));

            binding.share.setOnClickListener(new SettingsClickListener(this, 2));

            binding.tutorialFaq.setOnClickListener(new SettingsClickListener(this, 3));

            binding.feedback.setOnClickListener(new SettingsClickListener(this, 4));

            binding.info.setOnClickListener(new SettingsClickListener(this, 5));

            binding.rate.setOnClickListener(new SettingsClickListener(this, 6));

            binding.privacyPolicy.setOnClickListener(new SettingsClickListener(this, 7));

            binding.language.setOnClickListener(new SettingsClickListener(this, 8));

            binding.casting.setOnClickListener(new SettingsClickListener(this, 9));

            binding.menu.setOnClickListener(new SettingsClickListener(this, 0));
            // Leaving here on success means the throw below runs only after a break out of lookup.
            return;
        }
        // getResourceName returns the package:type/name form, so the message ends in something
        // like id/cv2 for the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


}
