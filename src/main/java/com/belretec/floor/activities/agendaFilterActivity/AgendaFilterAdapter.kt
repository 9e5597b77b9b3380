/*
 * Binds a list of strings to checkbox rows and tracks which of them are checked. submitItems
 * replaces both the items and the selection, and setSelectable enables or disables every checkbox,
 * emptying the selection when disabling. getSelectedItems exposes the live list. On each bind the
 * row's checkbox listener is detached before its checked state is restored, then tapping the row
 * flips the checkbox, whose listener adds the string to selectedItems or removes it.
 */
package com.belretec.floor.activities.agendaFilterActivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.ItemAgendaFilterBinding
import com.belretec.floor.adapters.ItemListAdapter
import com.belretec.floor.models.Branding

class AgendaFilterAdapter(private val branding: Branding) : ItemListAdapter<String>() {

    /**
     * Returned directly by getSelectedItems, so callers see later checks and unchecks without
     * asking again.
     */
    private var selectedItems: ArrayList<String> = arrayListOf()
    private var selectable = false

    /**
     * Empties the selection only when enabled is false, so turning selection off also drops
     * whatever was checked.
     */
    private fun clearSelection(enabled: Boolean) {
        if (!enabled) {
            selectedItems.clear()
        }
    }

    fun getSelectedItems(): ArrayList<String> = selectedItems

    /**
     * Branding is applied once when the holder is created, not on every bind.
     */
    class ViewHolder(val binding: ItemAgendaFilterBinding, private val branding: Branding) : RecyclerView.ViewHolder(binding.root) {
        init {
            applyBranding()
        }

        private fun applyBranding() {
            ViewBranding.brandTextView(binding.textView, branding)
            ViewBranding.brandCheckBoxDefault(binding.checkBox, branding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAgendaFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, branding)
    }

    fun setSelectable(isEnabled: Boolean) {
        selectable = isEnabled
        clearSelection(isEnabled)
        notifyDataSetChanged()
    }

    fun submitItems(allItems: List<String>, selectedItems: List<String>) {
        // Copied into a new ArrayList so that checking rows later does not modify the caller's
        // list.
        this.selectedItems = ArrayList(selectedItems)
        setItems(allItems)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val track: String = items[position] as String
        val binding = (holder as ViewHolder).binding

        // Detach the listener of a recycled row so restoring the state does not change the previous item's selection
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = selectedItems.contains(track)
        binding.checkBox.isEnabled = selectable
        // Skips the check animation so a recycled row shows its restored state immediately.
        binding.checkBox.jumpDrawablesToCurrentState()
        binding.textView.text = track

        // Tapping anywhere on the row flips the checkbox, which fires the listener set below.
        binding.root.setOnClickListener { toggleRow(binding, it) }

        binding.checkBox.setOnCheckedChangeListener { button, isChecked ->
            updateSelection(this, track, button, isChecked)
        }
    }

    companion object {
        /**
         * Example: checking the row for "A" appends "A", and unchecking it removes the first "A"
         * from the list.
         */
        private fun updateSelection(adapter: AgendaFilterAdapter, track: String, button: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                adapter.selectedItems.add(track)
            } else {
                adapter.selectedItems.remove(track)
            }
        }

        private fun toggleRow(binding: ItemAgendaFilterBinding, view: View) {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }
}
