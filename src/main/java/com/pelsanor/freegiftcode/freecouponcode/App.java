package com.pelsanor.freegiftcode.freecouponcode;

import android.app.Application;

import com.onesignal.OneSignal;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization

        OneSignal.startInit(this)
                .init();
    }
}
