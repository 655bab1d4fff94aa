/*
 * Robolectric tests across the app's screens. Every screen's overflow menu must lead to Settings
 * and to the Guide; the mirroring screen must start cast settings when an activity handles them
 * and toast otherwise; the Wi-Fi screen must reflect state broadcasts and the location grant; and
 * the Guide must finish on a real tap of its OK button. pick drives a menu from start to end: it
 * opens the screen, clicks the opener, finds the ListView in the latest popup window and clicks
 * one position, returning the class name of the activity that click started.
 */
package com.ixvotro.tvcasting.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import com.ixvotro.Tvcasting.screenmirroring.R;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvotro.tvcasting.screenmirroring.Activities.DrawingPadActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.InfoActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.ScreenMirroringActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SelectOptionActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SettingsActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SignatureActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.TutorialActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.WifiActivity;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and starts an activity of the given type through setup and returns the live instance;
     * it does not idle the main looper.
     */
    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, and returns
     * the first ListView found, or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int index = 0; index < ((ViewGroup) view).getChildCount(); index++) {
                ListView list = findList(((ViewGroup) view).getChildAt(index));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** Opens the screen's overflow menu (its menu icon; on screen mirroring, a tap on the screen) and picks an item. */
    private String pick(Class<? extends Activity> type, int position) {
        Activity activity = open(type);
        // Clears the intents the screen started while opening, so the intent read at the end is
        // the menu pick's and not a launch made at startup.
        shadowOf(activity).clearNextStartedActivities();
        // On ScreenMirroringActivity the opener is rootLayout; every other screen uses the view
        // with id R.id.menu.
        View opener = activity instanceof ScreenMirroringActivity
                ? ((ScreenMirroringActivity) activity).screenMirroringBinding.rootLayout : activity.findViewById(R.id.menu);
        opener.performClick();
        // The latest popup window the application shadow recorded is taken as the menu just
        // opened.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        // performItemClick with a null view still calls the list's item click listener, with this
        // position and the adapter's id for it.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        // Idling runs the work posted by the item click, so a launch made after the popup closes
        // is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // If nothing was started, getNextStartedActivity returns null and this line throws,
        // failing the test at this pick.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyScreensMenuOpensSettingsAndGuide() {
        // All eight screens are checked: position 0 must open SettingsActivity and position 1
        // InfoActivity.
        Class<?>[] screens = {MainActivity.class, SettingsActivity.class, SelectOptionActivity.class,
                DrawingPadActivity.class, SignatureActivity.class, TutorialActivity.class, WifiActivity.class,
                ScreenMirroringActivity.class};
        for (Class<?> screen : screens) {
            // asSubclass narrows the Class so that pick accepts it; it throws for a class that is
            // not an Activity.
            Class<? extends Activity> type = screen.asSubclass(Activity.class);
            // Each pick opens a new activity, so the two positions share no menu state; the simple
            // name labels any failure.
            assertEquals(screen.getSimpleName(), SettingsActivity.class.getName(), pick(type, 0));
            assertEquals(screen.getSimpleName(), InfoActivity.class.getName(), pick(type, 1));
        }
    }

    @Test
    public void startMirroringOpensTheFirstCastScreenThereIsOrSaysItIsNotSupported() {
        // checkActivities(true) makes a start throw when no activity resolves the intent, so with
        // no handler registered yet the first click takes the unsupported path.
        shadowOf(app).checkActivities(true);
        ScreenMirroringActivity activity = open(ScreenMirroringActivity.class);
        activity.screenMirroringBinding.startMirroring.performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
        // skipNextShow must be set even on the unsupported path.
        assertTrue(AppOpenManager.skipNextShow);

        ResolveInfo cast = new ResolveInfo();
        cast.activityInfo = new ActivityInfo();
        cast.activityInfo.packageName = "com.android.settings";
        cast.activityInfo.name = "CastSettings";
        // Registering a resolver for the cast settings action makes that intent resolvable, so the
        // second click must start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.CAST_SETTINGS"), cast);
        // Reset, so the next check proves the second click sets the flag again.
        AppOpenManager.skipNextShow = false;
        activity.screenMirroringBinding.startMirroring.performClick();
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(AppOpenManager.skipNextShow);

        activity.screenMirroringBinding.howToUse.performClick();
        // howToUse must lead to the tutorial screen.
        assertEquals(TutorialActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWifiScreenShowsTheStateAndTheNetworkNameOnceLocationIsGranted() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The connection info is in place before the screen opens.
        shadowOf(wifi).setConnectionInfo(info);
        WifiActivity activity = open(WifiActivity.class);
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        // The state receiver runs on the main looper, so idling delivers the broadcast before q is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wi-Fi is on", ((TextView) activity.binding.q).getText().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Opening the screen must have asked for location with request code 1, the code the
        // results below reuse.
        assertEquals(1, request.requestCode);

        // A withheld name after a grant is told to the user, not asked for again in a loop.
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        // Results are fed straight into onRequestPermissionsResult; the shadow's granted
        // permissions are not changed.
        activity.onRequestPermissionsResult(1, fine, new int[]{PackageManager.PERMISSION_GRANTED});
        // assertSame proves no new request was made: the last request is still the object read
        // above.
        assertSame(request, shadowOf(activity).getLastRequestedPermission());
        assertEquals(app.getString(R.string.your_network_ssid_wont_be_show), ShadowToast.getTextOfLatestToast());

        // The SSID is set and the info installed again, so the next granted result finds a name.
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        activity.onRequestPermissionsResult(1, fine, new int[]{PackageManager.PERMISSION_GRANTED});
        // p must show the SSID wrapped in double quotes.
        assertEquals("\"Home\"", ((TextView) activity.binding.p).getText().toString());

        // A denial gives the same toast as a grant with no name.
        activity.onRequestPermissionsResult(1, fine, new int[]{PackageManager.PERMISSION_DENIED});
        // Two toasts in all: one after the first grant without a name and one for this denial; the
        // grant with a name adds none.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.your_network_ssid_wont_be_show), ShadowToast.getTextOfLatestToast());

        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        // The disabled broadcast must change q to "Wi-Fi is off".
        assertEquals("Wi-Fi is off", ((TextView) activity.binding.q).getText().toString());

        ((View) activity.binding.o).performClick();
        // The click on o must open Wi-Fi settings, matched by its action string.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theGuideClosesOnATapOnItsOkButton() {
        // visible attaches the window on the 360 by 640 dp screen set above, so tvOk is laid out
        // and has a place to tap.
        InfoActivity guide = Robolectric.buildActivity(InfoActivity.class).setup().visible().get();
        int[] at = new int[2];
        // getLocationInWindow fills at with tvOk's left and top edges in window pixels.
        guide.infoBinding.tvOk.getLocationInWindow(at);
        // The tap point is tvOk's centre: a 100 by 40 button at (130, 500) gives (180, 520).
        float x = at[0] + guide.infoBinding.tvOk.getWidth() / 2f, y = at[1] + guide.infoBinding.tvOk.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Sending the events to the decor view makes them go through normal dispatch to whichever
        // view lies under the point.
        guide.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, well short of a long press, so it registers
        // as a click.
        guide.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // finish() marks the activity as finishing at once, so there is no need to drive its
        // lifecycle further.
        assertTrue(guide.isFinishing());
    }
}
