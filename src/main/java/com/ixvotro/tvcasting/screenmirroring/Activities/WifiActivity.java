/*
 * Builds the Wi-Fi screen from activity_wifi. It checks its nine views, stores them with the root
 * in an ActivityWifiBinding and makes the Toolbar the action bar. From onCreate until onDestroy it
 * keeps a WifiStateReceiver registered for Wi-Fi enable-state broadcasts. WifiClickListener codes
 * 0, 1 and 2 go to the toolbar's navigation button, a CardView and an ImageView. When a result for
 * permission request code 1 arrives granted and Wi-Fi is on, the current SSID is written into a
 * TextView in the binding. Otherwise the your_network_ssid_wont_be_show toast appears, except when
 * Wi-Fi is off.
 */
package com.ixvotro.tvcasting.screenmirroring.Activities;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvotro.Tvcasting.screenmirroring.R;

import common.WifiStateReceiver;
import databinding.ActivityWifiBinding;
import dialog.CreateHook;

import app.clicklisteners.BaseActivity;
import app.clicklisteners.WifiClickListener;

import util.ViewUtils;

/**
 * Holds one receiver for its whole life; it is registered in onCreate and unregistered in
 * onDestroy.
 */
public class WifiActivity extends BaseActivity {


    /**
     * Created along with the activity, so onDestroy unregisters the same instance that onCreate
     * registered; it gets code 11 and this activity.
     */
    public final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver(11, this);
    /**
     * Set in onCreate and read again in onRequestPermissionsResult, so a permission result needs
     * onCreate to have completed.
     */
    public ActivityWifiBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of the framework's creation steps.
        CreateHook.beforeCreate();
        super.onCreate(savedInstanceState);
        applyWindowInsets();
        // A null parent with attachToRoot false leaves the tree unattached until setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_wifi, null, false);
        int missingId;
        // every view of the layout must be present; the first missing one leaves the block with its id
        lookup:
        {
            missingId = R.id.greetText;
            AppCompatTextView greetText = (AppCompatTextView) ViewUtils.findChildViewById(view, R.id.greetText);
            if (greetText == null) break lookup;
            missingId = R.id.imageView4;
            ImageView imageView4 = (ImageView) ViewUtils.findChildViewById(view, R.id.imageView4);
            if (imageView4 == null) break lookup;
            missingId = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewUtils.findChildViewById(view, R.id.lottieAnimationView);
            if (lottieAnimationView == null) break lookup;
            missingId = R.id.menu;
            ImageView menu = (ImageView) ViewUtils.findChildViewById(view, R.id.menu);
            if (menu == null) break lookup;
            missingId = R.id.textView15;
            TextView textView15 = (TextView) ViewUtils.findChildViewById(view, R.id.textView15);
            if (textView15 == null) break lookup;
            missingId = R.id.toolbar2;
            Toolbar toolbar2 = (Toolbar) ViewUtils.findChildViewById(view, R.id.toolbar2);
            if (toolbar2 == null) break lookup;
            missingId = R.id.wifi_cv;
            CardView wifiCv = (CardView) ViewUtils.findChildViewById(view, R.id.wifi_cv);
            if (wifiCv == null) break lookup;
            missingId = R.id.wifi_name;
            TextView wifiName = (TextView) ViewUtils.findChildViewById(view, R.id.wifi_name);
            if (wifiName == null) break lookup;
            missingId = R.id.wifi_status;
            TextView wifiStatus = (TextView) ViewUtils.findChildViewById(view, R.id.wifi_status);
            if (wifiStatus == null) break lookup;

            // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // The argument order decides which binding field holds which view, and the casts below rely
            // on it. Several are TextViews, so a swap still compiles.
            binding = new ActivityWifiBinding(root, greetText, imageView4, lottieAnimationView, menu, textView15, toolbar2, wifiCv,
                    wifiName, wifiStatus);
            setContentView(root);
            // This must precede the getSupportActionBar calls below so that they configure the bar
            // backed by this Toolbar.
            setSupportActionBar((Toolbar) binding.n);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The up arrow and home button are shown and the title is hidden.
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            ((Toolbar) binding.n).setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back));
            ((Toolbar) binding.n).setNavigationOnClickListener(new WifiClickListener(this, 0));

            // WIFI_STATE_CHANGED_ACTION reports Wi-Fi being switched on or off, not a change to
            // another network.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            // Registered only after every view was found and the binding was set; a missing view
            // throws before this point. Unregistered in onDestroy.
            this.registerReceiver(wifiStateReceiver, intentFilter);

            ((CardView) binding.o).setOnClickListener(new WifiClickListener(this, 1));

            ((ImageView) binding.l).setOnClickListener(new WifiClickListener(this, 2));
            // Returning on success means the throw below runs only after a break.
            return;
        }
        // The resource name in package:type/name form identifies which of the nine views was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy stops deliveries while the activity is still
        // intact.
        unregisterReceiver(wifiStateReceiver);
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class sees the result first; the handling below reacts only to request code 1.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 matches the permission request.
        if (requestCode == 1) {
            // An empty grantResults array, which the platform sends when a request is interrupted,
            // is handled like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The service is taken from the application context rather than the activity.
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // If Wi-Fi is off, a granted result changes nothing: no text and no toast.
                if (wifiManager.isWifiEnabled()) {
                    // getConnectionInfo describes the network the device is on at the moment of
                    // this call.
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    // "<unknown ssid>" is what the platform reports when the name is withheld.
                    // The permission is already granted, so asking again would only loop back here.
                    if (wifiInfo == null || "<unknown ssid>".equals(wifiInfo.getSSID())) {
                        Toast.makeText(this, getResources().getString(R.string.your_network_ssid_wont_be_show), Toast.LENGTH_LONG).show();
                    } else {
                        ((TextView) binding.p).setText(wifiInfo.getSSID());
                    }
                }
            } else {
                // A denied or empty result shows the same long toast as a withheld network name.
                Toast.makeText(this, getResources().getString(R.string.your_network_ssid_wont_be_show), Toast.LENGTH_LONG).show();
            }
        }
    }
}
