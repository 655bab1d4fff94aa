/*
 * Inflates the screen-mirroring screen and checks twelve required child views in order, throwing
 * with the first missing ID. Only the how-to text, menu, start text, textView5, the toolbar and
 * the root go into the binding; the other views are checked and then dropped. The toolbar then
 * becomes the action bar with a back arrow. Four ScreenMirroringClickListeners, with codes 0 to 3,
 * go on the navigation button, the two action texts and the root, and each code decides what its
 * listener does.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvotro.Tvcasting.screenmirroring.R;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.ScreenMirroringClickListener;

import databinding.ActivityScreenMirroringBinding;

import dialog.CreateHook;

import util.ViewUtils;

public class ScreenMirroringActivity extends BaseActivity {

    /**
     * Null until every one of the twelve lookups passes.
     */
    public ActivityScreenMirroringBinding screenMirroringBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of the base activity's setup.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        // Inflated without a parent; the root itself is later cast and set as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_screen_mirroring, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.greetText;
        // The greeting, the animation and textView through textView4 are only checked for presence
        // and never kept.
        if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText) != null) {
            missingId = R.id.howToUse;
            AppCompatTextView howToUse = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.howToUse);
            if (howToUse != null) {
                missingId = R.id.lottieAnimationView;
                if ((LottieAnimationView) ViewUtils.findChildViewById(view, R.id.lottieAnimationView) != null) {
                    missingId = R.id.menu;
                    ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
                    if (menu != null) {
                        missingId = R.id.startMirroring;
                        AppCompatTextView startMirroring = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.startMirroring);
                        if (startMirroring != null) {
                            missingId = R.id.textView;
                            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView) != null) {
                                missingId = R.id.textView1;
                                if ((TextView) ViewUtils.findChildViewById(view, R.id.textView1) != null) {
                                    missingId = R.id.textView2;
                                    if ((TextView) ViewUtils.findChildViewById(view, R.id.textView2) != null) {
                                        missingId = R.id.textView3;
                                        if ((TextView) ViewUtils.findChildViewById(view, R.id.textView3) != null) {
                                            missingId = R.id.textView4;
                                            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView4) != null) {
                                                missingId = R.id.textView5;
                                                // textView5 is the only plain text view that is kept
                                                // for the binding.
                                                TextView textView5 = (TextView) ViewUtils.findChildViewById(view, R.id.textView5);
                                                if (textView5 != null) {
                                                    missingId = R.id.toolbar2;
                                                    Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
                                                    if (toolbar != null) {
                                                        // Cast only after all lookups pass; a root of
                                                        // another type throws ClassCastException here.
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        screenMirroringBinding = new ActivityScreenMirroringBinding(rootLayout,
                                                                howToUse, menu, startMirroring, textView5, toolbar);
                                                        setContentView(rootLayout);
                                                        // Must follow setContentView; with the three display
                                                        // flags below, the bar shows the back arrow but no
                                                        // title.
                                                        setSupportActionBar(screenMirroringBinding.toolbar);
                                                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                        getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                        getSupportActionBar().setDisplayShowTitleEnabled(false);
                                                        // Replaces the default up indicator with the app's
                                                        // own back arrow drawable.
                                                        screenMirroringBinding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
                                                        // Code 0 belongs to navigation; the next lines give
                                                        // code 2 to howToUse and code 1 to startMirroring,
                                                        // so the codes do not follow the order of the lines.
                                                        screenMirroringBinding.toolbar.setNavigationOnClickListener(new ScreenMirroringClickListener(this,0));
                                                        ((AppCompatTextView) screenMirroringBinding.howToUse).setOnClickListener(new ScreenMirroringClickListener(this,2));
                                                        ((AppCompatTextView) screenMirroringBinding.startMirroring).setOnClickListener(new ScreenMirroringClickListener(this,1));
                                                        // Code 3 on the root handles taps that reach the
                                                        // root rather than being consumed by a child view.
                                                        screenMirroringBinding.rootLayout.setOnClickListener(new ScreenMirroringClickListener(this,3));
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If textView3 is missing, for example, the lookups stop there and the message names
        // textView3, even when later views are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
