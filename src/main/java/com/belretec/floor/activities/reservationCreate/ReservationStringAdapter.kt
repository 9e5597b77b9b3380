/*
 * Recycler adapter that shows each string item in a simple one-text row; it takes its item storage
 * from the base adapter.
 */
package com.belretec.floor.activities.reservationCreate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleTextBinding
import com.belretec.floor.adapters.BaseItemAdapter

@StabilityInferred(parameters = 1)
class ReservationStringAdapter : BaseItemAdapter<String>() {
    class StringViewHolder(val binding: ItemSimpleTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        val binding = ItemSimpleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StringViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Items may be null, and a null item is shown as blank text, so a recycled row does not
        // keep its old text.
        val item = items[position] ?: ""
        (holder as StringViewHolder).binding.itemText.text = item
    }
}
