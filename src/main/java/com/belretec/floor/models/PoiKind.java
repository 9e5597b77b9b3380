package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PoiKind implements Serializable {

    @SerializedName("PoiKindID")
    private int poiKindId;

    @SerializedName("PoiKindName")
    private String poiKindName;

    @SerializedName("PoiKindImage")
    private String poiKindImage;

    public int getPoiKindId() {
        return poiKindId;
    }

    public void setPoiKindId(int poiKindId) {
        this.poiKindId = poiKindId;
    }

    public String getPoiKindName() {
        return poiKindName;
    }

    public void setPoiKindName(String poiKindName) {
        this.poiKindName = poiKindName;
    }

    public String getPoiKindImage() {
        return poiKindImage;
    }

    public void setPoiKindImage(String poiKindImage) {
        this.poiKindImage = poiKindImage;
    }
}
