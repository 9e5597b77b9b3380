/*
 * Shows a list of items in a bottom sheet and reports the tapped item to a single listener.
 * Callers set the items, a label provider and the listener, then call display. When the view is
 * built, onCreateView gives the stored list to a SelectionAdapter. A tap runs onItemChosen, which
 * notifies the listener, marks that row as selected and closes the sheet. The shown flag works
 * together with isAdded so that a second show or dismiss never reaches the fragment manager.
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

import host.DialogHost;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BottomSheetMenuDialog<T> extends BottomSheetDialogFragment {

    private List<T> items;
    /**
     * Set to true by display and cleared by dismiss or onDismiss. dismiss and display read it to
     * decide whether they may act.
     */
    private boolean shown;
    private BottomSheetMenuDialog.OnMenuItemSelectedListener<T> itemSelectedListener;
    private SelectionAdapter<T> adapter;

    public BottomSheetMenuDialog() {
        this.adapter = new SelectionAdapter<>();
    }

    /**
     * The listener runs before the selection moves and before the sheet closes. indexOf returns -1
     * for an item that is not in the list, and that value goes to the adapter unchanged.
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

    public void setItemSelectedListener(OnMenuItemSelectedListener<T> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
        // Row taps reach onItemChosen only after this method has been called, because the
        // adapter's click handler is set here and nowhere else.
        this.adapter.setOnItemClickListener(this::onItemChosen);
    }

    public interface OnMenuItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    public interface MenuLabelProvider<T> {
        String getLabel(T item);
    }

    public void setLabelProvider(MenuLabelProvider<T> listener) {
        adapter.setListener(listener);
    }

    @Override
    public void dismiss() {
        // Does nothing unless the sheet was shown and is still attached. A second dismiss, for
        // example from a late tap, therefore never reaches the fragment manager.
        if (shown && isAdded()) {
            super.dismiss();
            shown = false;
        }
    }

    /**
     * items must not be null, because size() is called on it. Call this before the view is
     * created, since onCreateView hands this list to the adapter. A non-empty list preselects its
     * first element: for [A, B] the adapter's selected position becomes 0.
     */
    public void setItems(List<T> items) {
        this.items = items;

        if (items.size() > 0) {
            selectItem(items.get(0));
        }
    }

    /**
     * shown is set before showDialog, so a repeated display call returns early while the fragment
     * is not yet added.
     */
    public void display(DialogHost host) {
        if (!shown && !isAdded()) {
            shown = true;
            host.showDialog(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.dialog_bottom_sheet_menu, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);

        return recyclerView;
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Clears the flag however the sheet closes, including a swipe or the back button, so
        // display can show it again later.
        shown = false;
    }

    public void setBranding(Branding branding) {
        adapter.setBranding(branding);
    }
}
