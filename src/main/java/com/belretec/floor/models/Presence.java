package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Presence implements Serializable {

    @SerializedName("Presence")
    private boolean presence;

    @SerializedName("PresenceStatus")
    private int presenceStatus;

    @SerializedName("TextOfTheDay")
    private String textOfTheDay;

    public void setPresence(boolean presence) {
        this.presence = presence;
    }

    public int getPresenceStatus() {
        return presenceStatus;
    }

    public void setPresenceStatus(int presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    public String getTextOfTheDay() {
        return textOfTheDay;
    }

    public void setTextOfTheDay(String textOfTheDay) {
        this.textOfTheDay = textOfTheDay;
    }

    public boolean haveToUpdatePresence() {
        return presence;
    }
}
