package com.belretec.floor.models.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "user_parking_settings")
public class UserParkingSettings implements Serializable {

    private boolean show;

    @PrimaryKey
    private int id;

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean getShow() {
        return show;
    }
}
