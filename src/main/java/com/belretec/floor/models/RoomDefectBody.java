package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomDefectBody implements Serializable {

    @SerializedName("PoiID")
    private int poiId;

    @SerializedName("Description")
    private String description;

    @SerializedName("Board")
    private boolean board;

    @SerializedName("Flipchart")
    private boolean flipchart;

    @SerializedName("Projector")
    private boolean projector;

    @SerializedName("TeleconferenceSystem")
    private boolean teleconferenceSystem;

    @SerializedName("VideoconferencingSystem")
    private boolean videoconferencingSystem;

    @SerializedName("Tv")
    private boolean tv;

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBoard(boolean board) {
        this.board = board;
    }

    public void setFlipchart(boolean flipchart) {
        this.flipchart = flipchart;
    }

    public void setProjector(boolean projector) {
        this.projector = projector;
    }

    public void setTeleconferenceSystem(boolean teleconferenceSystem) {
        this.teleconferenceSystem = teleconferenceSystem;
    }

    public void setVideoconferencingSystem(boolean videoconferencingSystem) {
        this.videoconferencingSystem = videoconferencingSystem;
    }

    public void setTv(boolean tv) {
        this.tv = tv;
    }
}
