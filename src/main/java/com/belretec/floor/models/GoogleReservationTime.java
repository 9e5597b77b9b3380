package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class GoogleReservationTime implements Serializable {

    @SerializedName("dateTime")
    private Date dateTime;

    public Date getDateTime() {
        return dateTime;
    }

    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public GoogleReservationTime(Date dateTime) {
        this.dateTime = dateTime;
    }
}
