package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoiGroupPoi implements Serializable {

    @SerializedName("PoiID")
    private int poiId;

    @SerializedName("Rank")
    private int rank;

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public int getRank() {
        return rank;
    }
}
