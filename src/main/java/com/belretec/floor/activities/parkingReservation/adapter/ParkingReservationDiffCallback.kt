/*
 * Tells DiffUtil how two parking reservation lists differ. Rows match by id, and a matched row
 * counts as unchanged only when its status flags and dates are equal and the user's car list is
 * unchanged.
 */
package com.belretec.floor.activities.parkingReservation.adapter

import androidx.recyclerview.widget.DiffUtil

import com.belretec.floor.models.ParkingReservation
import com.belretec.floor.models.room.UserCar

class ParkingReservationDiffCallback(private val oldList: List<ParkingReservation>, private val newList: List<ParkingReservation>,
                                     private val oldCars: List<UserCar>, private val newCars: List<UserCar>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // The car check ignores the row positions, so a changed car list marks every matched row
        // as changed. Because it compares sizes and containment, order does not matter: old ids
        // [1, 2] and new ids [2, 1] count as equal, while [1, 2] against [1, 3] do not.
        return oldItem.isAccepted == newItem.isAccepted
                && newItem.isProcessed == oldItem.isProcessed
                && oldItem.isReleased == newItem.isReleased
                && oldItem.date == newItem.date
                && oldItem.reservationDate == newItem.reservationDate
                && oldCars.size == newCars.size
                && newCars.map { car -> car.id }.containsAll(oldCars.map { car -> car.id })
    }
}
