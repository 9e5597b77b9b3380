/*
 * Spinner adapter for choosing up to maxSelection cars from one list. The selection is kept as a
 * set of list indexes rather than car objects. Row clicks in the dropdown go through
 * toggleSelection, which enforces the limit, notifies the selection listener and redraws. The
 * closed spinner shows the selected brands joined by commas. getSelectedCars turns the indexes
 * back into cars and skips the entry whose id is -1.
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

import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.dialogs.StatementDialog;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CarMultiSelectAdapter extends ArrayAdapter<UserCar> {
    /**
     * Indexes into cars, not car ids. setCars does not clear this set, so after a reload the
     * indexes point at whatever cars are now at those positions.
     */
    private final Set<Integer> selectedPositions;
    private final int maxSelection;
    private boolean showHeader;
    private List<UserCar> cars;
    private Branding branding;

    private OnSelectionChangedListener selectionListener;

    private final LayoutInflater inflater;


    private TranslationService resourceProvider;

    public CarMultiSelectAdapter(@NonNull Context context, @NonNull List<UserCar> cars,boolean showHeader, int maxSelection, TranslationService androidProvider, boolean addPlaceForAny) {
        super(context, R.layout.item_dropdown_car, cars);
        this.showHeader = showHeader;
        this.cars = cars;
        this.resourceProvider = androidProvider;
        this.inflater = LayoutInflater.from(context);
        this.maxSelection = maxSelection;
        selectedPositions = new HashSet<>();

        // Without the "any" placeholder, index 0 starts out selected. Position 0 therefore counts
        // toward maxSelection from the start.
        if(!addPlaceForAny) {
            selectedPositions.add(0);
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<UserCar> selectedCars);
    }

    private void onItemClicked(int position, View view) {
        toggleSelection(position);
    }

    /**
     * An unselected row at the limit adds nothing. Instead, a neutral dialog with the limit
     * appended to the message is shown, and only when the context is a BaseActivity.
     */
    private void toggleSelection(int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else if (selectedPositions.size() < maxSelection) {
            selectedPositions.add(position);
        } else {
            if(getContext() instanceof BaseActivity)
                ((BaseActivity)getContext()).showStatementDialog(StatementDialog.KindOfStatement.NEUTRAL, resourceProvider.getText(R.string.view_53_text_8) + " " + maxSelection);
        }

        // This runs in all three branches, including when the limit blocked the click, so the
        // listener may receive an unchanged selection.
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(getSelectedCars());
        }
        notifyDataSetChanged();
    }

    public List<UserCar> getCars() {
        return cars;
    }

    public Branding getBranding() {
        return branding;
    }

    public List<UserCar> getSelectedCars() {
        List<UserCar> selected = new ArrayList<>();
        for (Integer position : selectedPositions) {
            // Indexes beyond the current list are skipped. Null cars and cars with id -1 are also
            // left out, so a placeholder row never appears in the result. The order follows
            // HashSet iteration, which need not match list order.
            if (position < cars.size()) {
                UserCar car = cars.get(position);
                if (car != null && car.getId() != -1) {
                    selected.add(cars.get(position));
                }
            }
        }
        return selected;
    }

    public void setSelectedIds(List<Integer> selectedInspectionIds) {
        if (selectedInspectionIds != null && !selectedInspectionIds.isEmpty()) {
            // A null or empty list leaves the current selection untouched rather than clearing it.
            selectedPositions.clear();

            Map<Integer, Integer> idToPositionMap = new HashMap<>();
            for (int i = 0; i < cars.size(); i++) {
                // If two cars share an id, the later index wins.
                idToPositionMap.put(cars.get(i).getId(), i);
            }

            for (Integer inspectionId : selectedInspectionIds) {
                Integer position = idToPositionMap.get(inspectionId);
                // Ids are taken in the given order until maxSelection is reached. With a limit of
                // 2 and ids [5, 7, 9] all present, only 5 and 7 are selected.
                if (position != null && !selectedPositions.contains(position) && selectedPositions.size() < maxSelection) {
                    selectedPositions.add(position);
                }
            }
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(getSelectedCars());
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_dropdown_car, parent, false);
        }

        TextView inspectionLabel = itemView.findViewById(R.id.tv_label);
        FontedCheckBox checkBox = itemView.findViewById(R.id.car_checkbox);

        if (branding != null && showHeader) {
            itemView.setBackgroundColor(branding.getColorMain());
            ViewBranding.brandCheckBoxDefault(checkBox, branding);
            ViewBranding.brandTextView(inspectionLabel, branding);
        }

        checkBox.setChecked(selectedPositions.contains(position));
        // At the limit, unselected boxes are disabled and only checked ones stay active, so they
        // can be unchecked. The row click listener below is on the whole row, so it still reaches
        // toggleSelection and its dialog.
        checkBox.setEnabled(
                selectedPositions.size() < maxSelection ||
                        selectedPositions.contains(position)
        );

        if (position < cars.size()) {
            inspectionLabel.setText(cars.get(position).getBrand());
        }

        // The position is captured per bind. Reused views get a new listener each time, so a stale
        // position is never used.
        itemView.setOnClickListener(v -> onItemClicked(position, v));
        return itemView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View itemView = convertView;
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_dropdown_car_header, parent, false);
        }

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

        inspectionLabel.setText(buildSelectedBrandsText());
        return itemView;
    }

    private String buildSelectedBrandsText() {
        List<UserCar> selectedCars = getSelectedCars();
        if (selectedCars.isEmpty()) {
            // Shown in the closed spinner when nothing valid is selected.
            return "-";
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedCars.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(selectedCars.get(i).getBrand());
        }

        return sb.toString();
    }

    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
        // Fires at once with the current selection, so the new listener starts in sync without
        // waiting for a click.
        if (listener != null) {
            listener.onSelectionChanged(getSelectedCars());
        }
    }

    public void setBranding(@NonNull Branding branding) {
        this.branding = branding;
        notifyDataSetChanged();
    }

    public void setCars(List<UserCar> cars) {
        // The list passed to the super constructor is refilled in place, so the ArrayAdapter and
        // this class keep sharing one list instance.
        this.cars.clear();
        this.cars.addAll(cars);
        notifyDataSetChanged();
    }
}
