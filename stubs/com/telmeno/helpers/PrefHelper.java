// Stand-in for the indoor-location vendor SDK (not served by any registry): the SDK's preferences, kept in one
// preference file.
package com.telmeno.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefHelper {
    private PrefHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("naosdk", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String get(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean get(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /** A value that the SDK keeps apart from the others, such as the app key. */
    public static String getSecure(Context context, String key, String defaultValue) {
        return context.getApplicationContext().getSharedPreferences("naosdk_secure", Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
