/*
 * Robolectric tests for the card list. Tapping an entry starts GCode_Coupon_Card with the position
 * as card type. Opening the list schedules a one-minute alarm whose broadcast posts a notification
 * at 6:10 but not at 6:11. The clock is moved by swapping the default time zone, and
 * restoreTimeZone puts it back after each test.
 */
package com.pelsanor.freegiftcode.freecouponcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class CardListTest {
    private final TimeZone timeZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    // Sets the default time zone so that the clock reads hours:minutes:30 now
    private static void setClock(int hours, int minutes) {
        long day = 24 * 60 * 60 * 1000L;
        // wanted is the target time of day in milliseconds; for 6:11 it is (371 * 60 + 30) * 1000
        // = 22,290,000. The extra 30 seconds keeps the reading away from a minute boundary, so the
        // assert and the broadcast still see the same minute if the test takes a few seconds.
        long wanted = ((hours * 60L + minutes) * 60 + 30) * 1000;
        // floorMod gives the shift, in 0 up to one day, that carries the current UTC time of day
        // to the target.
        long offset = Math.floorMod(wanted - System.currentTimeMillis(), day);
        // Shifts over half a day are moved down by a day so the raw offset stays between -12 and
        // +12 hours. For example, at 18:00 UTC the shift is 43,890,000 ms, which becomes
        // -42,510,000, and 18:00 minus 11:48:30 is 06:11:30.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "test"));
        Calendar now = Calendar.getInstance();
        assertEquals(hours * 60 + minutes, now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE));
    }

    @Test
    public void tappingACardOpensItsValues() {
        GCode_Main_Activity activity = Robolectric.setupActivity(GCode_Main_Activity.class);
        ListView cards = activity.findViewById(R.id.lv_cards);
        assertEquals(14, cards.getCount());
        assertEquals("Steam Wallet", cards.getItemAtPosition(2));

        cards.performItemClick(null, 2, 2);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GCode_Coupon_Card.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra(Constants.cardTypeKey, -1));
    }

    @Test
    public void theListSchedulesTheReceiverThatNotifiesAtItsTimes() throws Exception {
        GCode_Main_Activity activity = Robolectric.setupActivity(GCode_Main_Activity.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(60 * 1000, alarm.getIntervalMs());
        assertEquals(BroadcastReceiverClass.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);

        setClock(6, 11);
        alarm.operation.send();
        // Idling the main looper delivers the broadcast before the notification list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        setClock(6, 10);
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is looked up under id 0.
        Notification notification = shadowOf(notifications).getNotification(0);
        assertEquals("Data Base has been Updated, Get Your Gift Code !!",
                notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(GCode_Main_Activity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
