// Stand-in for the indoor-location vendor SDK (not served by any registry): one location fix.
package com.telmeno.naosdk.api;

public class LocationFix {
    public final long time;
    public final double longitude;
    public final double latitude;
    public final double altitude;
    public final float accuracy;
    public final float bearing;
    public final float speed;
    public final boolean hasAltitude;
    public final boolean hasBearing;

    public LocationFix(long time, double longitude, double latitude, double altitude, float accuracy,
                       float bearing, float speed, boolean hasAltitude, boolean hasBearing) {
        this.time = time;
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
        this.hasAltitude = hasAltitude;
        this.hasBearing = hasBearing;
    }
}
