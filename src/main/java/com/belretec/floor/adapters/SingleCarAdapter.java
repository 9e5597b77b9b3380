/*
 * Spinner adapter for choosing a single car. Both the closed view and the dropdown rows show the
 * brand of the car at a position, and both apply branding colors only when showHeader is on. Each
 * call inflates a new view instead of reusing convertView.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.branding.ViewBranding;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCar;
import com.belretec.officeapp.belretec.R;

import java.util.List;

public class SingleCarAdapter  extends ArrayAdapter<UserCar> {
    private List<UserCar> cars;
    private Branding branding;
    /**
     * The default is always replaced by the constructor argument.
     */
    private boolean showHeader = true;

    public SingleCarAdapter(@NonNull Context context, @NonNull List<UserCar> cars, boolean showHeader) {
        super(context, R.layout.item_dropdown_car_old, cars);
        this.cars = cars;
        this.showHeader = showHeader;
    }

    public void setBranding(@NonNull Branding branding) {
        // No redraw is requested, so the new branding appears only when the spinner next builds
        // its views.
        this.branding = branding;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no state carries over
        // between rows.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_dropdown_car_old, parent, false);
        TextView inspectionLabel = itemView.findViewById(R.id.tv_label);

        if (branding != null && showHeader) {
            itemView.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandTextView(inspectionLabel, branding);
        }

        inspectionLabel.setText(cars.get(position).getBrand());
        return itemView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_dropdown_car_header, parent, false);
        ImageView carLabel = itemView.findViewById(R.id.tvCarLabel);
        TextView inspectionLabel = itemView.findViewById(R.id.tv_label);
        ImageView triangleIcon = itemView.findViewById(R.id.tvTriangleIcon);

        if (branding != null && showHeader) {
            itemView.setBackgroundColor(branding.getColorMain());
            ViewBranding.tintImage(triangleIcon, branding.getColorPrimaryForeground());
            ViewBranding.brandTextView(inspectionLabel, branding);
            ViewBranding.tintImage(carLabel,branding.getColorPrimaryForeground());
        } else if(!showHeader) {
            triangleIcon.setVisibility(View.GONE);
        }

        // The closed spinner shows the brand at the selected position, so position must be within
        // cars.
        inspectionLabel.setText(cars.get(position).getBrand());
        return itemView;
    }

    public void setCars(List<UserCar> cars) {
        // The list given to the super constructor is refilled in place, so the ArrayAdapter and
        // this class keep reading the same list.
        this.cars.clear();
        this.cars.addAll(cars);
        notifyDataSetChanged();
    }
}
