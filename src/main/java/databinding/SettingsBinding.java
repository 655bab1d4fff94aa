/*
 * Keeps the settings screen's thirteen views in final fields, set once by the constructor, so
 * screen code reaches each view by name.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_settings that the settings screen keeps.
 */
public final class SettingsBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView casting;
    public final TextView feedback;
    public final TextView info;
    public final TextView language;
    public final ImageView menu;
    public final TextView privacyPolicy;
    public final TextView rate;
    public final TextView selectedLanguage;
    public final TextView share;
    /**
     * An appcompat Toolbar, which is the type setSupportActionBar accepts.
     */
    public final Toolbar toolbar2;
    public final TextView tutorialFaq;
    /**
     * A plain TextView that the binding leaves as inflated, so any version text must be set by the
     * caller.
     */
    public final TextView tvVersion;

    /**
     * Nine TextView parameters and two ImageView parameters share types, so a swapped argument
     * compiles silently; keep the call order matching the field order.
     */
    public SettingsBinding(ConstraintLayout rootLayout, ImageView casting, TextView feedback, TextView info,
                           TextView language, ImageView menu, TextView privacyPolicy, TextView rate,
                           TextView selectedLanguage, TextView share, Toolbar toolbar2, TextView tutorialFaq,
                           TextView tvVersion) {
        this.rootLayout = rootLayout;
        this.casting = casting;
        this.feedback = feedback;
        this.info = info;
        this.language = language;
        this.menu = menu;
        this.privacyPolicy = privacyPolicy;
        this.rate = rate;
        this.selectedLanguage = selectedLanguage;
        this.share = share;
        this.toolbar2 = toolbar2;
        this.tutorialFaq = tutorialFaq;
        this.tvVersion = tvVersion;
    }
}
