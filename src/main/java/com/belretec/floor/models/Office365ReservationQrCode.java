package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Office365ReservationQrCode implements Serializable {

    @SerializedName("PoiID")
    private String poiId;

    @SerializedName("OfficeID")
    private Integer officeId;

    @SerializedName("IsCyclic")
    private boolean cyclic;

    @SerializedName("Description")
    private String description;

    @SerializedName("StartDate")
    private Date startDate;

    @SerializedName("EndDate")
    private Date endDate;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<AttendeePhoneEmail> getAttendees() {
        return attendees;
    }

    public void setAttendees(List<AttendeePhoneEmail> attendees) {
        this.attendees = attendees;
    }
}
