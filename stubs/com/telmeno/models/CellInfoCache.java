// Stand-in for the indoor-location vendor SDK (not served by any registry): the cells that the phone last saw.
package com.telmeno.models;

import android.telephony.CellInfo;

import java.util.ArrayList;
import java.util.List;

public class CellInfoCache {
    private final List<CellInfo> cells = new ArrayList<>();

    /** Takes the cells of a poll; false when there are none. */
    public boolean update(List<CellInfo> polled) {
        if (polled == null || polled.isEmpty()) {
            return false;
        }
        cells.clear();
        cells.addAll(polled);
        return true;
    }

    public List<CellInfo> getMeasurements() {
        return new ArrayList<>(cells);
    }

    public void clear() {
        cells.clear();
    }

    public String toLogString() {
        return cells.size() + " cells";
    }
}
