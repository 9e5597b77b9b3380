package com.belretec.floor.models.room;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdjacentPoi implements Serializable {

    @SerializedName("ID")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
