package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a Google calendar's events.
 */
public class GoogleReservationDefinition implements Serializable {

    @SerializedName("items")
    private List<GoogleReservation> items;

    public List<GoogleReservation> getItems() {
        return items;
    }
}
