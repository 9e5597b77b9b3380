/*
 * Shows survey items from BaseItemAdapter's items list in a RecyclerView, inflating one data-bound
 * row per holder. On every bind the item is handed to the binding and the branding colors and
 * tints are applied again.
 */
package com.belretec.floor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.SurveyListItemBinding
import com.belretec.floor.models.Branding
import com.belretec.floor.models.SurveyListItemModel

class SurveyListAdapter(
    private val branding: Branding
) :
    BaseItemAdapter<SurveyListItemModel>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyViewHolder {
        val binding =
            SurveyListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SurveyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs the base adapter's bind logic before this row is filled in.
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // The cast holds only because onCreateViewHolder always returns a SurveyViewHolder, since
        // this adapter has one view type.
        val surveyHolder = holder as SurveyViewHolder
        surveyHolder.binding.apply {
            setItem(item)
            // Branding is reapplied on each bind instead of once per holder, so recycled rows
            // always carry the current colors.
            rootLayout.setBackgroundColor(branding.colorMain)
            ViewBranding.brandTextView(titleText, branding)
            ViewBranding.tintImageViewFilter(
                secondImage,
                branding.colorPrimaryBackground
            )
            ViewBranding.brandImage(firstImage, branding)
        }
    }

    inner class SurveyViewHolder(val binding: SurveyListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }


}
