/*
 * Shows a single-choice list under a title in a bottom sheet, with optional brand colours. It
 * works like the plain menu sheet: setItems preselects the first item, a tap notifies the
 * listener, moves the selection and closes the sheet, and the shown flag guards display and
 * dismiss. onCreateView finds the list inside the layout and fills the adapter. When a Branding
 * was stored, it also styles the title text and paints the whole sheet's background.
 */
package com.belretec.floor.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretec.floor.adapters.SelectionAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;

import host.DialogHost;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BottomSheetTitleMenuDialog<T> extends BottomSheetDialogFragment
{
    private List<T> items;
    private boolean shown;
    /**
     * Uses the listener interface declared in ExtendedSheetMenuDialog. Only its onItemSelected(T)
     * method is called.
     */
    private ExtendedSheetMenuDialog.OnExtendedItemSelectedListener<T> itemSelectedListener;
    private SelectionAdapter<T> adapter;
    /**
     * Kept here so that onCreateView can style the title and the background. The adapter receives
     * the same value directly in setBranding.
     */
    private Branding branding;

    public BottomSheetTitleMenuDialog() {
        this.adapter = new SelectionAdapter<>();
    }

    /**
     * The listener is notified first, then the adapter's selected position moves to the item's
     * index, which is -1 if the item is not in the list.
     */
    private void onItemChosen(T item) {
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(item);
        }

        int selectedPosition = items.indexOf(item);
        adapter.setSelectedPosition(selectedPosition);

        dismiss();
    }

    public List<T> getItems() {
        return items;
    }

    public void selectItem(T item) {
        int position = items.indexOf(item);
        adapter.setSelectedPosition(position);
    }

    public void setItemSelectedListener(ExtendedSheetMenuDialog.OnExtendedItemSelectedListener<T> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
        this.adapter.setOnItemClickListener(this::onItemChosen);
    }

    public void setLabelProvider(BottomSheetMenuDialog.MenuLabelProvider<T> listener) {
        adapter.setListener(listener);
    }

    @Override
    public void dismiss() {
        if (shown && isAdded()) {
            super.dismiss();
            shown = false;
        }
    }

    public void setItems(List<T> items) {
        this.items = items;

        // A non-empty list marks position 0 as selected. items must not be null, and it must be
        // set before onCreateView reads it.
        if (items.size() > 0) {
            selectItem(items.get(0));
        }
    }

    public void display(DialogHost host) {
        if (!shown && !isAdded()) {
            shown = true;
            host.showDialog(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_bottom_sheet_title_menu, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);

        // With no branding stored, the title and the background keep the layout's own styling.
        if (branding != null) {
            ViewBranding.brandTextView(view.findViewById(R.id.bottom_sheet_title), branding);
            ViewBranding.setViewBackgroundColor(view, branding.getColorMain());
        }
        return view;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        shown = false;
    }

    /**
     * Must be called before the view is created: the adapter gets the branding at once, but the
     * title and background read the stored copy only in onCreateView.
     */
    public void setBranding(Branding branding) {
        this.adapter.setBranding(branding);
        this.branding = branding;
    }
}
