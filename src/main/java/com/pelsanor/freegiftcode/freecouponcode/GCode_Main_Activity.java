/*
 * Shows the list of card types and opens the coupon screen for the tapped one, passing its list
 * position as the card type. Each onCreate also schedules a repeating broadcast to
 * BroadcastReceiverClass that starts at once and fires every minute.
 */
package com.pelsanor.freegiftcode.freecouponcode;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelsanor.freegiftcode.freecouponcode.utils.Constants;

public class GCode_Main_Activity extends AppCompatActivity {

    // BroadcastReceiverClass checks the clock once a minute and notifies at its set times
    private void scheduleNotifications() {
        // Request code 0 and flags 0 give back the same PendingIntent on every call, and
        // setRepeating replaces any alarm already set for it, so recreating the activity does not
        // stack alarms.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, BroadcastReceiverClass.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // RTC fires on wall-clock time and does not wake a sleeping device.
        alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, pendingIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_main_activity);

        ListView cardList = findViewById(R.id.lv_cards);
        cardList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.card_types)));
        cardList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GCode_Main_Activity.this, GCode_Coupon_Card.class);
                // The card type is just the list index, so reordering R.array.card_types renumbers
                // the cards.
                intent.putExtra(Constants.cardTypeKey, position);
                startActivity(intent);
            }
        });
        scheduleNotifications();
    }
}
