package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DelegationAdd implements Serializable {

    @SerializedName("Name")
    private String name;

    @SerializedName("Type")
    private SettlementType type;

    @SerializedName("DateFrom")
    private String dateFrom;

    @SerializedName("DateTo")
    private String dateTo;

    @SerializedName("Places")
    private List<DelegationPlace> places;

    @SerializedName("TransportTypes")
    private List<Integer> transportTypes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SettlementType getType() {
        return type;
    }

    public void setType(SettlementType type) {
        this.type = type;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public List<DelegationPlace> getPlaces() {
        return places;
    }

    public void setPlaces(List<DelegationPlace> places) {
        this.places = places;
    }

    public List<Integer> getTransportTypes() {
        return transportTypes;
    }

    public void setTransportTypes(List<Integer> transportTypes) {
        this.transportTypes = transportTypes;
    }
}
