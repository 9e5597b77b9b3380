/*
 * Binds single-line rows for a bottom-sheet menu, with a label from a MenuLabelProvider, a
 * selected state for one position and optional branding. Items and the base bind come from
 * ItemListAdapter.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.BottomSheetMenuItemBinding;

import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.models.Branding;

import org.jetbrains.annotations.NotNull;

public class SelectionAdapter<T> extends ItemListAdapter<T> {

    private BottomSheetMenuDialog.MenuLabelProvider<T> listener;
    /**
     * -1 matches no row, so none is marked selected by default.
     */
    private int selectedPosition = -1;
    private Branding branding;

    @NotNull
    @Override
    public SelectionViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BottomSheetMenuItemBinding binding = BottomSheetMenuItemBinding.inflate(inflater, parent, false);
        return new SelectionViewHolder(binding);
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public void setListener(BottomSheetMenuDialog.MenuLabelProvider<T> listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so the old selection clears and the new one shows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        T data = getItems().get(position);

        // Without a listener, the title binding is not set for this row.
        if (listener != null) {
            String menuTitle = listener.getLabel(data);
            ((SelectionViewHolder) holder).binding.setMenuTitle(menuTitle);
        }

        SelectionViewHolder selectionHolder = (SelectionViewHolder) holder;
        // Selection is by position, so a change to the item list can move the mark onto a
        // different item unless setSelectedPosition is called again.
        selectionHolder.binding.setSelected(position == selectedPosition);

        if (branding != null) {
            BottomSheetMenuItemBinding binding = selectionHolder.binding;
            ViewBranding.brandImage(binding.iconImage, branding);
            ViewBranding.brandTextView(binding.labelText, branding);

            ViewBranding.setViewBackgroundTranslucent(binding.divider, branding);
            // The whole row takes the main brand color, while the divider gets a translucent brand
            // background.
            ViewBranding.setViewBackgroundColor(holder.itemView, branding.getColorMain());

        }


    }

    public class SelectionViewHolder extends RecyclerView.ViewHolder {

        private BottomSheetMenuItemBinding binding;

        private SelectionViewHolder(BottomSheetMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
