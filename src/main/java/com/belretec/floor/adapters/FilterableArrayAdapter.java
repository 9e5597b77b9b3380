/*
 * Keeps two lists for an ArrayAdapter: the full items and the shown filteredItems. getCount and
 * getItem answer from the shown list, not from the list handed to the superclass. Each getFilter
 * call builds a Filter that picks matching items with the subclass's matchesFilter, then copies
 * them into filteredItems and notifies the view. Subclasses supply the match rule and the text
 * written back for a picked item.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class FilterableArrayAdapter<T> extends ArrayAdapter implements Filterable {
    protected ArrayList<T> items;
    protected ArrayList<T> filteredItems;
    protected OnItemSelectedListener<T> itemListener;

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, int position);
    }

    public FilterableArrayAdapter(@NonNull Context context, @LayoutRes int resource, List allItems) {
        super(context, resource, allItems);
        resetItems(allItems);
    }

    /**
     * Both lists are fresh copies, so later changes to the caller's list do not show here. No
     * change is notified, so a reset while the list is on screen needs its own refresh or a new
     * filter pass.
     */
    public void resetItems(List<T> allItems) {
        this.items = new ArrayList<>(allItems);
        this.filteredItems = new ArrayList<>(allItems);
    }

    public void setItemListener(OnItemSelectedListener<T> itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public T getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                // A null, empty or blank constraint, such as three spaces, trims to length 0 and
                // shows every item.
                if (constraint != null && constraint.toString().trim().length() >= 1) {
                    // Guava's Collections2.filter returns a live view, so matchesFilter really
                    // runs when publishResults copies the view, with the untrimmed constraint.
                    results.values = Collections2.filter(items, item -> matches(constraint, item));
                } else {
                    results.values = items;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results.values != null) {
                    // Clearing and refilling keeps filteredItems the same list object while
                    // swapping its contents; a null result leaves the shown rows as they were.
                    filteredItems.clear();
                    filteredItems.addAll((Collection<? extends T>) results.values);
                    notifyDataSetChanged();
                }
            }

            private boolean matches(CharSequence constraint, Object item) {
                return matchesFilter((T) item, constraint);
            }

            @Override
            public CharSequence convertResultToString(Object item) {
                // Used, for example by AutoCompleteTextView, to turn a picked item into the text
                // placed in the input field.
                return toFilterString(item);
            }
        };
    }

    public abstract boolean matchesFilter(T item, CharSequence constraint);

    public abstract String toFilterString(Object item);
}
