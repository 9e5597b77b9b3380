/*
 * Wraps a list of beacon proximity readings under the beacons_proximity_log key for Gson. The list
 * is null until it is set or parsed.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeaconApiModel {
    @SerializedName("beacons_proximity_log")
    private List<BeaconLog> beaconsProximityLog;

    public List<BeaconLog> getBeaconsProximityLog() {
        return beaconsProximityLog;
    }

    public void setBeaconsProximityLog(List<BeaconLog> beaconsProximityLog) {
        this.beaconsProximityLog = beaconsProximityLog;
    }
}
