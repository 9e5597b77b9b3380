/*
 * Keeps a checklist of one selected room plus the rooms connected to it, shown as data-bound rows
 * in a LinearLayout, and grows or shrinks that list as rows are ticked or unticked. Callers set
 * the selected POI, then the full POI list (which seeds the displayed list with the selected POI
 * and its direct neighbours), optionally the pre-ticked ids and branding, then call showRooms and
 * updateStatusTexts. Ticking a row adds rows for that POI's neighbours. Unticking removes the
 * neighbours that no other displayed POI still links to, and this can cascade. The checkbox
 * listeners change selectedPoiIds and displayedPois while rows are still being built or removed.
 */
package com.belretec.floor.activities.reservationCreateOld;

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
import java.util.Iterator;
import java.util.List;

import app.databinding.ItemConnectedPoiBinding;
import app.branding.ViewBranding;

public class ConnectedRoomsHelper {

    private TranslationService stringService;
    /**
     * Ids of ticked rows. getSelectedPoiIds hands out this same list, so callers see later
     * toggles.
     */
    private List<Integer> selectedPoiIds = new ArrayList<>();
    private Branding branding;
    /**
     * The main room: first in displayedPois after setAvailablePois, and its row is shown ticked
     * and disabled.
     */
    private CompanyPoi selectedPoi;
    /**
     * Pool used to turn connected-room ids into CompanyPoi objects; set only by setAvailablePois.
     */
    private List<CompanyPoi> allPois;
    /**
     * POIs that should have rows; null until setAvailablePois runs.
     */
    private List<CompanyPoi> displayedPois;
    /**
     * Set by showRooms; updateStatusTexts does nothing while this is null.
     */
    private LinearLayout container;
    private List<Long> reservedRoomIds;
    /**
     * Loaded from resources on every addRoomViews call; zero before the first one.
     */
    private int takenColor;
    private int freeColor;
    private int defaultTextColor;

    public ConnectedRoomsHelper(TranslationService stringService) {
        this.stringService = stringService;
    }

    /**
     * Drops from displayedPois each neighbour of the unticked poi that no other displayed POI
     * links to, and returns the dropped ones for removeRoomViews. Example: A is selected and links
     * to B and E, B links to C and D, and E links to D; unticking B removes C but keeps D, because
     * E still links to it.
     */
    private List<CompanyPoi> removeConnectedPois(CompanyPoi poi) {
        List<CompanyPoi> poisToRemove = new ArrayList<>();

        for (AdjacentPoi connectedPoi : poi.getConnectedRooms()) {

            // The selected main POI is never removed, even when the unticked room links to it.
            if (connectedPoi.getId() == selectedPoi.getId()) {
                continue;
            }

            for (CompanyPoi allPoi : allPois) {
                if (connectedPoi.getId() == allPoi.getId() && !hasConnectionTo(poi.getId(), allPoi)) {
                    poisToRemove.add(allPoi);
                    break;
                }
            }
        }
        // removeAll matches by equals, while the search above matched by id.
        displayedPois.removeAll(poisToRemove);
        return poisToRemove;
    }

    /**
     * Appends each neighbour of poi that is not yet displayed to displayedPois and returns only
     * those new ones, so rows are built just for them. Because each neighbour is added inside the
     * loop, a neighbour listed twice is added once. A null poi gives an empty list.
     */
    private List<CompanyPoi> addConnectedPois(CompanyPoi poi) {
        if (poi == null) {
            return new ArrayList<>();
        }

        List<CompanyPoi> poisToAdd = new ArrayList<>();

        for (AdjacentPoi connectedPoi : poi.getConnectedRooms()) {
            for (CompanyPoi allPoi : allPois) {
                if (connectedPoi.getId() == allPoi.getId()) {
                    if (!containsPoi(allPoi)) {
                        poisToAdd.add(allPoi);
                        displayedPois.add(allPoi);
                    }
                    break;
                }
            }

        }
        return poisToAdd;
    }

    /**
     * Inflates, binds and appends one row per POI. Colours are read before the null check, so
     * every call sets them, even a call with null. When pois is non-empty, selectedPoi must be
     * set, because its id is read for each row that is not the same object.
     */
    private void addRoomViews(LinearLayout roomsLayout, List<CompanyPoi> pois) {
        freeColor = roomsLayout.getContext().getResources().getColor(R.color.availability_free);
        takenColor = roomsLayout.getContext().getResources().getColor(R.color.availability_reserved_taken);
        defaultTextColor = AppUtils.getSecondaryTextColor(roomsLayout.getContext());

        if (pois == null) {
            return;
        }

        for (CompanyPoi poi : pois) {
            ItemConnectedPoiBinding binding = ItemConnectedPoiBinding.inflate(LayoutInflater.from(roomsLayout.getContext()));
            binding.setPoi(poi);

            // The main row is ticked before the listener is attached, so this tick fires no
            // toggle, and disabling the box stops the user from unticking it.
            if (poi == selectedPoi || poi.getId() == selectedPoi.getId()) {
                binding.checkBox.setChecked(true);
                binding.checkBox.setEnabled(false);
            }

            roomsLayout.addView(binding.getRoot());
            // With the listener already attached, the setChecked(true) below fires onRoomToggled
            // for a pre-ticked id. That adds the room's neighbours as further rows, recursively.
            // The main row is already ticked, so its state does not change and nothing fires for
            // it.
            binding.checkBox.setOnCheckedChangeListener((compoundButton, b) -> onRoomToggled(poi, roomsLayout, compoundButton, b));
            if (selectedPoiIds.contains(poi.getId())) {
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

    /**
     * b is the new checked state. Ticking records the id once, adds rows for newly reached
     * neighbours, then reapplies the last reserved list to every row so the new rows get a status.
     * Unticking drops the id and removes the rows of neighbours nothing else links to.
     */
    private void onRoomToggled(CompanyPoi poi, LinearLayout roomsLayout, CompoundButton compoundButton, boolean b) {
        if (b) {
            if (!selectedPoiIds.contains(poi.getId())) {
                selectedPoiIds.add(poi.getId());
            }
            List<CompanyPoi> poisToAdd = addConnectedPois(poi);
            addRoomViews(roomsLayout, poisToAdd);
            updateStatusTexts(reservedRoomIds);
        } else {
            // The Object cast makes Java choose List.remove(Object), which removes the value; a
            // plain int would call remove(int) and treat the id as an index.
            selectedPoiIds.remove((Object) poi.getId());
            List<CompanyPoi> poisToRemove = removeConnectedPois(poi);
            removeRoomViews(poisToRemove, roomsLayout);
        }
    }

    /**
     * Matches by identity or by id, so a different instance of a room that is already displayed
     * counts as present.
     */
    private boolean containsPoi(CompanyPoi poi) {
        for (CompanyPoi displayedPoi : displayedPois) {
            if (displayedPoi == poi || displayedPoi.getId() == poi.getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True if any displayed POI other than the one with id poiIdToSkip lists poi among its
     * connected rooms; POIs with a null or empty connection list are skipped.
     */
    private boolean hasConnectionTo(int poiIdToSkip, CompanyPoi poi) {
        for (CompanyPoi displayedPoi : displayedPois) {
            if (displayedPoi.getId() == poiIdToSkip || displayedPoi.getConnectedRooms() == null || displayedPoi.getConnectedRooms().size() == 0) {
                continue;
            }

            for (AdjacentPoi connectedRoom : displayedPoi.getConnectedRooms()) {
                if (connectedRoom.getId() == poi.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Finds each POI's row by the id in its binding and removes the first match. If the box was
     * ticked, unticking it fires that row's listener first. Its id then leaves selectedPoiIds and
     * its own unshared neighbours are removed before the row itself goes. The scan stops at the
     * first child that has no binding.
     */
    private void removeRoomViews(List<CompanyPoi> poisToRemove, LinearLayout roomsLayout) {
        for (CompanyPoi poi : poisToRemove) {
            // Read again for each POI because earlier removals, including cascaded ones, shrink
            // the layout.
            int childCount = roomsLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = roomsLayout.getChildAt(i);
                ItemConnectedPoiBinding binding = DataBindingUtil.getBinding(child);
                if (binding == null) {
                    break;
                }

                if (binding.getPoi().getId() == poi.getId()) {
                    binding.checkBox.setChecked(false);
                    roomsLayout.removeView(child);
                    break;
                }
            }
        }
    }

    /**
     * Leaves the existing rows, container and allPois as they are. displayedPois is null until
     * setAvailablePois runs, which is why it is checked.
     */
    public void clear() {
        if (selectedPoiIds != null) {
            selectedPoiIds.clear();
        }
        if (displayedPois != null) {
            displayedPois.clear();
        }
    }

    /**
     * Null gives text_8 in the default colour on every row, and an empty list gives text_11 in the
     * taken colour on every row. Otherwise a row whose POI id is in the list gets text_10 in the
     * free colour and the other rows get text_11 in the taken colour. Example: with [5L], row 5 is
     * shown free and row 7 taken.
     */
    public void updateStatusTexts(List<Long> reservedRoomIds) {
        // Until showRooms sets container, the list is not stored either.
        if (this.container == null) {
            return;
        }

        this.reservedRoomIds = reservedRoomIds;

        for (int i = 0; i < this.container.getChildCount(); i++) {
            View child = this.container.getChildAt(i);
            ItemConnectedPoiBinding binding = DataBindingUtil.getBinding(child);
            if (binding == null) {
                break;
            }

            if (reservedRoomIds == null) {
                binding.detailText.setText(stringService.getText(R.string.view_35_text_8));
                binding.detailText.setTextColor(defaultTextColor);
            } else if (reservedRoomIds.size() == 0) {
                binding.detailText.setText(stringService.getText(R.string.view_35_text_11));
                binding.detailText.setTextColor(takenColor);
            } else {
                boolean isAvailable = false;
                for (Long reservedRoomId : reservedRoomIds) {
                    // The Long is unboxed and compared numerically with the int id, so 5L matches
                    // id 5.
                    if (reservedRoomId == binding.getPoi().getId()) {
                        isAvailable = true;
                        break;
                    }
                }

                if (isAvailable) {
                    binding.detailText.setText(stringService.getText(R.string.view_35_text_10));
                    binding.detailText.setTextColor(freeColor);
                } else {
                    binding.detailText.setText(stringService.getText(R.string.view_35_text_11));
                    binding.detailText.setTextColor(takenColor);
                }
            }
        }
    }

    /**
     * A copy is passed because pre-ticked rows fire onRoomToggled during the build, and that
     * appends to displayedPois. Iterating the live ArrayList while it grows would throw
     * ConcurrentModificationException.
     */
    public void showRooms(LinearLayout roomsLayout) {
        this.container = roomsLayout;
        roomsLayout.removeAllViews();
        addRoomViews(roomsLayout, displayedPois == null ? null : new ArrayList<>(displayedPois));
    }

    public List<Integer> getSelectedPoiIds() {
        return selectedPoiIds;
    }

    /**
     * setSelectedPoi must run first. Rebuilds displayedPois as the selected POI followed by the
     * connected rooms found in allPois, in connection order, and skips ids that are missing.
     * selectedPoiIds is kept as it is.
     */
    public void setAvailablePois(List<CompanyPoi> allPois) {
        this.allPois = allPois;
        this.displayedPois = new ArrayList<>();
        this.displayedPois.add(this.selectedPoi);

        for (AdjacentPoi connectedPoi : this.selectedPoi.getConnectedRooms()) {
            for (CompanyPoi availablePoi : allPois) {
                if (connectedPoi.getId() == availablePoi.getId()) {
                    this.displayedPois.add(availablePoi);
                    break;
                }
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
     * Replaces the ticked ids with the reservation's room ids, narrowing each to int; null means
     * none. This affects rows built later by showRooms.
     */
    public void setSelectedRooms(List<ReservationConnectedRoom> connectedRooms) {
        selectedPoiIds.clear();
        if (connectedRooms != null) {
            for (ReservationConnectedRoom connectedRoom : connectedRooms) {
                selectedPoiIds.add((int) connectedRoom.getId());
            }
        }
    }
}
