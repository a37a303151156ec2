/*
 * Robolectric tests for the coupon screen. Tapping the third value of card type 2 opens
 * GCode_GenerateActivity with the card type and value and finishes the screen. Share fires a
 * chooser whose text carries the store link. Every third Share or Rate us loads an interstitial,
 * which shows up as an "Ad Load" log line.
 */
package com.pelsanor.freegiftcode.freecouponcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CouponCardTest {

    private static GCode_Coupon_Card open(int cardType) {
        Intent intent = new Intent().putExtra(Constants.cardTypeKey, cardType);
        GCode_Coupon_Card activity = Robolectric.buildActivity(GCode_Coupon_Card.class, intent).setup().get();
        // Idling runs the tasks that setup posted to the main thread, so the rows exist before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(RecyclerView recyclerView, View child) {
        // The touch point is the centre of the child, in RecyclerView coordinates, since the
        // child's bounds are relative to its parent.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well under the long-press delay, so the gesture
        // detector in RecyclerItemClickListener sees a single tap.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingAValueOpensTheGenerateScreen() {
        GCode_Coupon_Card activity = open(2);
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        String[] values = {"$5.00", "$10.00", "$25.00", "$50.00"};
        for (int i = 0; i < values.length; i++) {
            // Each row's root view is cast straight to TextView, so this relies on the row layout
            // being just the value text.
            assertEquals(values[i], ((TextView) recyclerView.getChildAt(i)).getText().toString());
        }

        tap(recyclerView, recyclerView.getChildAt(2));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GCode_GenerateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(Constants.cardTypeKey, -1));
        assertEquals("$25.00", started.getStringExtra(Constants.valueKey));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        GCode_Coupon_Card activity = open(0);
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("details?id=com.pelsanor.freegiftcode.freecouponcode"));
    }

    @Test
    public void everyThirdShareOrRateLoadsAnInterstitial() {
        GCode_Coupon_Card activity = open(0);
        // adCounter is static, so it is zeroed here to count from a known start.
        Constants.adCounter = 0;
        // Clears log lines written during setup, so only the clicks' output is checked.
        ShadowLog.reset();
        shadowOf(activity).clickMenuItem(R.id.share);
        shadowOf(activity).clickMenuItem(R.id.rateus);
        assertTrue(ShadowLog.getLogs().isEmpty());
        // One Share and one Rate us count up to 2 together without loading an ad, showing that
        // both menu items share one counter.
        assertEquals(2, Constants.adCounter);

        shadowOf(activity).clickMenuItem(R.id.share);
        assertEquals("Ad Load", ShadowLog.getLogs().get(0).msg);
        assertEquals(0, Constants.adCounter);
    }
}
