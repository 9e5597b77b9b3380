// Stand-in for the indoor-location vendor SDK (not served by any registry): the wake-up settings,
// kept in an AreaStateStore.
package com.telmeno.models;

import java.util.HashMap;
import java.util.Set;

public class WakeUpSettings {
    private final AreaStateStore store;

    public WakeUpSettings(AreaStateStore store) {
        this.store = store;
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
