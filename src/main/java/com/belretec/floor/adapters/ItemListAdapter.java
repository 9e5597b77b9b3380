/*
 * Base RecyclerView adapter that holds one list of rows, gives each row a per-object id and
 * reports taps through a single listener. It replaces its rows with separate remove and insert
 * notifications. Subclasses inflate and bind rows and call super.onBindViewHolder to keep the tap
 * handling.
 */
package com.belretec.floor.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class ItemListAdapter<T> extends RecyclerView.Adapter {

    private List<T> items = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public ItemListAdapter() {
        setHasStableIds(true);
    }

    public ItemListAdapter(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the identity of the item in the row, so with stable ids on, an id follows
        // the item and not the slot it is shown in.
        return System.identityHashCode(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, not a copy; a subclass that changes it directly must notify the
     * adapter itself.
     */
    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is read when the tap happens, not at bind time, so a row moved since
        // binding still reports its current item. NO_POSITION means the row is being removed, and
        // the tap is ignored.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(items.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    /**
     * Old rows are reported removed before the new ones are added; for example, 4 old and 6 new
     * rows give remove(0, 4) then insert(0, 6). Any exception is logged, not thrown.
     */
    public void setItems(List<T> newItems) {
        try {
            int itemsCount = items.size();
            items.clear();
            notifyItemRangeRemoved(0, itemsCount);
            items.addAll(newItems);
            notifyItemRangeInserted(0, items.size());
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
