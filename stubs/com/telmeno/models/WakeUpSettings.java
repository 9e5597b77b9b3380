// Stand-in for the indoor-location vendor SDK (not served by any registry): the wake-up settings,
// kept in an AreaStateStore.
package com.telmeno.models;

import java.util.HashMap;
import java.util.Set;

public class WakeUpSettings {
    private final AreaStateStore store;
    private int scanWindow = -1;
    private int scanTimeout = -1;

    public WakeUpSettings(AreaStateStore store) {
        this.store = store;
    }

    /** The scan window in seconds, -1 when unset. */
    public int getScanWindow() {
        return scanWindow;
    }

    public void setScanWindow(int scanWindow) {
        this.scanWindow = scanWindow;
    }

    public void setScanTimeout(int scanTimeout) {
        this.scanTimeout = scanTimeout;
    }

    /** Forgets the scan settings and every area's state. */
    public void reset() {
        scanWindow = -1;
        scanTimeout = -1;
        store.clearAll();
    }

    /** Where the state of each beacon area and the enter and exit triggers are kept. */
    public interface AreaStateStore {
        int getExitAreaTime();

        void setExitAreaTime(int time);

        boolean isEnterTriggered();

        void setEnterTriggered(boolean val);

        boolean isExitTriggered();

        void setExitTriggered(boolean val);

        int getExitPeriodJob();

        void setExitPeriodJob(int jobId);

        void putAreaState(String beaconID, int state);

        void putAreaTimestamp(String beaconID, long timestamp);

        Set<String> getExpiredBeacons(long exitPeriodSec, long currentTimeMs);

        HashMap<String, Integer> getAllAreaStates();

        Set<String> getBeaconsWithState(int state);

        void clearAll();
    }
}
