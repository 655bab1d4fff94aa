/*
 * Robolectric tests of the drawing flow, run in native graphics mode so that drawing into a bitmap
 * produces real pixels. The option picker's tab clicks and pager changes must keep the tabs and
 * the pager in step, and each pager page must start its own pad activity. Strokes on the signature
 * and whiteboard pads must leave pixels, and the signature's clear click must remove them. Helpers
 * check the tab state, replay one touch stroke and scan a rendered bitmap for any painted pixel.
 */
package com.ixvotro.tvcasting.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvotro.Tvcasting.screenmirroring.R;
import com.ixvotro.tvcasting.screenmirroring.Activities.DrawingPadActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SelectOptionActivity;
import com.ixvotro.tvcasting.screenmirroring.Activities.SignatureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

    /**
     * Checks all tab state for one page, 0 or 1: d shows that page, only that page's label among g
     * and k has app_color while the other has gray_1, and only that page's view among i and j is
     * VISIBLE.
     */
    private static void assertTab(SelectOptionActivity picker, int page) {
        // Colors are read as packed ARGB ints, so they compare directly with getCurrentTextColor.
        int active = picker.getResources().getColor(R.color.app_color);
        int inactive = picker.getResources().getColor(R.color.gray_1);
        assertEquals(page, ((ViewPager) picker.selectOptionBinding.d).getCurrentItem());
        assertEquals(page == 0 ? active : inactive, ((TextView) picker.selectOptionBinding.g).getCurrentTextColor());
        assertEquals(page == 1 ? active : inactive, ((TextView) picker.selectOptionBinding.k).getCurrentTextColor());
        // Visibility is reduced to a boolean, so INVISIBLE and GONE both count as hidden; for page
        // 1, i must not be VISIBLE and j must be.
        assertEquals(page == 0, ((View) picker.selectOptionBinding.i).getVisibility() == View.VISIBLE);
        assertEquals(page == 1, ((View) picker.selectOptionBinding.j).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTabClickAndASwipeSelectThePageAndHighlightItsTab() {
        SelectOptionActivity picker = Robolectric.buildActivity(SelectOptionActivity.class).setup().get();
        ((View) picker.selectOptionBinding.k).performClick();
        // A click on k must switch to page 1 and move the highlight with it; the g click below
        // must bring both back to page 0.
        assertTab(picker, 1);
        ((View) picker.selectOptionBinding.g).performClick();
        assertTab(picker, 0);
        ((ViewPager) picker.selectOptionBinding.d).setCurrentItem(1);
        // Setting the page directly, as a swipe does, must also update the tabs, so the highlight
        // follows page changes and not only clicks.
        assertTab(picker, 1);
    }

    @Test
    public void eachPageOpensItsPad() {
        SelectOptionActivity picker = Robolectric.buildActivity(SelectOptionActivity.class).setup().visible().get();
        ViewPager pager = (ViewPager) picker.selectOptionBinding.d;
        Class<?>[] pads = {SignatureActivity.class, DrawingPadActivity.class};
        for (int page = 0; page < 2; page++) {
            pager.setCurrentItem(page);
            // Pending main-looper work runs before the click, so the page change has settled.
            shadowOf(Looper.getMainLooper()).idle();
            // getChildAt(page) relies on the pager's children being in page order, so child 0 must
            // open SignatureActivity and child 1 DrawingPadActivity.
            pager.getChildAt(page).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // activity its own click started.
            assertEquals(pads[page].getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * Replays one gesture: down at (20, 20), a move to (150, 120) 10 ms later, and up there 20 ms
     * after the start, all within the 200 by 200 area that drawsSomething renders.
     */
    private static void stroke(View view) {
        // MotionEvent times use the uptime clock; the final argument 0 is the meta state.
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 150, 120, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 150, 120, 0));
    }

    /** Whether the view draws any pixel of its own (its background left out). */
    private static boolean drawsSomething(View view) {
        // Dropping the background means only pixels the view draws itself are counted; the view
        // keeps no background for the rest of the test.
        view.setBackground(null);
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel that is not 0 was painted.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        // The layout forces a 200 by 200 size to match the bitmap, whatever size the activity gave
        // the view.
        view.layout(0, 0, 200, 200);
        view.draw(new Canvas(bitmap));
        // Scans all 40,000 pixels and stops at the first painted one, so an empty view costs a
        // full scan.
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void strokesAreDrawnAndTheClearButtonEmptiesTheSignature() {
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        View pad = (View) signature.binding.m;
        // A new signature pad must draw nothing before any stroke.
        assertFalse(drawsSomething(pad));
        stroke(pad);
        assertTrue(drawsSomething(pad));
        ((View) signature.binding.i).performClick();
        // After the click on i the pad must be empty again, so that click clears what the stroke
        // drew.
        assertFalse(drawsSomething(pad));

        // On this screen c only has to show the stroke; no clearing is checked.
        DrawingPadActivity whiteboard = Robolectric.buildActivity(DrawingPadActivity.class).setup().get();
        View board = (View) whiteboard.drawingPadBinding.c;
        stroke(board);
        assertTrue(drawsSomething(board));
    }
}
