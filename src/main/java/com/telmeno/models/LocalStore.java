/*
 * Persists beacon area data in three SharedPreferences stores. One maps each beacon ID to an
 * integer area state, one maps each beacon ID to its latest report time in milliseconds, and the
 * app's default preferences hold the scalar values: the enter and exit triggered flags, the exit
 * area time and the exit period job ID. Writes go through apply(), so memory is updated at once
 * and disk is written asynchronously. The expiry and state queries read a whole map back with
 * getAll() and filter it in memory.
 */
package com.telmeno.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class LocalStore implements WakeUpSettings.AreaStateStore {
    private final SharedPreferences areaStatePrefs;
    private final SharedPreferences areaTimestampPrefs;
    private final SharedPreferences defaultPrefs;

    @Override
    public int getExitAreaTime() {
        // Returns -1 when no exit area time has been stored yet.
        return defaultPrefs.getInt("exit_area_time", -1);
    }

    @Override
    public void setEnterTriggered(boolean val) {
        defaultPrefs.edit()
                .putBoolean("is_enter_trigged", val)
                .apply();
    }

    @Override
    public void setExitTriggered(boolean val) {
        defaultPrefs.edit()
                .putBoolean("is_exit_trigged", val)
                .apply();
    }

    @Override
    public void setExitPeriodJob(int jobId) {
        defaultPrefs.edit()
                .putInt("exit_period_job", jobId)
                .apply();
    }

    @Override
    public void putAreaState(String beaconID, int state) {
        areaStatePrefs.edit()
                .putInt(beaconID, state)
                .apply();
    }

    @Override
    public void putAreaTimestamp(String beaconID, long timestamp) {
        areaTimestampPrefs.edit()
                .putLong(beaconID, timestamp)
                .apply();
    }

    @Override
    public Set<String> getExpiredBeacons(long exitPeriodSec, long currentTimeMs) {
        Set<String> expiredBeacons = new HashSet<>();
        HashMap<String, Long> timestamps = getAllTimestamps();
        for (Map.Entry<String, Long> entry : timestamps.entrySet()) {
            long latestReportTime = entry.getValue();
            // A beacon expires once its last report is at least exitPeriodSec seconds old; e.g.
            // timestamp 10000 ms, period 5 s and now 15000 ms give 10000 + 5000 <= 15000, so it
            // expires. Zero or negative timestamps are skipped, so a beacon stored with 0 never
            // expires.
            if (latestReportTime > 0 &&
                    (latestReportTime + exitPeriodSec * 1000) <= currentTimeMs) {
                expiredBeacons.add(entry.getKey());
            }
        }
        return expiredBeacons;
    }

    /**
     * The cast holds Long values only while areaTimestampPrefs is written solely through
     * putAreaTimestamp.
     */
    public HashMap<String, Long> getAllTimestamps() {
        //noinspection unchecked
        return (HashMap<String, Long>) areaTimestampPrefs.getAll();
    }

    @Override
    public HashMap<String, Integer> getAllAreaStates() {
        //noinspection unchecked
        return (HashMap<String, Integer>) areaStatePrefs.getAll();
    }

    @Override
    public int getExitPeriodJob() {
        return defaultPrefs.getInt("exit_period_job", -1);
    }

    @Override
    public Set<String> getBeaconsWithState(int state) {
        Set<String> beacons = new HashSet<>();
        HashMap<String, Integer> allStates = getAllAreaStates();
        for (Map.Entry<String, Integer> e : allStates.entrySet()) {
            // Unboxes the stored Integer before comparing, so values match by number rather than
            // by reference.
            if (e.getValue() == state) {
                beacons.add(e.getKey());
            }
        }
        return beacons;
    }

    @Override
    public boolean isExitTriggered() {
        return defaultPrefs.getBoolean("is_exit_trigged", false);
    }

    @Override
    public void clearAll() {
        // Clears only the per-beacon state and timestamp stores; the flags and job ID in the
        // default preferences keep their values.
        areaStatePrefs.edit().clear().apply();
        areaTimestampPrefs.edit().clear().apply();
    }

    @Override
    public void setExitAreaTime(int time) {
        defaultPrefs.edit()
                .putInt("exit_area_time", time)
                .apply();
    }

    @Override
    public boolean isEnterTriggered() {
        return defaultPrefs.getBoolean("is_enter_trigged", false);
    }

    public LocalStore(Context context) {
        // Uses the application context so no Activity is held.
        areaStatePrefs = context.getApplicationContext()
                .getSharedPreferences("beacons_area_states", Context.MODE_PRIVATE);
        areaTimestampPrefs = context.getApplicationContext()
                .getSharedPreferences("beacon_area_timestamp", Context.MODE_PRIVATE);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }
}
