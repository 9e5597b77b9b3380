/*
 * Shows the main reserved room and its connected rooms as a checkbox list, and labels each row by
 * availability. Checking a room expands the rooms it connects to, and unchecking it collapses
 * them. Callers set the main room with setSelectedPoi, then call setPois, optionally
 * setConnectedRooms and setBranding, then attachLayout. setPois and rendering read the main room,
 * so it must be set first. poiList holds the rooms now shown, candidatePois holds every room they
 * are drawn from, and checkedIds holds the checked room ids, which rendering restores.
 */
package com.belretec.floor.activities.reservationCreate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.AdjacentPoi;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.ReservationConnectedRoom;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;

import app.branding.ViewBranding;
import app.databinding.ItemConnectedPoiBinding;

public class ReservationPoiSelector {
    private LinearLayout container;
    private List<CompanyPoi> poiList;
    private List<CompanyPoi> candidatePois;
    private CompanyPoi selectedPoi;
    private TranslationService resources;
    private Branding branding;
    private int freeColor;
    private int takenColor;
    /**
     * Re-read on every render. itemWidth holds the value from AppUtils.getSecondaryTextColor and
     * colours the text shown for a null availability list.
     */
    private int itemWidth;
    /**
     * The last list given to updateAvailability while a container was attached; it is reused after
     * a checkbox adds rows.
     */
    private List<Long> selectedIds;
    private List<Integer> checkedIds = new ArrayList<>();

    public ReservationPoiSelector(TranslationService resources) {
        this.resources = resources;
    }

    /**
     * Collects the shown rooms that should collapse with parent, then drops them from poiList. It
     * skips the main room and any room that another shown room also connects to. For example, if
     * main A links B and B links A and C, unchecking B returns C unless some other shown room
     * links C.
     */
    private List<CompanyPoi> collectAdjacentRooms(CompanyPoi parent) {
        List<CompanyPoi> result = new ArrayList<>();
        for (AdjacentPoi adj : parent.getConnectedRooms()) {
            if (adj.getId() == selectedPoi.getId())
                continue;
            for (CompanyPoi candidate : candidatePois) {
                if (adj.getId() != candidate.getId()
                        || isConnectedTo(parent.getId(), candidate))
                    continue;
                result.add(candidate);
                break;
            }
        }
        poiList.removeAll(result);
        return result;
    }

    /**
     * A null parent gives an empty list. For each connected room, the first candidate with that id
     * is added to poiList and returned, but only if it is not already shown by reference or id.
     */
    private List<CompanyPoi> addConnectedPois(CompanyPoi parent) {
        if (parent == null)
            return new ArrayList<>();
        List<CompanyPoi> result = new ArrayList<>();
        for (AdjacentPoi adj : parent.getConnectedRooms()) {
            for (CompanyPoi candidate : candidatePois) {
                if (adj.getId() != candidate.getId())
                    continue;
                if (!isInPoiList(candidate)) {
                    result.add(candidate);
                    poiList.add(candidate);
                }
                break;
            }
        }
        return result;
    }

    private void renderPoiItems(LinearLayout rootLayout, List<CompanyPoi> list) {
        freeColor = rootLayout.getContext().getResources().getColor(R.color.availability_free);
        takenColor = rootLayout.getContext().getResources().getColor(R.color.availability_reserved_taken);
        itemWidth = AppUtils.getSecondaryTextColor(rootLayout.getContext());
        if (list == null)
            return;
        // Iterates over a copy because checking a box below fires onPoiCheckedChanged, which can
        // add to poiList while poiList is the list being walked.
        for (CompanyPoi poi : new ArrayList<>(list)) {
            ItemConnectedPoiBinding binding = ItemConnectedPoiBinding.inflate(LayoutInflater.from(rootLayout.getContext()));
            binding.setPoi(poi);
            // The main room is checked and disabled before the listener is attached, so checking
            // it here does not trigger expansion and the user cannot uncheck it.
            if (poi == selectedPoi || poi.getId() == selectedPoi.getId()) {
                binding.checkBox.setChecked(true);
                binding.checkBox.setEnabled(false);
            }
            rootLayout.addView(binding.getRoot());
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onPoiCheckedChanged(poi, rootLayout, buttonView, isChecked));
            // Restored checks run after the listener is set, so each previously checked room
            // expands its own connected rooms during this render.
            if (checkedIds.contains(poi.getId())) {
                binding.checkBox.setChecked(true);
            }
            if (branding != null) {
                binding.container.setBackgroundColor(branding.getColorMain());
                ViewBranding.brandCheckBoxDefault(binding.checkBox, branding);
                ViewBranding.brandImage(binding.emailIcon, branding);
                ViewBranding.brandTextView(binding.nameText, branding);
                ViewBranding.brandImage(binding.iconCircle, branding);
                ViewBranding.brandTextView(binding.statusText, branding);
                ViewBranding.brandTextView(binding.detailText, branding);
            }
        }
    }

    private void onPoiCheckedChanged(CompanyPoi poi, LinearLayout rootLayout, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (!checkedIds.contains(poi.getId())) {
                checkedIds.add(poi.getId());
            }
            List<CompanyPoi> added = addConnectedPois(poi);
            renderPoiItems(rootLayout, added);
            updateAvailability(selectedIds);
        } else {
            // Integer.valueOf makes remove drop the id by value; remove(int) would treat the id as
            // an index.
            checkedIds.remove(Integer.valueOf(poi.getId()));
            removePoiItems(collectAdjacentRooms(poi), rootLayout);
        }
    }

    private boolean isInPoiList(CompanyPoi poi) {
        for (CompanyPoi other : poiList)
            if (other == poi || other.getId() == poi.getId())
                return true;
        return false;
    }

    /**
     * True when a shown room other than the one with id connectedTo lists poi among its connected
     * rooms. Rooms with a null or empty connected list are skipped.
     */
    private boolean isConnectedTo(int connectedTo, CompanyPoi poi) {
        for (CompanyPoi p : poiList) {
            if (p.getId() == connectedTo)
                continue;
            if (p.getConnectedRooms() == null || p.getConnectedRooms().size() == 0)
                continue;
            for (AdjacentPoi adj : p.getConnectedRooms()) {
                if (adj.getId() != poi.getId())
                    continue;
                return true;
            }
        }
        return false;
    }

    private void removePoiItems(List<CompanyPoi> list, LinearLayout rootLayout) {
        for (CompanyPoi poi : list) {
            // Unchecking before removal fires the row's listener, so that room's own expansions
            // collapse too. The loop breaks right after removeView, so the shifted indexes are
            // never read.
            for (int i = 0, count = rootLayout.getChildCount(); i < count; ++i) {
                View v = rootLayout.getChildAt(i);
                ItemConnectedPoiBinding binding = (ItemConnectedPoiBinding) DataBindingUtil.getBinding(v);
                if (binding == null)
                    break;
                if (binding.getPoi().getId() != poi.getId())
                    continue;
                binding.checkBox.setChecked(false);
                rootLayout.removeView(v);
                break;
            }
        }
    }

    /**
     * Empties checkedIds and poiList in place without touching rows already drawn or re-adding the
     * main room. A later attachLayout therefore shows nothing until setPois runs again.
     */
    public void clearSelection() {
        if (checkedIds != null) {
            checkedIds.clear();  // Clear the list of checked IDs
        }
        if (poiList != null) {
            poiList.clear();  // Clear the list of POIs
        }
    }


    /**
     * With no attached container, nothing is stored or drawn. A null list marks every row with
     * text_8 in the secondary colour, and an empty list marks every row taken. Otherwise a row is
     * free only if its id is listed; for example, ids [5, 7] mark room 7 free and room 9 taken.
     */
    public void updateAvailability(List<Long> newSelectedIds) {
        if (container == null)
            return;
        selectedIds = newSelectedIds;
        for (int i = 0, count = container.getChildCount(); i < count; ++i) {
            ItemConnectedPoiBinding binding = (ItemConnectedPoiBinding) DataBindingUtil.getBinding(container.getChildAt(i));
            if (binding == null)
                break;
            if (newSelectedIds == null) {
                binding.detailText.setText(resources.getText(R.string.view_35_text_8));
                binding.detailText.setTextColor(itemWidth);
                continue;
            }
            if (newSelectedIds.size() == 0) {
                binding.detailText.setText(resources.getText(R.string.view_35_text_11));
                binding.detailText.setTextColor(takenColor);
                continue;
            }
            boolean isFree = false;
            for (long id : newSelectedIds) {
                if (id != binding.getPoi().getId())
                    continue;
                isFree = true;
                break;
            }
            if (!isFree) {
                binding.detailText.setText(resources.getText(R.string.view_35_text_11));
                binding.detailText.setTextColor(takenColor);
            } else {
                binding.detailText.setText(resources.getText(R.string.view_35_text_10));
                binding.detailText.setTextColor(freeColor);
            }
        }
    }

    /**
     * Clears the layout and redraws poiList. If poiList was never set, the colours are still read
     * but no row is added.
     */
    public void attachLayout(LinearLayout rootLayout) {
        container = rootLayout;
        container.removeAllViews();
        renderPoiItems(rootLayout, poiList);
    }

    /**
     * Returns the live list, so later checks show up in it and any change the caller makes affects
     * the selector.
     */
    public List<Integer> getCheckedIds() {
        return checkedIds;
    }


    /**
     * poiList starts with the main room, then adds the first candidate matching each of the main
     * room's connected rooms, in order. For example, main A linking B and C, with candidates A, B,
     * C and D, gives A, B, C.
     */
    public void setPois(List<CompanyPoi> poiList) {
        candidatePois = poiList;

        this.poiList = new ArrayList<>();
        this.poiList.add(selectedPoi);

        for (AdjacentPoi poi : selectedPoi.getConnectedRooms()) {
            for (CompanyPoi candidate : poiList) {
                if (poi.getId() != candidate.getId())
                    continue;
                this.poiList.add(candidate);
                break;
            }
        }
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public void setSelectedPoi(CompanyPoi selectedPoi) {
        this.selectedPoi = selectedPoi;
    }

    /**
     * Replaces the checked ids, narrowing each room id with an int cast; a null list just clears
     * them. Call this before attachLayout so that rendering restores the checks.
     */
    public void setConnectedRooms(List<ReservationConnectedRoom> rooms) {
        checkedIds.clear();
        if (rooms != null) {
            for (ReservationConnectedRoom id : rooms) {
                checkedIds.add((int) id.getId());
            }
        }
    }
}
