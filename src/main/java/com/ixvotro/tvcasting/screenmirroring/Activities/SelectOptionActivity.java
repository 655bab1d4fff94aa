package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.k0_2;
import androidx.fragment.app.u_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.ads.q5_2;
import com.ixvotro.Tvcasting.screenmirroring.R;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.DrawingPagerAdapter;
import app.clicklisteners.SelectOptionClickListener;

import e.t_2;

import l1.f_2;

import z4.j0_2;

/**
 * Lets the user pick a drawing mode and implements f_2 so it can be registered as the pager's page
 * change listener.
 */
public class SelectOptionActivity extends BaseActivity implements f_2 {
    public q5_2 selectOptionBinding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, as in the other activities.
        t_2.n();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        View view = getLayoutInflater().inflate(R.layout.activity_select_option, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.casting;
        ImageView casting = (ImageView) j0_2.o(view, R.id.casting);
        if (casting != null) {
            missingId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) j0_2.o(view, R.id.constraintLayout);
            if (constraintLayout != null) {
                missingId = R.id.drawing_viewpager;
                ViewPager drawingViewpager = (ViewPager) j0_2.o(view, R.id.drawing_viewpager);
                if (drawingViewpager != null) {
                    missingId = R.id.greetText;
                    AppCompatTextView greetText = (AppCompatTextView) j0_2.o(view, R.id.greetText);
                    if (greetText != null) {
                        missingId = R.id.menu;
                        ImageView menu = (ImageView) j0_2.o(view, R.id.menu);
                        if (menu != null) {
                            missingId = R.id.signature;
                            TextView signature = (TextView) j0_2.o(view, R.id.signature);
                            if (signature != null) {
                                missingId = R.id.toolbar2;
                                Toolbar toolbar = (Toolbar) j0_2.o(view, R.id.toolbar2);
                                if (toolbar != null) {
                                    missingId = R.id.view2;
                                    View view2 = j0_2.o(view, R.id.view2);
                                    if (view2 != null) {
                                        missingId = R.id.view3;
                                        View view3 = j0_2.o(view, R.id.view3);
                                        if (view3 != null) {
                                            missingId = R.id.whiteboard;
                                            TextView whiteboard = (TextView) j0_2.o(view, R.id.whiteboard);
                                            if (whiteboard != null) {
                                                // The root of activity_select_option must be a
                                                // ConstraintLayout.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                // Every lookup above succeeded, so all eleven
                                                // binding fields are non-null.
                                                selectOptionBinding = new q5_2(rootLayout, casting, constraintLayout,
                                                        drawingViewpager, greetText, menu, signature, toolbar, view2,
                                                        view3, whiteboard);
                                                setContentView(rootLayout);

                                                // Must run before the actionBar() calls below.
                                                setToolbar((Toolbar) selectOptionBinding.h);
                                                actionBar().setHomeAsUpEnabled(true);
                                                actionBar().configureHome();
                                                actionBar().configureTitle();
                                                ((Toolbar) selectOptionBinding.h).setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
                                                ((Toolbar) selectOptionBinding.h).setNavigationOnClickListener(new SelectOptionClickListener(this,0));
                                                ((TextView) selectOptionBinding.g).setOnClickListener(new SelectOptionClickListener(this,1));
                                                ((TextView) selectOptionBinding.k).setOnClickListener(new SelectOptionClickListener(this,2));
                                                // The adapter is set before this activity is
                                                // registered as the page change listener.
                                                ViewPager pager = (ViewPager) selectOptionBinding.d;
                                                // The adapter is given a fragment manager taken from
                                                // this activity's field v.
                                                k0_2 fragmentManager = ((u_2) v.b).c0;
                                                pager.setAdapter(new DrawingPagerAdapter(fragmentManager));
                                                ((ViewPager) selectOptionBinding.d).setOnPageChangeListener(this);
                                                ((ImageView) selectOptionBinding.b).setOnClickListener(new SelectOptionClickListener(this,3));
                                                ((ImageView) selectOptionBinding.f).setOnClickListener(new SelectOptionClickListener(this,4));
                                                // The only successful exit from onCreate.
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
        // Names the first missing view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }


}
