package com.pelsanor.freegiftcode.freecouponcode.utils;

public class Constants {
    public static final String emailKey = "email";
    public static final String cardTypeKey = "cardType";
    public static final String valueKey = "value";

    // Counts interstitial ad chances; GCode_Coupon_Card loads one on every third
    public static int adCounter = 0;
}
