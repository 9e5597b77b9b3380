/*
 * Lets the user pick a point of interest from a list grouped by level in a bottom sheet. The pick
 * goes to one of two listeners, chosen by reservation type. Call setPoiService before
 * createAdapter, because the adapter captures it when it is built. Set the reservation type before
 * populateAdapter, which uses it to pick the row layout: parking rows, zones, or levels.
 * onCreateView attaches the adapter and routes taps to onItemSelected, so createAdapter must have
 * run before the sheet is shown.
 */
package com.belretec.floor.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belretec.floor.adapters.PoiWithLevelsAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.PoiWithLevelsAdapterRow;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.room.AmenityType;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import app.poi.PoiRowMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PickPoiDialog extends BottomSheetDialogFragment
        implements BottomSheetMenuDialog.OnMenuItemSelectedListener<PoiWithLevelsAdapterRow> {

    public interface OnPoiPickedListener {

        void onPoiPicked(CompanyPoi poi);
    }

    private OnPoiPickedListener poiListener;
    private OnPoiPickedListener zonePoiListener;
    private PhotoService poiService;
    private ReservationType reservationType;
    /**
     * Public and null until createAdapter runs. The setters that need it return quietly while it
     * is null.
     */
    public PoiWithLevelsAdapter adapter;

    /**
     * Header rows are skipped. For example, [header L1, poi A, poi B, header L2, poi C] gives [A,
     * B, C]. The result is every POI row in the adapter, not only the tapped one.
     */
    private List<CompanyPoi> collectCompanyPois() {
        List<PoiWithLevelsAdapterRow> adapterList = adapter.getItems();
        List<CompanyPoi> result = new ArrayList<>();
        for (PoiWithLevelsAdapterRow row : adapterList) {
            if (!row.isHeader()) {
                result.add(row.getCompanyPoi());
            }
        }
        return result;
    }

    public void setEquipment(Map<Integer, List<PoiEquipment>> equipment) {
        if (adapter == null) return;
        adapter.setEquipment(equipment);
    }

    public void createAdapter(TranslationService stringResolver, PoiRowMapper poiRowMapper, ReservationType reservationType, List<AmenityType> amenityTypes, int companyId, Branding branding) {
        // A second call keeps the first adapter, and its arguments are ignored.
        if (adapter != null) return;

        // The photo service is captured now, so setPoiService must come first.
        adapter = new PoiWithLevelsAdapter(companyId, branding, stringResolver, false, false, amenityTypes, poiRowMapper, reservationType, poiService);
    }

    @Override
    public void onItemSelected(PoiWithLevelsAdapterRow item) {
        if (reservationType == ReservationType.ZONE) {
            zonePoiListener.onPoiPicked(item.getCompanyPoi());
        }
        else {
            poiListener.onPoiPicked(item.getCompanyPoi());
        }
        dismiss();
    }

    public void setPoiListener(OnPoiPickedListener listener) {
        poiListener = listener;
    }

    public void setAvailability(Map<Integer, PoiAvailability> availabilityMap) {
        if (adapter != null) {
            adapter.setAvailability(availabilityMap);
        }
    }

    public void populateAdapter(List<CompanyLevel> levels,
                                 List<CompanyPoi> allPois,
                                 List<Integer> userSpecificPoiIds,
                                 Branding branding,
                                 UserCompanyProfile profile,
                                 TranslationService translationService,
                                 boolean isTimeSelected) {

        // Without an adapter nothing is filled. For example, populateAdapter called before
        // createAdapter has no effect.
        if (adapter == null) return;

        adapter.setSelectedTimeMode(isTimeSelected);

        if (reservationType == ReservationType.PARKING) {
            // The parking layout also needs the profile's assigned parking POIs, so profile must
            // not be null when the type is PARKING.
            adapter.setParkingRows(allPois, profile.getAssignedParkingPOIs(), levels, false, translationService);
        }
        else if (reservationType == ReservationType.ZONE) {
            adapter.setZones(allPois);
        }
        else {
            // The last flag is true only for AMENITIES. Every type other than parking and zone
            // falls into this level layout.
            adapter.setLevels(levels, allPois, false, reservationType == ReservationType.AMENITIES);
        }
    }

    public void setPoiService(PhotoService poiService) {
        this.poiService = poiService;
    }

    public void setZonePoiListener(OnPoiPickedListener listener) {
        this.zonePoiListener = listener;
    }

    /**
     * Returns an empty list before the adapter exists. After that, it returns all non-header rows
     * currently in the adapter.
     */
    public List<CompanyPoi> getSelectedPois() {
        if (adapter == null) return new ArrayList<>();
        return collectCompanyPois();
    }

    public void setReservationType(ReservationType type) {
        reservationType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pick_poi, container, false);

        RecyclerView recyclerView = view.findViewById(com.karumi.dexter.R.id.container);
        recyclerView.setAdapter(adapter);
        // Starts at the top each time the view is created.
        recyclerView.scrollToPosition(0);

        // Taps are routed here rather than through a separate listener field, so this fragment's
        // own onItemSelected handles every pick.
        adapter.setOnItemClickListener(this::onItemSelected);

        return view;
    }
}
