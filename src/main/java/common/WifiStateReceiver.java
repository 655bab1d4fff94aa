package common;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;

/**
 * Wi-Fi on and off. Code 10 (home screen): Wi-Fi turned off is told to the user. Code 11 (Wi-Fi
 * screen): shows the state and, with Wi-Fi on, asks for fine location so the network's name can
 * be read.
 */
public final class WifiStateReceiver extends BroadcastReceiver {

    public final int code;
    public final Object activity;

    public WifiStateReceiver(int code, Object activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without the extra reads as unknown, which is neither on nor off.
        int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        // Any code other than 10 takes activity as a WifiActivity.
        if (code == 10) {
            if (state == WifiManager.WIFI_STATE_DISABLED) {
                Toast.makeText(context, "Wi-Fi is off: turn it on to cast", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        WifiActivity wifiActivity = (WifiActivity) activity;
        // Enabling, disabling and unknown states all show as off.
        boolean enabled = state == WifiManager.WIFI_STATE_ENABLED;
        ((TextView) wifiActivity.binding.q).setText(enabled ? "Wi-Fi is on" : "Wi-Fi is off");
        if (enabled) {
            // Permission is requested on every "on" broadcast. Request code 1 identifies the
            // answer in the activity's result callback.
            ActivityCompat.requestPermissions(wifiActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }
}
