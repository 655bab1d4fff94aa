/*
 * Sets up the home screen. After it checks thirteen required views and builds the binding, it
 * requests update info, starts the ads SDK and the banner, asks for fine-location permission,
 * warns when no location provider is on, registers a Wi-Fi state receiver and wires eight click
 * listeners. The update component is a process-wide lazy singleton kept in
 * AppUpdateComponentHolder and guarded by that class's lock. The update request produces a Task
 * whose result is delivered to an UpdateListener through MainExecutor's executor. onDestroy
 * releases the banner and the receiver, so it relies on onCreate having run to the end.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import dialogs.DialogBuilder;
import databinding.ActivityMainBinding;
import com.google.android.material.card.MaterialCardView;
import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import com.google.android.gms.ads.AdRequest;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.MainClickListener;
import app.clicklisteners.NoOpCallback;

import appupdate.AppUpdateComponent;
import appupdate.AppUpdateComponentHolder;
import appupdate.AppUpdateService;
import appupdate.UpdateInfoRequest;

import common.WifiStateReceiver;

import ui.DialogParams;
import dialog.CreateHook;

import executors.TaskExecutor;

import tasks.TaskCompletionSource;

import tasks.Task;

import location.OpenLocationSettingsListener;

import logging.Logger;

import androidx.core.app.ActivityCompat;

import playservice.PlayCoreService;

import tasks.MainExecutor;
import tasks.UpdateApiException;
import tasks.UpdateCompleteListener;

import updatedialog.UpdateListener;

import updatemodule.AppUpdateModule;

import appupdate.AppUpdateManager;

import util.ViewUtils;

public class MainActivity extends BaseActivity {

    public static final int NONE = 0;
    /**
     * Built together with the activity, using code 10 and this activity; the same instance is
     * registered in onCreate and unregistered in onDestroy, and unregistering needs that identical
     * object.
     */
    public final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(10,this);
    /**
     * Null until onCreate builds it; onDestroy dereferences it without a check.
     */
    public ActivityMainBinding mainBinding;
    /**
     * Taken from the shared update component in onCreate; its context and update service drive the
     * update-info request.
     */
    public AppUpdateManager updateManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of the base activity's own setup.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        // Unlike the other screens, window insets are applied here only later, after the content
        // view is set and the banner has started loading.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each required view is looked up in turn; the first missing one is reported below.
        int missingId = R.id.bannerAd;
        AdView bannerAd = (AdView) ViewUtils.findChildViewById(view, R.id.bannerAd);
        if (bannerAd != null) {
            missingId = R.id.cast_cardView;
            CardView castCardView = (CardView) ViewUtils.findChildViewById(view, R.id.cast_cardView);
            if (castCardView != null) {
                missingId = R.id.casting;
                ImageView casting = (ImageView) ViewUtils.findChildViewById(view, R.id.casting);
                if (casting != null) {
                    missingId = R.id.documents;
                    CardView documents = (CardView) ViewUtils.findChildViewById(view, R.id.documents);
                    if (documents != null) {
                        missingId = R.id.drawBtn;
                        CardView drawBtn = (CardView) ViewUtils.findChildViewById(view, R.id.drawBtn);
                        if (drawBtn != null) {
                            missingId = R.id.greetText;
                            AppCompatTextView greetText = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText);
                            if (greetText != null) {
                                missingId = R.id.homeImage;
                                MaterialCardView homeImage = (MaterialCardView) ViewUtils.findChildViewById(view, R.id.homeImage);
                                if (homeImage != null) {
                                    // The root is cast before the remaining lookups and is passed
                                    // to the binding twice, once as the root and once in a later
                                    // slot.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    missingId = R.id.menu;
                                    ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
                                    if (menu != null) {
                                        missingId = R.id.nativeView;
                                        FrameLayout nativeView = (FrameLayout) ViewUtils.findChildViewById(view, R.id.nativeView);
                                        if (nativeView != null) {
                                            missingId = R.id.picture;
                                            CardView picture = (CardView) ViewUtils.findChildViewById(view, R.id.picture);
                                            if (picture != null) {
                                                missingId = R.id.toolbar2;
                                                Toolbar toolbar = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
                                                if (toolbar != null) {
                                                    missingId = R.id.use_cardView;
                                                    CardView useCardView = (CardView) ViewUtils.findChildViewById(view, R.id.use_cardView);
                                                    if (useCardView != null) {
                                                        missingId = R.id.videos;
                                                        CardView videos = (CardView) ViewUtils.findChildViewById(view, R.id.videos);
                                                        if (videos != null) {
                                                            mainBinding = new ActivityMainBinding(rootLayout, bannerAd, castCardView, casting,
                                                                    documents, drawBtn, greetText, homeImage, rootLayout, menu,
                                                                    nativeView, picture, toolbar, useCardView, videos);
                                                            // Everything below needs the content view in place;
                                                            // a failed lookup above skips all of it.
                                                            setContentView(rootLayout);
                                                            // Reset to FALSE each time this screen is created.
                                                            AppOpenManager.skipNextShow = Boolean.FALSE;
                                                            AppUpdateComponent component;
                                                            // Locking on the holder class makes the null check
                                                            // and the assignment one step, so two creations that
                                                            // overlap still share a single component.
                                                            synchronized (AppUpdateComponentHolder.class) {
                                                                if (AppUpdateComponentHolder.component == null) {
                                                                    Context applicationContext = getApplicationContext();
                                                                    // Uses the application context when one exists, so
                                                                    // the shared component keeps that context and not
                                                                    // this activity; it falls back to the activity only
                                                                    // when that context is null.
                                                                    AppUpdateModule module = new AppUpdateModule(
                                                                            applicationContext == null ? this : applicationContext);
                                                                    AppUpdateComponentHolder.component = new AppUpdateComponent(module);
                                                                }
                                                                component = AppUpdateComponentHolder.component;
                                                            }
                                                            // The provider is read outside the lock; by then the
                                                            // component it comes from is fixed.
                                                            this.updateManager = (AppUpdateManager) component.updateManagerProvider.get();
                                                            // Update info is requested for this app's own
                                                            // package name.
                                                            String packageName = updateManager.context.getPackageName();
                                                            Logger logger = AppUpdateService.logger;
                                                            AppUpdateService updateService = updateManager.updateService;
                                                            // A null service leads to the immediate-failure
                                                            // branch below.
                                                            PlayCoreService playCoreService = updateService.service;
                                                            Task requestTask;
                                                            // Without a bound Play service the task fails right away with error -9.
                                                            if (playCoreService == null) {
                                                                // The same -9 code goes into the log line and into
                                                                // the exception, so the listener sees the same
                                                                // failure that is logged.
                                                                logger.error("onError(%d)", -9);
                                                                UpdateApiException exception = new UpdateApiException(-9, 1);
                                                                // This task is failed before any listener is
                                                                // attached to it.
                                                                requestTask = new Task();
                                                                requestTask.setException(exception);
                                                            } else {
                                                                logger.info("requestUpdateInfo(%s)", packageName);
                                                                // The completion source owns the task that is handed
                                                                // back; the request settles it later.
                                                                TaskCompletionSource completionSource = new TaskCompletionSource();
                                                                // The same completion source is passed twice to the
                                                                // request and once more to runTask.
                                                                playCoreService.runTask(new UpdateInfoRequest(updateService,
                                                                        completionSource, packageName, completionSource, 0),
                                                                        completionSource);
                                                                requestTask = completionSource.task;
                                                            }
                                                            UpdateListener appUpdateDialogManager = new UpdateListener(this);
                                                            TaskExecutor executor = MainExecutor.executor;
                                                            // The listener runs the result on the main executor
                                                            // and hands it to an UpdateListener that holds this
                                                            // activity.
                                                            requestTask.listeners.add(
                                                                    new UpdateCompleteListener(executor, appUpdateDialogManager));
                                                            // Called after the listener is attached, so a task
                                                            // that was already settled, such as the failed one
                                                            // above, still reaches the listener.
                                                            requestTask.flushIfComplete();
                                                            // The callback passed here ignores initialization
                                                            // status; the banner request below is sent without
                                                            // waiting for it.
                                                            MobileAds.initialize(this, new NoOpCallback(0));
                                                            mainBinding.bannerAd.loadAd(new AdRequest.Builder().build());
                                                            applyWindowInsets();
                                                            // Permission is requested only when it is not
                                                            // granted yet; request code 1 identifies this
                                                            // request in the permission result.
                                                            if (ActivityCompat.checkSelfPermission(this,
                                                                    android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                                ActivityCompat.requestPermissions(this,
                                                                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                                                        1);
                                                            }
                                                            LocationManager locationManager =
                                                                    (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                                                            // Each provider is checked in its own try block, so
                                                            // one failing query does not stop the other.
                                                            boolean isGpsEnabled = false;
                                                            try {
                                                                // Any exception from the query is swallowed and
                                                                // leaves the flag false, so an error counts the same
                                                                // as a disabled provider.
                                                                isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                                            } catch (Exception ignored) {
                                                            }
                                                            boolean isNetworkEnabled = false;
                                                            try {
                                                                isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                                                            } catch (Exception ignored) {
                                                            }
                                                            // The dialog shows only when both flags are false;
                                                            // with GPS off and network on, for example, nothing
                                                            // appears.
                                                            if (!isGpsEnabled && !isNetworkEnabled) {
                                                                DialogBuilder dialogBuilder = new DialogBuilder(this);
                                                                DialogParams params = dialogBuilder.params;
                                                                // The message and button labels are resolved through
                                                                // the dialog params' context.
                                                                params.message = params.context.getText(R.string.gps_network_not_enabled);
                                                                // Code 3 selects this listener's action for the
                                                                // positive button.
                                                                OpenLocationSettingsListener settingsListener =
                                                                        new OpenLocationSettingsListener(3, this);
                                                                params.positiveText = params.context.getText(R.string.open_location_settings);
                                                                params.positiveListener = settingsListener;
                                                                params.negativeText = params.context.getText(R.string.cancel);
                                                                // The cancel button gets no listener of its own.
                                                                params.negativeListener = null;
                                                                // create builds the dialog from the params set
                                                                // above, so those fields must be filled in before
                                                                // this call.
                                                                dialogBuilder.create().show();
                                                            }
                                                            // Only Wi-Fi state-change broadcasts reach the
                                                            // receiver.
                                                            IntentFilter intentFilter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
                                                            // Unregistered in onDestroy, so a recreated screen
                                                            // does not add a second receiver.
                                                            registerReceiver(wifiStateReceiver, intentFilter);
                                                            // The eight views get listeners with codes 0 through
                                                            // 7 in this order; each code must stay paired with
                                                            // its view.
                                                            mainBinding.picture.setOnClickListener(new MainClickListener(this,0));
                                                            mainBinding.videos.setOnClickListener(new MainClickListener(this,1));
                                                            mainBinding.documents.setOnClickListener(new MainClickListener(this,2));
                                                            mainBinding.drawBtn.setOnClickListener(new MainClickListener(this,3));
                                                            mainBinding.useCardView.setOnClickListener(new MainClickListener(this,4));
                                                            mainBinding.casting.setOnClickListener(new MainClickListener(this,5));
                                                            mainBinding.menu.setOnClickListener(new MainClickListener(this,6));
                                                            mainBinding.castCardView.setOnClickListener(new MainClickListener(this,7));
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
        // If nativeView is absent, for example, every lookup before it has passed and the message
        // names nativeView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Releases the banner ad and the Wi-Fi receiver before the activity is torn down. It depends on
     * onCreate having built mainBinding.
     */
    @Override
    public final void onDestroy() {
        // Relies on mainBinding, so onCreate must have completed before this runs.
        mainBinding.bannerAd.destroy();
        // Pairs with registerReceiver in onCreate; Android throws IllegalArgumentException when
        // asked to unregister a receiver that is not registered.
        unregisterReceiver(wifiStateReceiver);
        // The superclass teardown runs last, after this activity's own resources are released.
        super.onDestroy();
    }



}
