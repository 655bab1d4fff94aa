/*
 * Checks when AppOpenManager shows its app-open ad as the process comes back to the foreground:
 * after dismissal, after skipNextShow, with a four-hour-old ad, and without a connection. Each
 * test first opens MainActivity on Wi-Fi, then simulates returns by stopping and restarting it.
 * TestMyApplication supplies the manager and resets its statics for every test. Ad loads arrive
 * through a post to the main looper, so the code idles after each step.
 */
package com.ixvotro.tvcasting.screenmirroring.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.za;
import com.ixvotro.tvcasting.screenmirroring.Activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private AppOpenManager manager;
    private ActivityController<MainActivity> main;

    @Before
    public void openHomeScreen() {
        // The connection must exist before MainActivity starts, or the first start would fetch no
        // ad.
        connect(NetworkCapabilities.TRANSPORT_WIFI);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        manager = ((TestMyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        // The ad load reports back through a post to the main looper, and idling delivers it.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops whatever MainActivity started while opening, so later reads see only an ad's
        // launch.
        shadowOf(main.get()).clearNextStartedActivities();
    }

    /**
     * Gives the active network capabilities with a single transport type. The tests treat
     * Bluetooth-only as no connection, and Wi-Fi or cellular as a connection.
     */
    private static void connect(int transport) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The app goes to the background and comes back: one ON_START of the process. */
    private Intent returnToForeground() {
        main.pause().stop();
        // A second lets ProcessLifecycleOwner send its delayed stop, so the restart counts as a
        // new start of the process.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when nothing was launched, which is how the tests see that no ad was shown.
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void aReturnShowsTheLoadedAdAndItsDismissalFetchesTheNext() {
        za loaded = manager.appOpenAd;
        assertNotNull("the first start fetched an ad", loaded);
        Intent shown = returnToForeground();
        assertEquals(AdActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(AppOpenManager.isShowingAd);
        // The manager set a full-screen callback on the content; AdActivity.onDestroy uses it to
        // report the dismissal.
        assertNotNull(loaded.b.h);

        // Destroying AdActivity is the dismissal. Its onDestroy calls the callback, and the
        // asserts below check that the callback cleared isShowingAd, stamped lastAdShownTime, and
        // requested a new ad.
        Robolectric.buildActivity(AdActivity.class, shown).setup().pause().stop().destroy();
        assertFalse(AppOpenManager.isShowingAd);
        assertTrue(AppOpenManager.lastAdShownTime > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);

        assertNull("not within a second of the last ad", returnToForeground());
    }

    @Test
    public void skipNextShowSkipsExactlyOneReturn() {
        AppOpenManager.skipNextShow = true;
        assertNull(returnToForeground());
        assertFalse(AppOpenManager.skipNextShow);
        assertNotNull(returnToForeground());
    }

    @Test
    public void anAdFourHoursOldIsNotShownButReplaced() {
        za old = manager.appOpenAd;
        // 4 * 3600000L ms is four hours, computed in long. The stale ad is not shown on return but
        // replaced, and the next return shows the replacement.
        manager.adLoadedTime = new Date().getTime() - 4 * 3600000L;
        assertNull(returnToForeground());
        assertNotSame(old, manager.appOpenAd);
        assertNotNull(returnToForeground());
    }

    @Test
    public void withoutAConnectionNothingIsShownOrFetched() {
        manager.appOpenAd = null;
        // With a Bluetooth-only network, a return neither shows an ad nor fetches one; switching
        // to cellular lets the next return fetch.
        connect(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        assertNull(returnToForeground());
        assertNull(manager.appOpenAd);
        connect(NetworkCapabilities.TRANSPORT_CELLULAR);
        returnToForeground();
        assertNotNull(manager.appOpenAd);
    }
}
