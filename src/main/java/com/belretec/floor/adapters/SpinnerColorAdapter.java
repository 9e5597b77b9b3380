/*
 * Spinner adapter over a string array that recolors the selected item's text and the drop-down
 * rows. The setters only store colors. getView and getDropDownView apply them each time a row is
 * produced, so a change shows on the next redraw.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpinnerColorAdapter extends ArrayAdapter<String> {

    private int textColor = Color.BLACK;
    private int dropDownTextColor = Color.BLACK;
    /**
     * Starts at 0, which is Color.TRANSPARENT, until a color is set.
     */
    private int dropDownBackgroundColor;

    public SpinnerColorAdapter(@NonNull Context context, @NonNull String[] objects) {
        super(context, android.R.layout.simple_spinner_item, objects);
    }

    public void setDropDownTextColor(int color) {
        dropDownTextColor = color;
    }

    public void setDropDownBackgroundColor(int color) {
        dropDownBackgroundColor = color;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final View view = super.getDropDownView(position, convertView, parent);
        // The cast relies on the row layout's root being a TextView, as the root of
        // android.R.layout.simple_spinner_item is.
        final TextView textView = ((TextView) view);
        textView.setBackgroundColor(dropDownBackgroundColor);
        textView.setTextColor(dropDownTextColor);
        return view;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setTextColor(textColor);
        return v;
    }

}
