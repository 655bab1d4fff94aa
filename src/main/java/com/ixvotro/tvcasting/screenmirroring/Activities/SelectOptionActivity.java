/*
 * Builds the drawing-mode selection screen after checking ten required child views in order; the
 * first missing one ends onCreate with an exception naming it. All looked-up views go into the
 * binding. The toolbar becomes the action bar, and SelectOptionClickListeners with codes 0 to 4 go
 * on the navigation button, the two text tabs and two image views. The pager gets a
 * DrawingPagerAdapter and this activity as its page-change listener. A swipe and a tab tap end up
 * in the same listener code, because onPageSelected builds a listener from the page position and
 * calls it directly.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import databinding.ActivitySelectOptionBinding;
import com.ixvotro.Tvcasting.screenmirroring.R;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.DrawingPagerAdapter;
import app.clicklisteners.SelectOptionClickListener;

import dialog.CreateHook;

import util.ViewUtils;

/**
 * Lets the user pick a drawing mode and is registered as the pager's page
 * change listener.
 */
public class SelectOptionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * Null until all ten lookups pass; its fields are then read back through casts to their view
     * types.
     */
    public ActivitySelectOptionBinding selectOptionBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of the base activity's setup.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        // Inflated without a parent; the root itself becomes the content view.
        View view = getLayoutInflater().inflate(R.layout.activity_select_option, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.casting;
        ImageView casting = (ImageView) ViewUtils.findChildViewById(view, R.id.casting);
        if (casting != null) {
            missingId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.constraintLayout);
            if (constraintLayout != null) {
                missingId = R.id.drawing_viewpager;
                // The pager must exist, because the adapter and the page listener are attached to
                // it later.
                ViewPager drawingViewpager = (ViewPager) ViewUtils.findChildViewById(view, R.id.drawing_viewpager);
                if (drawingViewpager != null) {
                    missingId = R.id.greetText;
                    AppCompatTextView greetText = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText);
                    if (greetText != null) {
                        missingId = R.id.menu;
                        ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
                        if (menu != null) {
                            missingId = R.id.signature;
                            TextView signature = (TextView) ViewUtils.findChildViewById(view, R.id.signature);
                            if (signature != null) {
                                missingId = R.id.toolbar2;
                                Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
                                if (toolbar != null) {
                                    missingId = R.id.view2;
                                    View view2 = ViewUtils.findChildViewById(view, R.id.view2);
                                    if (view2 != null) {
                                        missingId = R.id.view3;
                                        View view3 = ViewUtils.findChildViewById(view, R.id.view3);
                                        if (view3 != null) {
                                            missingId = R.id.whiteboard;
                                            TextView whiteboard = (TextView) ViewUtils.findChildViewById(view, R.id.whiteboard);
                                            if (whiteboard != null) {
                                                // Cast only after every lookup passes; a root of
                                                // another type throws ClassCastException here.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                // Unlike the info and mirroring screens, every view
                                                // looked up here is passed on to the binding.
                                                selectOptionBinding = new ActivitySelectOptionBinding(rootLayout, casting, constraintLayout,
                                                        drawingViewpager, greetText, menu, signature, toolbar, view2,
                                                        view3, whiteboard);
                                                setContentView(rootLayout);

                                                // Must follow setContentView so that
                                                // getSupportActionBar returns the bar configured
                                                // below.
                                                setSupportActionBar((Toolbar) selectOptionBinding.h);
                                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                                                getSupportActionBar().setDisplayShowTitleEnabled(false);
                                                ((Toolbar) selectOptionBinding.h).setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
                                                ((Toolbar) selectOptionBinding.h).setNavigationOnClickListener(new SelectOptionClickListener(this,0));
                                                ((TextView) selectOptionBinding.g).setOnClickListener(new SelectOptionClickListener(this,1));
                                                ((TextView) selectOptionBinding.k).setOnClickListener(new SelectOptionClickListener(this,2));
                                                // The same field is read again below to attach the
                                                // page listener, so the adapter and the listener go
                                                // on one pager.
                                                ViewPager pager = (ViewPager) selectOptionBinding.d;
                                                // The adapter is given this activity's support
                                                // fragment manager.
                                                FragmentManager fragmentManager = getSupportFragmentManager();
                                                pager.setAdapter(new DrawingPagerAdapter(fragmentManager));
                                                ((ViewPager) selectOptionBinding.d).setOnPageChangeListener(this);
                                                ((ImageView) selectOptionBinding.b).setOnClickListener(new SelectOptionClickListener(this,3));
                                                ((ImageView) selectOptionBinding.f).setOnClickListener(new SelectOptionClickListener(this,4));
                                                // This return is the only normal exit; any failed
                                                // lookup falls through to the throw.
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
        // If signature is absent, for example, the lookups stop at it and the message names
        // signature.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


    /**
     * A swipe to a page highlights its tab, as a tab click (codes 1 and 2) does.
     */
    @Override
    public final void onPageSelected(int position) {
        // Page 0 gives code 1 and page 1 gives code 2; null is passed because no view was tapped.
        new SelectOptionClickListener(this, position + 1).onClick(null);
    }

    /**
     * Scroll progress is ignored; only onPageSelected acts on paging.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Scroll state changes are ignored as well.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
