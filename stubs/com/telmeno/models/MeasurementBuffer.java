// Stand-in for the indoor-location vendor SDK (not served by any registry): the measurements that a sensor
// collects between two deliveries.
package com.telmeno.models;

import java.util.ArrayList;
import java.util.List;

public class MeasurementBuffer {
    private final List<Measurement> measurements = new ArrayList<>();
    private long lastTimestamp;

    public void add(Measurement measurement) {
        measurements.add(measurement);
        lastTimestamp = Math.max(lastTimestamp, measurement.timestamp);
    }

    public int count() {
        return measurements.size();
    }

    public List<Measurement> getData() {
        return new ArrayList<>(measurements);
    }

    /** The newest measurement's time, kept across clear(). */
    public long getLastTimestamp() {
        return lastTimestamp;
    }

    public void clear() {
        measurements.clear();
    }

    /** Drops the measurements and the newest time. */
    public void reset() {
        measurements.clear();
        lastTimestamp = 0;
    }
}
