/*
 * Shows parking gates as list rows. Each row's binding gets the click listener so taps reach the
 * host, and every bind pushes in the gate at that position. Row colours are set once, when the
 * view holder is built, from the branding given to the adapter.
 */
package com.belretec.floor.activities.gateListActivity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.ItemGateBinding
import com.belretec.floor.activities.base.ItemClickListener
import com.belretec.floor.adapters.ItemListAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.ParkingGate

class GatesAdapter(
    private val onClickListener: ItemClickListener<ParkingGate>,
    private val branding: Branding
) : ItemListAdapter<ParkingGate>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself; the
        // listener is set here and again on every bind.
        val binding = ItemGateBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false).apply {
            baseViewModel = onClickListener
        }

        return GateViewHolder(binding, branding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val gateViewHolder = viewHolder as GateViewHolder

        gateViewHolder.binding.apply {
            // items is kept by ItemListAdapter; position indexes straight into it.
            gate = items[position]
            baseViewModel = onClickListener
            // Applies the new gate now rather than on the next frame, so a recycled row never
            // shows the previous gate's data.
            executePendingBindings()
        }
    }

    class GateViewHolder(val binding: ItemGateBinding, private val branding: Branding?) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            applyBranding()
        }

        private fun applyBranding() {
            // With null branding the row keeps its layout colours; only the background, gate name
            // and action button are restyled.
            branding?.apply {
                binding.root.setBackgroundColor(colorMain)
                ViewBranding.brandTextView(binding.gateName, this)
                ViewBranding.brandView(binding.actionButton, this)
            }
        }
    }
}
