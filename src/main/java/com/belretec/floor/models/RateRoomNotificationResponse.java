package com.belretec.floor.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * The reservation that a rate-the-room push asks about, sent as JSON under "reservation".
 */
public class RateRoomNotificationResponse implements Serializable {

    @SerializedName("reservation_id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("poi_name")
    private String poiName;

    @SerializedName("start_date")
    private Date startDate;

    @SerializedName("model")
    private String model;

    @SerializedName("app_label")
    private String appLabel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public static RateRoomNotificationResponse createInstance(String json) {
        return new Gson().fromJson(json, RateRoomNotificationResponse.class);
    }
}
