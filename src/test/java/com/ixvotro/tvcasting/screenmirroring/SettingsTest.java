/*
 * Drives SettingsActivity under Robolectric and checks what each settings row does: the version
 * and language labels, the share chooser, the feedback dialog, the language picker, and the store
 * and privacy links. JUnit makes a new instance for each test, so the three fields give every test
 * its own freshly set-up activity. Actions that leave the app are read back as the activity's next
 * started intent. The share, rate and privacy rows must also set AppOpenManager.skipNextShow.
 */
package com.ixvotro.tvcasting.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.SettingsActivity;
import com.ixvotro.tvcasting.screenmirroring.ads.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setup() creates, starts and resumes the activity and makes it visible, so the binding's
     * views are filled before any test reads them.
     */
    private final ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
    private final SettingsActivity settings = controller.get();

    /**
     * Takes the next started intent off the activity's queue, so each call uses one up. That
     * intent must be a chooser wrapping an ACTION_SEND, and the inner intent is returned for its
     * extras. If nothing was started, the null makes getAction throw instead of failing an
     * assertion.
     */
    private Intent sharedIntent() {
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        return shared;
    }

    @Test
    public void theScreenShowsTheVersionAndEnglishWhenNoLanguageIsSaved() {
        assertEquals("Version: 1.5.3", settings.binding.tvVersion.getText().toString());
        assertEquals("English", settings.binding.selectedLanguage.getText().toString());
    }

    @Test
    public void shareOpensAChooserWithTheRecommendation() {
        settings.binding.share.performClick();
        assertTrue(sharedIntent().getStringExtra(Intent.EXTRA_TEXT).contains("Let me recommend you this application"));
        // The flag keeps the app-open ad from showing when the user comes back from the chooser;
        // AppOpenAdTest checks that it skips exactly one return.
        assertTrue(AppOpenManager.skipNextShow);
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() {
        settings.binding.feedback.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View submit = dialog.findViewById(R.id.tv_submit);
        // Submitting an empty field only shows a toast, and the dialog must stay open for the
        // second try below.
        submit.performClick();
        assertEquals("Please write your feedback first", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((TextView) dialog.findViewById(R.id.feedback_content)).setText("Works with my TV");
        // The same submit view is clicked again, after text was put into the dialog's own
        // feedback_content field.
        submit.performClick();
        // The typed text alone becomes EXTRA_TEXT, and sending it dismisses the dialog.
        assertEquals("Works with my TV", sharedIntent().getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());

        settings.binding.feedback.performClick();
        // A second click builds a new dialog, which getLatestDialog now returns; cancel closes it.
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.findViewById(R.id.tv_cancel).performClick();
        assertFalse(second.isShowing());
    }

    @Test
    public void aChosenLanguageIsSavedAppliedAndShown() {
        settings.binding.language.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Eighteen languages are offered, and with nothing saved, position 0 is the checked one.
        assertEquals(18, list.getAdapter().getCount());
        assertEquals(0, list.getCheckedItemPosition());
        // Picks position 1; the idle then runs whatever the pick posted to the main looper before
        // anything is checked.
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // getInt's default of 0 means a missing key would read as the first language, so reading 1
        // proves the pick was written.
        assertEquals(1, app.getSharedPreferences("Default Language", 0).getInt("index", 0));
        assertFalse(dialog.isShowing());
        // Position 1 becomes locale "ur", applied to the application's configuration together with
        // a right-to-left layout direction.
        assertEquals("ur", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.getResources().getConfiguration().getLayoutDirection());
        // The controller's current activity is read again; it must show the second language's own
        // name and carry the same locale in its resources.
        SettingsActivity refreshed = controller.get();
        assertEquals("اردو", refreshed.binding.selectedLanguage.getText().toString());
        assertEquals("ur", refreshed.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void rateAndPrivacyPolicyOpenTheirPages() {
        settings.binding.rate.performClick();
        // The rate row opens the store listing for this package id.
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("details?id=com.ixvotro.Tvcasting.screenmirroring"));
        assertTrue(AppOpenManager.skipNextShow);
        // The flag is cleared so the next assertion proves that the privacy row sets it by itself.
        AppOpenManager.skipNextShow = false;
        settings.binding.privacyPolicy.performClick();
        assertEquals("https://privacy-policy.example/", shadowOf(settings).getNextStartedActivity().getDataString());
        assertTrue(AppOpenManager.skipNextShow);
    }
}
