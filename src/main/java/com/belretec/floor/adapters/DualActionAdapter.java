/*
 * Binds list items into two-line rows for an extended bottom-sheet menu, with labels from two
 * label providers, one highlighted row and optional branding colors. Items come from the
 * ItemListAdapter base through getItems, and the base bind runs first on every row. Changing the
 * selected position rebinds the whole list, so the old and new highlights both update.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.BottomExtendedSheetDialogMenuBinding;

import com.belretec.floor.dialogs.ExtendedSheetMenuDialog;
import com.belretec.floor.models.Branding;

import org.jetbrains.annotations.NotNull;

public class DualActionAdapter<T> extends ItemListAdapter<T> {

    private ExtendedSheetMenuDialog.ExtendedLabelProvider<T> primaryListener;
    private ExtendedSheetMenuDialog.ExtendedLabelProvider<T> secondaryListener;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    private Branding branding;

    @NotNull
    @Override
    public DualActionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BottomExtendedSheetDialogMenuBinding binding = BottomExtendedSheetDialogMenuBinding.inflate(inflater, parent, false);
        return new DualActionViewHolder(binding);
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public void setSecondaryListener(ExtendedSheetMenuDialog.ExtendedLabelProvider<T> secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public void setPrimaryListener(ExtendedSheetMenuDialog.ExtendedLabelProvider<T> primaryListener) {
        this.primaryListener = primaryListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the previously and the newly highlighted rows must
        // rebind.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        T data = getItems().get(position);
        DualActionViewHolder dualActionViewHolder = (DualActionViewHolder) holder;

        BottomExtendedSheetDialogMenuBinding binding = dualActionViewHolder.binding;

        // The primary provider fills the subtitle and the secondary one the title; when a provider
        // is null, that field is not set during this bind.
        if (primaryListener != null) {
            binding.setSubtitle(primaryListener.getLabel(data));
        }

        if (secondaryListener != null) {
            binding.setTitle(secondaryListener.getLabel(data));
        }

        binding.setHighlighted(position == selectedPosition);

        // Without branding, none of these colors are applied and the layout's own styling stays.
        if (branding != null) {
            binding.container.setBackgroundColor(branding.getColorMain());

            // The icon and the divider both take the primary foreground color, while the container
            // takes the main color.
            ViewBranding.tintImage(binding.icon, branding.getColorPrimaryForeground());
            ViewBranding.brandTextView(binding.subtitleText, branding);
            ViewBranding.brandTextView(binding.titleText, branding);

            ViewBranding.setViewBackgroundColor(binding.divider, branding.getColorPrimaryForeground());
        }
    }

    public static class DualActionViewHolder extends RecyclerView.ViewHolder {

        private final BottomExtendedSheetDialogMenuBinding binding;

        private DualActionViewHolder(BottomExtendedSheetDialogMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
