/*
 * Robolectric tests of the home screen: where each card click leads, the banner ad's life with the
 * screen, the location permission request and the provider prompt, the update offer against a
 * faked store, and a toast when Wi-Fi goes off. Each test sets shadow state (location providers,
 * granted permissions, installed packages, the held update component) before calling open, since
 * the checks run while the screen starts. Results are read through Robolectric shadows as started
 * intents, the latest dialog, the last permission request or toasts.
 */
package com.ixvotro.tvcasting.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.ixvotro.Tvcasting.screenmirroring.R;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.ScreenMirroringActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SelectOptionActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.TutorialActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import playservice.PlayCoreService;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The test application; its shadow grants permissions and its services back the location and
     * Wi-Fi shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Turns the GPS and network location providers on or off on the shadow LocationManager; every
     * test that uses it calls it before open.
     */
    private void setLocation(boolean gps, boolean network) {
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work the activity posts while starting, so startup dialogs and requests
        // exist before the test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void eachCardLandsWhereItShould() {
        // With both providers on, the location prompt stays away from the cards.
        setLocation(true, true);
        MainActivity main = open();
        Object[][] cards = {{main.mainBinding.picture, "image/jpeg"}, {main.mainBinding.videos, "video/*"},
                {main.mainBinding.documents, "application/pdf"}};
        for (Object[] card : cards) {
            // Reset before each click, so the check below proves this card's click set the flag,
            // not an earlier one.
            AppOpenManager.skipNextShow = false;
            ((View) card[0]).performClick();
            Intent picker = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            assertEquals(card[1], picker.getType());
            assertTrue(AppOpenManager.skipNextShow);
        }
        // The other four cards start app screens, compared by class name; each popped intent
        // belongs to one card only.
        Object[][] screens = {{main.mainBinding.drawBtn, SelectOptionActivity.class},
                {main.mainBinding.useCardView, TutorialActivity.class}, {main.mainBinding.casting, WifiActivity.class},
                {main.mainBinding.castCardView, ScreenMirroringActivity.class}};
        for (Object[] screen : screens) {
            ((View) screen[0]).performClick();
            assertEquals(((Class<?>) screen[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theBannerIsLoadedAndReleasedWithTheScreen() {
        // After setup the banner must hold one child view, and pausing, stopping and destroying
        // the screen must leave it with none.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AdView banner = controller.get().mainBinding.bannerAd;
        assertEquals(1, banner.getChildCount());
        controller.pause().stop().destroy();
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void fineLocationIsAskedForOnlyWhenNotGranted() {
        // GPS on with network off keeps the prompt away, so only the permission request is tested
        // here.
        setLocation(true, false);
        // Without the fine-location grant, startup must ask for it with request code 1.
        assertEquals(1, shadowOf(open()).getLastRequestedPermission().requestCode);
        // After the grant, a new screen must make no request at all, so the request depends on the
        // grant state.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void theLocationPromptShowsOnlyWithBothProvidersOffAndOpensTheSettings() {
        // One provider on, GPS or network, must keep the prompt away; both cases are checked
        // before the case with both off.
        setLocation(false, true);
        open();
        assertNull(ShadowDialog.getLatestDialog());
        setLocation(true, false);
        open();
        assertNull(ShadowDialog.getLatestDialog());

        setLocation(false, false);
        MainActivity main = open();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt's message, read from the dialog's standard message view, must be the
        // gps_network_not_enabled string.
        assertEquals(app.getString(R.string.gps_network_not_enabled),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // Idling after the click lets any posted work run before the started intent is read.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button must open the location source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void anUpdateIsOfferedOnlyWhenTheStoreHasANewerVersion() {
        // With no store package installed the check fails and must leave no dialog, matching
        // UpdateListener's failure path.
        setLocation(true, true);
        open();
        assertNull("no store app: the failed check stays quiet", ShadowDialog.getLatestDialog());

        PackageInfo store = new PackageInfo();
        // With only the store package installed, the check succeeds but reports the installed
        // version, so there is still no dialog.
        store.packageName = PlayCoreService.STORE_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(store);
        // Clearing the held component before open makes the next screen build it again against the
        // store now installed.
        appupdate.AppUpdateComponentHolder.component = null;
        open();
        assertNull("the store has the installed version", ShadowDialog.getLatestDialog());

        appupdate.AppUpdateComponentHolder.component = null;
        // 1000 must exceed the installed versionCode for the offer to show, since UpdateListener
        // returns on any store code not above it.
        PlayCoreService.setNewerVersionCode(1000);
        MainActivity main = open();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        // The positive button runs UpdateListener.onClick, which starts a VIEW intent for the
        // store page.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the end of the URL is checked: it must name this app's package.
        assertTrue(page.getDataString().endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void wifiTurnedOffIsToldOnTheHomeScreen() {
        setLocation(true, true);
        open();
        // An enabled state broadcast must show no toast; only the disabled one below is reported.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        shadowOf(Looper.getMainLooper()).idle();
        // No toast at all may have been shown since the test began.
        assertFalse(ShadowToast.shownToastCount() > 0);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        // contains allows other text around the message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Wi-Fi is off"));
    }
}
