/*
 * Builds the drawing screen from an inflated layout and checks that five required child views
 * exist before anything uses them. When all five are found, it wraps them in a binding, sets that
 * as the content view, makes the toolbar the action bar with a back arrow, and attaches click
 * listeners that are told apart by integer codes. If any lookup fails, onCreate throws instead of
 * returning, so no later step ever sees a partial binding.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import databinding.ActivityDrawingPadBinding;

import com.ixvotro.Tvcasting.screenmirroring.R;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.DrawingPadClickListener;

import drawing.DrawingListener;

import dialog.CreateHook;

import net.appitiza.android.drawingpad.drawpad.views.DrawingView;

import util.ViewUtils;

/**
 * Registers itself with the drawing view as its DrawingListener, so drawing callbacks arrive on
 * this instance.
 */
public class DrawingPadActivity extends BaseActivity implements DrawingListener {

    /**
     * Assigned only after every required view is found; it stays null if onCreate throws.
     */
    public ActivityDrawingPadBinding drawingPadBinding;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of the base activity's own setup.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        // Inflated without a parent, so the layout root itself becomes the content view below.
        View view = getLayoutInflater().inflate(R.layout.activity_drawing_pad, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.casting;
        ImageView casting = (ImageView) ViewUtils.findChildViewById(view, R.id.casting);
        if (casting != null) {
            missingId = R.id.drawing_view;
            DrawingView drawingView = (DrawingView) ViewUtils.findChildViewById(view, R.id.drawing_view);
            if (drawingView != null) {
                missingId = R.id.greetText;
                AppCompatTextView greetText = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText);
                if (greetText != null) {
                    missingId = R.id.menu;
                    ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
                    if (menu != null) {
                        missingId = R.id.toolbar2;
                        Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
                        if (toolbar != null) {
                            // A root that is not a LinearLayout fails here with a
                            // ClassCastException, not with the missing-view error.
                            LinearLayout rootLayout = (LinearLayout) view;
                            drawingPadBinding = new ActivityDrawingPadBinding(rootLayout, casting, drawingView, greetText, menu, toolbar);
                            setContentView(rootLayout);

                            // Must follow setContentView; getSupportActionBar returns the bar only
                            // after this call.
                            setSupportActionBar((Toolbar) drawingPadBinding.f);
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setDisplayShowHomeEnabled(true);
                            getSupportActionBar().setDisplayShowTitleEnabled(false);
                            ((Toolbar) drawingPadBinding.f).setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
                            ((Toolbar) drawingPadBinding.f).setNavigationOnClickListener(new DrawingPadClickListener(this,0));
                            ((ImageView) drawingPadBinding.b).setOnClickListener(new DrawingPadClickListener(this,1));
                            ((ImageView) drawingPadBinding.e).setOnClickListener(new DrawingPadClickListener(this,2));
                            ((DrawingView) drawingPadBinding.c).setOnDrawingListener(this);
                            return;
                        }
                    }
                }
            }
        }
        // If drawing_view is absent, for example, missingId was last set to R.id.drawing_view, so
        // the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
