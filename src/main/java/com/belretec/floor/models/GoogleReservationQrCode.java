package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoogleReservationQrCode implements Serializable {

    @SerializedName("PoiID")
    private String poiId;

    @SerializedName("OfficeID")
    private Integer officeId;

    @SerializedName("IsCyclic")
    private boolean cyclic;

    @SerializedName("Attendees")
    private List<AttendeePhoneEmail> attendees;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public Integer getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Integer officeId) {
        this.officeId = officeId;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public List<AttendeePhoneEmail> getAttendees() {
        return attendees;
    }

    public void setAttendees(List<AttendeePhoneEmail> attendees) {
        this.attendees = attendees;
    }
}
