/*
 * Wraps one private SharedPreferences file named after the app's package, holding a boolean
 * session flag and string values under caller-given keys. Each call opens the file afresh; writes
 * use apply, so they are visible in memory at once and saved to disk later.
 */
package com.pelsanor.freegiftcode.freecouponcode.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppUtils {
    private static final String sessionKey = "session";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        return preferences(context).getBoolean(sessionKey, false);
    }

    public static void initSession(Context context) {
        preferences(context).edit().putBoolean(sessionKey, true).apply();
    }

    public static void saveValue(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getValue(Context context, String key) {
        // Missing keys read as an empty string.
        return preferences(context).getString(key, "");
    }
}
