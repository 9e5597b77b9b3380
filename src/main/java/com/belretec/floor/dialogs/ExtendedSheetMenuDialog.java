/*
 * Shows a bottom sheet list in which each row carries two labels from two separate providers,
 * under a title text and a close icon. Callers set the items, the providers, the listener, the
 * title and the branding, then call display. onCreateView inflates a data-bound layout, fills the
 * adapter and applies the branding. A row tap runs onItemClicked, which notifies the listener,
 * marks the row and closes the sheet. The shown flag, checked together with isAdded, limits
 * display and dismiss to one call each per showing.
 */
package com.belretec.floor.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretec.floor.adapters.DualActionAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.officeapp.belretec.R;

import app.databinding.RecyclerListBinding;

import app.branding.ViewBranding;

import host.DialogHost;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ExtendedSheetMenuDialog<T> extends BottomSheetDialogFragment {

    private List<T> items;
    private boolean shown;
    private OnExtendedItemSelectedListener<T> itemSelectedListener;
    private final DualActionAdapter<T> adapter;
    private Branding branding;
    private String title;
    /**
     * Null until onCreateView inflates the layout. applyBranding reads it, so it runs only after
     * inflation.
     */
    RecyclerListBinding binding;

    public ExtendedSheetMenuDialog() {
        this.adapter = new DualActionAdapter<>();
    }

    /**
     * Takes a View so it can serve as the close icon's click handler through a method reference.
     */
    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Reads branding without a null check, so setBranding must have been called before the view is
     * created. Colours the adapter rows, the container background, the title text and the close
     * icon.
     */
    private void applyBranding() {
        adapter.setBranding(branding);
        binding.container.setBackgroundColor(branding.getColorMain());
        ViewBranding.brandTextView(binding.emptyText, branding);
        ViewBranding.tintImage(binding.icon, branding.getColorPrimaryForeground());
    }

    public void setItemSelectedListener(OnExtendedItemSelectedListener<T> itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
        this.adapter.setOnItemClickListener(this::onItemClicked);
    }

    public interface OnExtendedItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    /**
     * Unlike the other handlers this method is public; it is also installed as the adapter's click
     * handler by setItemSelectedListener. It notifies the listener, moves the selection (an item
     * not in the list gives -1), then closes the sheet.
     */
    public void onItemClicked(T item) {
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(item);
        }

        int selectedPosition = items.indexOf(item);
        adapter.setSelectedPosition(selectedPosition);

        dismiss();
    }

    public interface ExtendedLabelProvider<T> {
        String getLabel(T item);
    }

    /**
     * Supplies the adapter's primary label. setLabelProvider below supplies the secondary label,
     * even though the two methods take the same interface.
     */
    public void setItemLabelProvider(ExtendedLabelProvider<T> listener) {
        adapter.setPrimaryListener(listener);
    }

    public void selectItem(T item) {
        int position = items.indexOf(item);
        adapter.setSelectedPosition(position);
    }

    public void display(DialogHost host) {
        if (!shown && !isAdded()) {
            shown = true;
            host.showDialog(this);
        }
    }

    @Override
    public void dismiss() {
        if (shown && isAdded()) {
            super.dismiss();
            shown = false;
        }
    }

    public void setLabelProvider(ExtendedLabelProvider<T> labelProvider) {
        adapter.setSecondaryListener(labelProvider);
    }

    public void setItems(List<T> items) {
        this.items = items;

        // A non-empty list preselects its first element. items must not be null and must be set
        // before onCreateView.
        if (items.size() > 0) {
            selectItem(items.get(0));
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_extended_sheet_menu, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setItems(items);

        // The title is shown in the emptyText view; a null title leaves it blank.
        binding.emptyText.setText(title);

        binding.icon.setOnClickListener(this::onCancelClicked);
        // Runs last because it needs the binding created above.
        applyBranding();

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Resets the flag after any close, including a swipe, so display can show the sheet again.
        shown = false;
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    /**
     * Read only in onCreateView, so a title set after the view exists does not appear.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
