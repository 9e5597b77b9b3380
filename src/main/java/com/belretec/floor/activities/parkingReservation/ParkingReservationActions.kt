/*
 * Callbacks for a parking reservation screen: filling a panel binding from a reservation, handling
 * a selected reservation, and handling a POI click given as an integer.
 */
package com.belretec.floor.activities.parkingReservation

import com.belretec.floor.models.ParkingReservation

import app.databinding.ParkingPanelBinding

interface ParkingReservationActions {
    fun bindReservationItem(item: ParkingReservation, binding: ParkingPanelBinding)
    fun onReservationSelected(item: ParkingReservation)
    fun onPoiClicked(poi: Int)
}
