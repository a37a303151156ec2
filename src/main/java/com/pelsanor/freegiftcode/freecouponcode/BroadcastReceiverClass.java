package com.pelsanor.freegiftcode.freecouponcode;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Calendar;

public class BroadcastReceiverClass extends BroadcastReceiver {

    Context context;

    private void showNotification() {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, GCode_Main_Activity.class);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ic_launcher);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);

        builder.setContentTitle("")
                .setContentText("").setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(icon).setAutoCancel(true).setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        Notification.BigTextStyle style = new Notification.BigTextStyle(builder);
        style.bigText("Data Base has been Updated, Get Your Gift Code !!");

        mNotificationManager.notify(0, style.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Notify only at 06:10, 12:10, 18:10 and 23:59
        if ((hours == 6 && minute == 10) || (hours == 12 && minute == 10) || (hours == 18 && minute == 10) || (hours == 23 && minute == 59)) {
            showNotification();
        }
    }
}
