/*
 * Shows reservations in a RecyclerView, inflating one item binding per row and handing each row
 * its reservation through data binding.
 */
package com.belretec.floor.activities.officeMap

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belretec.floor.adapters.ItemListAdapter
import com.belretec.floor.models.Reservation

import app.databinding.ItemPinReservationBinding

class ReservationListAdapter: ItemListAdapter<Reservation>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base binding runs first. The cast below holds because onCreateViewHolder returns a
        // ReservationViewHolder for every view type.
        super.onBindViewHolder(holder, position)
        (holder as ReservationViewHolder).binding.setReservation(items[position])
    }

    /**
     * Passing false for attachToRoot leaves attaching the row to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ReservationViewHolder(ItemPinReservationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ReservationViewHolder(val binding: ItemPinReservationBinding) : RecyclerView.ViewHolder(binding.root)
}
