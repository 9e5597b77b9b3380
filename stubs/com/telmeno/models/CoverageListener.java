// Stand-in for the indoor-location vendor SDK (not served by any registry): hears the phone enter and leave
// beacon coverage.
package com.telmeno.models;

import android.bluetooth.le.ScanResult;

public interface CoverageListener {
    void onEnterCoverage();

    void onExitCoverage();

    void onEnterMonitoringRegion();

    void onExitMonitoringRegion();

    /** A result of the background scan. */
    void onNewMeasurements(ScanResult scanResult);
}
