// Stand-in for the indoor-location vendor SDK (not served by any registry): one advertisement that a sensor heard.
package com.telmeno.models;

public class Measurement {
    public final long timestamp;
    public final String address;
    public final byte[] payload;
    public final int rssi;

    public Measurement(long timestamp, String address, byte[] payload, int rssi) {
        this.timestamp = timestamp;
        this.address = address;
        this.payload = payload;
        this.rssi = rssi;
    }
}
