package com.belretec.floor.models;

import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.RoomReservation;

import java.io.Serializable;

/**
 * A POI on the map with the user's reservation of it, if any.
 */
public class PoiReservationWrapper implements Serializable {

    private RoomReservation reservation;

    private CompanyPoi companyPoi;

    public RoomReservation getReservation() {
        return reservation;
    }

    public CompanyPoi getCompanyPoi() {
        return companyPoi;
    }

    public PoiReservationWrapper(RoomReservation reservation, CompanyPoi companyPoi) {
        this.reservation = reservation;
        this.companyPoi = companyPoi;
    }
}
