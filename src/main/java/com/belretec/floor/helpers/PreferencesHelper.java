/*
 * Wraps SharedPreferences reads and writes so each call site passes only the store and the key.
 * Each getter supplies its own default for a missing key, and each write opens a fresh editor and
 * commits it with apply, which updates the in-memory values at once and writes to disk in the
 * background.
 */
package com.belretec.floor.helpers;

import android.content.SharedPreferences;

public class PreferencesHelper {

    public static void remove(SharedPreferences preferences, String preferenceName) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(preferenceName);
        editor.apply();
    }

    /**
     * A missing key reads as false.
     */
    public static boolean getBoolean(SharedPreferences preferences, String preferenceName) {
        return preferences.getBoolean(preferenceName, false);
    }

    /**
     * A missing key reads as the start of the Unix epoch in the app's ISO date-time form, so a
     * first sync asks for everything since then.
     */
    public static String getLastUpdateDate(SharedPreferences preferences, String preferenceName) {
        return preferences.getString(preferenceName, "1970-01-01T00:00:00");
    }

    /**
     * A missing key reads as -1, which also matches a stored -1.
     */
    public static int getInt(SharedPreferences preferences, String preferenceName) {
        return preferences.getInt(preferenceName, -1);
    }

    /**
     * A missing key reads as -1; the result is boxed into a Long.
     */
    public static Long getLong(SharedPreferences preferences, String preferenceName) {
        return preferences.getLong(preferenceName, -1L);
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    public static String getString(SharedPreferences preferences, String preferenceName) {
        return preferences.getString(preferenceName, "");
    }

    public static void putBoolean(SharedPreferences preferences, String preferenceName, boolean preferenceValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(preferenceName, preferenceValue);
        editor.apply();
    }

    public static void putInt(SharedPreferences preferences, String preferenceName, int preferenceValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(preferenceName, preferenceValue);
        editor.apply();
    }

    /**
     * The Long is unboxed for the editor, so a null value throws NullPointerException.
     */
    public static void putLong(SharedPreferences preferences, String preferenceName, Long preferenceValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(preferenceName, preferenceValue);
        editor.apply();
    }

    public static void putString(SharedPreferences preferences, String preferenceName, String preferenceValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(preferenceName, preferenceValue);
        editor.apply();
    }

}
