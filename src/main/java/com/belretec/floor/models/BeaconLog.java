/*
 * Gson model for one beacon proximity reading, holding its identifiers, signal strength, time and
 * tag. Each has a plain getter and setter, and toString prints all six fields.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BeaconLog {
    @SerializedName("uuid")
    private String uuid;
    /**
     * A primitive int, so a reading without an rssi key comes back as 0.
     */
    @SerializedName("rssi")
    private int rssi;
    /**
     * Major and minor are kept as strings, so Gson writes them as JSON strings rather than
     * numbers.
     */
    @SerializedName("major")
    private String majorId;
    @SerializedName("minor")
    private String minorId;
    /**
     * Gson converts this Date using the date settings of whichever Gson instance is in use, so the
     * JSON text format depends on that configuration.
     */
    @SerializedName("date")
    private Date creationDate;
    @SerializedName("tag")
    private String tag;

    public Date getCreationDate() {
        return creationDate;
    }

    public String getMajorId() {
        return majorId;
    }

    public String getMinorId() {
        return minorId;
    }

    public int getRssi() {
        return rssi;
    }

    public String getTag() {
        return tag;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setMinorId(String minorId) {
        this.minorId = minorId;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "BeaconLog{" +
                "uuid='" + uuid + '\'' +
                ", rssi=" + rssi +
                ", majorId='" + majorId + '\'' +
                ", minorId='" + minorId + '\'' +
                ", creationDate=" + creationDate +
                ", tag='" + tag + '\'' +
                '}';
    }
}
