/*
 * Shows the launch screen. It sets a static flag on AppOpenManager, inflates activity_splash and
 * checks its six views, then slides an image and two texts in with one shared animation. It starts
 * Mobile Ads initialization and, without waiting for it, posts a SplashNavigation task on the
 * main-thread handler for 3000 ms later. The constructor registers a result contract before
 * creation. onDestroy empties the handler, so a splash that closes within those 3 s never runs the
 * task.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import databinding.ActivitySplashBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import contract.ResultContract;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.MobileAds;
import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import dialog.CreateHook;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.SplashCallback;
import app.clicklisteners.SplashNavigation;

import util.ViewUtils;

/**
 * Launch screen: slides in the logo and texts, starts MobileAds and posts its navigation to run 3000
 * ms later.
 */
public class SplashActivity extends BaseActivity {

    /**
     * One Animation object is started on three views, so they share the same timing.
     */
    public Animation animation;
    /**
     * Bound to the main looper, so everything posted on it runs on the UI thread; onDestroy
     * empties it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ActivitySplashBinding binding;
    public static final int INITIAL_INDEX = 0;

    /**
     * Result registration must happen before the activity reaches STARTED, and registering in the
     * constructor always meets that rule.
     */
    public SplashActivity() {
        // registers a result contract with the inherited result registry under the next request key
        ResultContract contract = new ResultContract(0);
        // The same ResultContract object is passed as both the contract and the result callback.
        registerForActivityResult(contract, contract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of the framework's creation steps.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        // The flag is set before any view work, so it is already TRUE even when inflation or a
        // lookup fails.
        AppOpenManager.skipNextShow = Boolean.TRUE;
        // A null parent with attachToRoot false leaves the tree unattached until setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId;
        // every view of the layout must be present; the first missing one leaves the block with its id
        lookup:
        {
            missingId = R.id.imageView2;
            ImageView imageView2 = (ImageView) ViewUtils.findChildViewById(view, R.id.imageView2);
            if (imageView2 == null) break lookup;
            missingId = R.id.lottieAnimationView2;
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewUtils.findChildViewById(view, R.id.lottieAnimationView2);
            if (lottieAnimationView2 == null) break lookup;
            missingId = R.id.next;
            LottieAnimationView next = (LottieAnimationView) ViewUtils.findChildViewById(view, R.id.next);
            if (next == null) break lookup;
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progressBar);
            if (progressBar == null) break lookup;
            missingId = R.id.textView17;
            TextView textView17 = (TextView) ViewUtils.findChildViewById(view, R.id.textView17);
            if (textView17 == null) break lookup;
            missingId = R.id.textView18;
            TextView textView18 = (TextView) ViewUtils.findChildViewById(view, R.id.textView18);
            if (textView18 == null) break lookup;

            // All six found views and the root are kept, in this argument order.
            binding = new ActivitySplashBinding((ConstraintLayout) view, imageView2, lottieAnimationView2, next, progressBar, textView17, textView18);
            setContentView(binding.rootLayout);
            // The animation is loaded with the application context, not the activity.
            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_from_top);
            // The same Animation instance goes to all three views, so they slide in together.
            binding.imageView2.startAnimation(animation);
            binding.textView17.startAnimation(animation);
            binding.textView18.startAnimation(animation);
            // Initialization runs in the background and reports to the SplashCallback; the
            // scheduling below does not depend on it finishing.
            MobileAds.initialize(this, new SplashCallback());


            // The integer code comes first and the activity second, the reverse of the order the
            // click listener constructors take.
            SplashNavigation navigate = new SplashNavigation(10, this);
            // The handler is bound to the main looper, so the task runs on the UI thread 3000 ms
            // (3 s) after this line, unless the splash is destroyed first.
            handler.postDelayed(navigate, 3000);
            // Returning on success means the throw below runs only after a break out of lookup.
            return;
        }
        // The name in package:type/name form identifies which of the six views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, so the delayed navigation
        // cannot run after the splash is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
