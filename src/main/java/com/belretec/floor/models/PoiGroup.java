package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PoiGroup implements Serializable {

    @SerializedName("UserID")
    private int userId;

    @SerializedName("Pois")
    private List<PoiGroupPoi> poiGroupPois;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<PoiGroupPoi> getPoiGroupPois() {
        return poiGroupPois;
    }

    public void setPoiGroupPois(List<PoiGroupPoi> poiGroupPois) {
        this.poiGroupPois = poiGroupPois;
    }
}
