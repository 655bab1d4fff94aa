/*
 * Inflates the info screen and checks, one at a time and in a fixed order, that seventeen child
 * views are present before using any of them. Most of those views are only checked and then
 * dropped. Only the OK text, four plain views and the root go into the binding. Once the binding
 * is built, the root becomes the content view and gets a single click listener. A missing view
 * ends onCreate with an exception naming the first absent ID, so removing or renaming any of these
 * IDs in the layout breaks this screen as soon as it opens.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvotro.Tvcasting.screenmirroring.R;

import app.clicklisteners.BaseActivity;

import common.InfoClickListener;

import databinding.ActivityInfoBinding;

import dialog.CreateHook;

import util.ViewUtils;

public class InfoActivity extends BaseActivity {

    /**
     * Null until all seventeen lookups succeed.
     */
    public ActivityInfoBinding infoBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate; the base activity's setup follows it.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        // Runs right after the base activity is created and before the layout becomes the content
        // view.
        applyWindowInsets();
        // Inflated without a parent; the root is cast and used directly as the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_info, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.greetText;
        // The text views checked from here through the toolbar are never stored; the check only
        // makes sure the layout still has them.
        if ((AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText) != null) {
            missingId = R.id.textView10;
            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView10) != null) {
                missingId = R.id.textView11;
                if ((TextView) ViewUtils.findChildViewById(view, R.id.textView11) != null) {
                    missingId = R.id.textView12;
                    if ((TextView) ViewUtils.findChildViewById(view, R.id.textView12) != null) {
                        missingId = R.id.textView3;
                        if ((TextView) ViewUtils.findChildViewById(view, R.id.textView3) != null) {
                            missingId = R.id.textView4;
                            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView4) != null) {
                                missingId = R.id.textView5;
                                if ((TextView) ViewUtils.findChildViewById(view, R.id.textView5) != null) {
                                    missingId = R.id.textView6;
                                    if ((TextView) ViewUtils.findChildViewById(view, R.id.textView6) != null) {
                                        missingId = R.id.textView7;
                                        if ((TextView) ViewUtils.findChildViewById(view, R.id.textView7) != null) {
                                            missingId = R.id.textView8;
                                            if ((TextView) ViewUtils.findChildViewById(view, R.id.textView8) != null) {
                                                missingId = R.id.textView9;
                                                if ((TextView) ViewUtils.findChildViewById(view, R.id.textView9) != null) {
                                                    missingId = R.id.toolbar2;
                                                    // The toolbar must exist, but on this screen it is
                                                    // not made the action bar.
                                                    if ((Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2) != null) {
                                                        missingId = R.id.tv_Ok;
                                                        // The OK text is the first view in this chain that
                                                        // is kept as a local for the binding.
                                                        AppCompatTextView tvOk = (AppCompatTextView) ViewUtils.findChildViewById(view,
                                                                R.id.tv_Ok);
                                                        if (tvOk != null) {
                                                            missingId = R.id.view2;
                                                            View view2 = ViewUtils.findChildViewById(view, R.id.view2);
                                                            if (view2 != null) {
                                                                missingId = R.id.view3;
                                                                View view3 = ViewUtils.findChildViewById(view, R.id.view3);
                                                                if (view3 != null) {
                                                                    missingId = R.id.view4;
                                                                    View view4 = ViewUtils.findChildViewById(view, R.id.view4);
                                                                    if (view4 != null) {
                                                                        missingId = R.id.view5;
                                                                        View view5 = ViewUtils.findChildViewById(view, R.id.view5);
                                                                        if (view5 != null) {
                                                                            // Cast only after every lookup passes; a root that
                                                                            // is not a ConstraintLayout throws
                                                                            // ClassCastException here.
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                            infoBinding = new ActivityInfoBinding(rootLayout, tvOk,
                                                                                    view2, view3, view4, view5);
                                                                            setContentView(rootLayout);
                                                                            // Code 3 selects which action the listener performs;
                                                                            // the whole root is its click target.
                                                                            infoBinding.rootLayout.setOnClickListener(new InfoClickListener(3,this));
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
                        }
                    }
                }
            }
        }
        // If textView7 is missing, for example, the lookups stop there and the message names
        // textView7, even if later views are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
