// Stand-in for the indoor-location vendor SDK (not served by any registry): hears each delivery of measurements.
package com.telmeno.models;

public interface MeasurementListener {
    void onMeasurements(MeasurementBuffer buffer);
}
