package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PoiAvailabilityRequest implements Serializable {

    @SerializedName("PoiIds")
    private List<Integer> poiIds;

    public List<Integer> getPoiIds() {
        return poiIds;
    }

    public void setPoiIds(List<Integer> poiIds) {
        this.poiIds = poiIds;
    }

    public PoiAvailabilityRequest(List<Integer> poiIds) {
        this.poiIds = poiIds;
    }
}
