/*
 * Builds and displays a flat, filterable list of points of interest, grouped under kind headers.
 * buildPoiList gathers the candidate entries and adds a new kind-1 entry for each user tied to the
 * office. buildRows groups those entries by kind, sorts them, and puts a header row before each
 * group. getView draws header and entry rows from the base adapter's filtered list, using branding
 * colors and a status tint taken from the statuses map. Header rows never match a filter, and
 * setStatuses swaps in a new status map and redraws.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belretec.floor.helpers.FloorDataHelper;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.PoiGroup;
import com.belretec.floor.models.PoiGroupPoi;
import com.belretec.floor.models.PoiKind;
import com.belretec.floor.models.PoiStatusType;
import com.belretec.floor.models.Reservation;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.branding.ViewBranding;
import app.databinding.PoiRowBinding;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class PoiListAdapter extends FilterableArrayAdapter<PoiListAdapter.PoiListRow> {

    /**
     * One list row. A header carries only its kind and has a null poi; an entry row carries its
     * poi and the kind it was grouped under.
     */
    public static class PoiListRow {
        public boolean isHeader;
        public CompanyPoi poi;
        public PoiKind kind;

        public PoiListRow(boolean isHeader, CompanyPoi poi, PoiKind kind) {
            this.isHeader = isHeader;
            this.poi = poi;
            this.kind = kind;
        }
    }

    /**
     * Stored as the recycled row view's tag, so getView can reuse the binding without inflating
     * again.
     */
    private static class PoiListViewHolder {
        private final PoiRowBinding binding;

        PoiListViewHolder(PoiRowBinding binding) {
            this.binding = binding;
        }
    }

    private final ArrayList<PoiListRow> rows;
    private final Branding branding;
    private Map<Integer, PoiStatusType> statuses;
    /**
     * Shared by all instances and used by compareByName. Names therefore sort by the default
     * locale's collation rules rather than by raw character codes.
     */
    private static final Collator collator = Collator.getInstance(Locale.getDefault());

    /**
     * The rows list is passed to the base adapter and also kept here. Drawing and click positions
     * use the base class's filteredItems.
     */
    public PoiListAdapter(@NonNull Context context, ArrayList<PoiListRow> rows, Map<Integer, PoiStatusType> statuses, Branding branding) {
        super(context, R.layout.item_poi_row, rows);
        this.branding = branding;
        this.rows = rows;
        this.statuses = statuses;
    }

    /**
     * Groups entries by kind id, keeping only those flagged showOnMap. A kind whose entries are
     * all hidden gets an empty list and is dropped, and so is a kind id with no matching PoiKind.
     * Example: A (kind 2, shown), B (kind 1, shown) and C (kind 3, hidden) give the rows header 2,
     * A, header 1, B.
     */
    public static ArrayList<PoiListRow> buildRows(List<CompanyPoi> poiList, List<PoiKind> poiKindList) {
        ArrayList<PoiListRow> result = new ArrayList<>();
        Map<Integer, List<CompanyPoi>> poiByKind = new HashMap<>();
        // Initialize poi kind's lists
        for (CompanyPoi p : poiList) {
            if (!poiByKind.containsKey(p.getKind()))
                poiByKind.put(p.getKind(), new ArrayList<>());
            if (p.isShowOnMap())
                poiByKind.get(p.getKind()).add(p);
        }

        // Prepare mapping (filtering empty groups)
        Map<PoiKind, List<CompanyPoi>> kindToPoiMapping = new HashMap<>();
        for (int kindId : poiByKind.keySet()) {
            for (PoiKind pk : poiKindList) {
                if (pk.getPoiKindId() == kindId) {
                    List<CompanyPoi> poiGroup = poiByKind.get(kindId);
                    // Entries within a kind are ordered by name using the shared collator.
                    Collections.sort(poiGroup, PoiListAdapter::compareByName);
                    if (poiGroup.size() > 0)
                        kindToPoiMapping.put(pk, poiGroup);
                }
            }
        }

        // compareKinds puts kind 1 after every other kind, so its header and entries come last.
        TreeMap<PoiKind, List<CompanyPoi>> sortedMap = new TreeMap<>(PoiListAdapter::compareKinds);
        sortedMap.putAll(kindToPoiMapping);
        for (PoiKind currentPoiKind : sortedMap.keySet()) {
            result.add(new PoiListRow(true, null, currentPoiKind));
            for (CompanyPoi companyPoi : kindToPoiMapping.get(currentPoiKind)) {
                // Repeats the grouping filter, so every entry that reaches this point passes it.
                if (companyPoi.isShowOnMap()) {
                    result.add(new PoiListRow(false, companyPoi, currentPoiKind));
                }
            }
        }
        return result;
    }

    private static int compareByName(CompanyPoi o1, CompanyPoi o2) {
        return collator.compare(o1.getName(), o2.getName());
    }

    /**
     * Kind id 1 sorts after any other kind, and other kinds sort by ascending id. Example: ids 3,
     * 1, 2 come out as 2, 3, 1.
     */
    private static int compareKinds(PoiKind o1, PoiKind o2) {
        if (o1.getPoiKindId() == 1) return Integer.MAX_VALUE;
        if (o2.getPoiKindId() == 1) return Integer.MIN_VALUE;
        return Integer.compare(o1.getPoiKindId(), o2.getPoiKindId());
    }

    /**
     * Passes the row and its position in the filtered list to the item listener.
     */
    private void onRowClicked(PoiListRow rowToBind, int position, View v) {
        itemListener.onItemSelected(rowToBind, position);
    }

    /**
     * Keeps each entry from allCompanyPoi unless isVisibleInGroups rejects it. It then adds, for
     * each user tied to the office, a new entry of kind 1 carrying the user's email, id and full
     * name, shown on the map. allPoi is used only to find which office a grouped or reserved poi
     * belongs to.
     */
    public static List<CompanyPoi> buildPoiList(
            CompanyOffice office,
            List<CompanyPoi> allCompanyPoi,
            List<CompanyPoi> allPoi,
            List<CompanyUser> allUsers,
            List<PoiGroup> allPoiGroups,
            List<Reservation> reservations) {

        List<CompanyPoi> result = new ArrayList<>();

        for (CompanyPoi poi : allCompanyPoi) {
            if (isVisibleInGroups(poi, allPoiGroups)) {
                result.add(poi);
            }
        }

        for (CompanyUser user : allUsers) {
            if (isUserInOffice(user, allPoiGroups, office, allPoi, reservations)) {
                CompanyPoi poiForUser = new CompanyPoi();
                poiForUser.setPoiEmail(user.getEmail());
                poiForUser.setKind(1);
                poiForUser.setUserId(user.getUserId());
                poiForUser.setName(user.getFullName());
                poiForUser.setShowOnMap(true);

                result.add(poiForUser);
            }
        }

        return result;
    }

    /**
     * Returns false when the entry is a person and some group that lists it has a positive user
     * id. Otherwise it returns true, including when no group lists the entry.
     */
    private static boolean isVisibleInGroups(CompanyPoi poiGroup, List<PoiGroup> poiGroups) {
        for (PoiGroup pg : poiGroups) {
            for (PoiGroupPoi poiInGroup : pg.getPoiGroupPois()) {
                if (poiGroup.getId() == poiInGroup.getPoiId()) {
                    if (pg.getUserId() > 0 && poiGroup.isPerson()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * A user counts as in the office in three cases: its office id matches; it owns a group
     * holding a poi in this office; or it has a reservation running now on a poi in this office.
     * The reservation bounds are strict, so a reservation that starts or ends exactly now does not
     * count.
     */
    private static boolean isUserInOffice(CompanyUser user, List<PoiGroup> poiGroups, CompanyOffice office, List<CompanyPoi> allPoi, List<Reservation> reservations) {
        if (user.getOfficeId() == office.getId())
            return true; //user belongs to the office
        // is user currently assigned to group in office?
        for (PoiGroup group : poiGroups) {
            if (group.getUserId() == user.getUserId()) { // the user is assigned to a group?
                for (PoiGroupPoi groupsPoi : group.getPoiGroupPois()) {
                    // Group entries whose poi is missing from allPoi are skipped.
                    CompanyPoi companyPoi = FloorDataHelper.findPoiById(allPoi, groupsPoi.getPoiId());
                    if (companyPoi != null && companyPoi.getOfficeId() == office.getId())
                        return true;
                }
            }
        }
        // is user currently reserved place in office?
        Date currentDate = new Date();
        for (Reservation r : reservations) {
            if (user.getUserId() == r.getUserId() && r.getStartDate().before(currentDate) && r.getEndDate().after(currentDate)) {
                CompanyPoi companyPoi = FloorDataHelper.findPoiById(allPoi, r.getPoiId());
                if (companyPoi != null && companyPoi.getOfficeId() == office.getId())
                    return true;
            }
        }
        return false;
    }


    /**
     * Lowercases with the default locale and strips accents, so a filter of "cafe" matches the
     * name "Café".
     */
    private String normalize(String source) {
        return StringUtils.stripAccents(source.toLowerCase());
    }

    private void showRoomFields(PoiRowBinding row) {
        row.textDistance.setVisibility(View.VISIBLE);
        row.imageStart.setVisibility(View.VISIBLE);
    }

    private void hideRoomFields(PoiRowBinding row) {
        row.textDistance.setVisibility(View.GONE);
        row.imageStart.setVisibility(View.GONE);
    }

    /**
     * Header rows show the root layout with the kind name and hide the info layout, and bindPoiRow
     * does the reverse. Because views are recycled, each binder sets all three visibilities.
     */
    private void bindKindHeader(PoiRowBinding holder, PoiListRow rowToBind) {
        holder.divider.setVisibility(View.VISIBLE);
        holder.layoutRoot.setVisibility(View.VISIBLE);
        holder.layoutInfo.setVisibility(View.GONE);

        holder.textName.setText(rowToBind.kind.getPoiKindName());

        ViewBranding.setViewBackgroundColor(holder.divider, branding.getColorSecondaryForeground());
        ViewBranding.tintText(holder.textName, branding.getColorSecondaryForeground());
        ViewBranding.tintImage(holder.imageCenter, branding.getColorPrimaryBackground());
    }

    private boolean isPositive(int roomCapacityInt) {
        return roomCapacityInt > 0;
    }

    /**
     * The capacity goes into the distance text. That text and the start image appear only when the
     * max person count is above zero.
     */
    private void bindPoiRow(int position, PoiRowBinding holder, PoiListRow rowToBind) {
        holder.divider.setVisibility(View.VISIBLE);
        holder.layoutRoot.setVisibility(View.GONE);
        holder.layoutInfo.setVisibility(View.VISIBLE);

        holder.textCategory.setText(rowToBind.poi.getName());

        int roomMaxPerson = rowToBind.poi.getRoomMaxPerson();
        String roomCapacity = Integer.toString(roomMaxPerson);

        holder.textDistance.setText(roomCapacity);

        ViewBranding.tintImage(holder.imageStart, branding.getColorSecondaryForeground());
        ViewBranding.tintText(holder.textCategory, branding.getColorSecondaryForeground());
        ViewBranding.tintText(holder.textDistance, branding.getColorSecondaryForeground());

        Context context = holder.imageEnd.getContext();
        if (isPositive(roomMaxPerson))
            showRoomFields(holder);
        else
            hideRoomFields(holder);

        // Hides the divider when the next filtered row is a header, so the last entry of a group
        // has no divider before the next header.
        if (position < filteredItems.size() - 1 && filteredItems.get(position + 1).isHeader) {
            holder.divider.setVisibility(View.GONE);
        }

        int roomId = rowToBind.poi.getId();

        // A known status other than NOT_WORKING tints the end icon with that status's color. A
        // missing status, or NOT_WORKING, falls back to grey.
        if (statuses.containsKey(roomId) && statuses.get(roomId) != PoiStatusType.NOT_WORKING) {
            PoiStatusType poiStatus = statuses.get(roomId);
            holder.imageEnd.setColorFilter(poiStatus.getNotFilteredColor());
        } else {
            holder.imageEnd.setColorFilter(ContextCompat.getColor(context, R.color.grey_200));
        }
    }

    /**
     * Entry rows filter by poi name and header rows by kind name; any other object falls back to
     * toString.
     */
    @Override
    public String toFilterString(Object o) {
        if (o instanceof PoiListRow) {
            PoiListRow row = (PoiListRow) o;
            return row.poi != null ? row.poi.getName() : row.kind.getPoiKindName();
        }
        return o.toString();
    }

    @NotNull
    @Override
    public View getView(int position, View convertView, @NotNull ViewGroup parent) {
        PoiListViewHolder holder;

        // Reuses the binding stored in a recycled view's tag. A new view is inflated and tagged
        // only when none is supplied.
        if (convertView != null) {
            holder = (PoiListViewHolder) convertView.getTag();
        } else {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Inflated without a parent, so the layout params are set explicitly further down.
            holder = new PoiListViewHolder(PoiRowBinding.inflate(inflater));
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        }

        PoiRowBinding binding = holder.binding;
        ViewBranding.setViewBackgroundColor(binding.layoutActions, branding.getColorPrimaryForeground());
        PoiListRow rowToBind = filteredItems.get(position);
        if (rowToBind.isHeader) {
            bindKindHeader(binding, rowToBind);
        } else {
            bindPoiRow(position, binding, rowToBind);
        }

        // Gives every row a fixed height of 57 dp, converted to pixels for this context.
        convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(getContext(), 57)));

        // The lambda captures this row and position, so the listener is set again on each bind.
        if (itemListener != null)
            binding.getRoot().setOnClickListener(view -> onRowClicked(rowToBind, position, view));

        return binding.getRoot();
    }

    @Override
    public boolean matchesFilter(PoiListRow item, CharSequence constraint) {
        // Header rows never match, so a filter decided by this check leaves no headers. Name and
        // constraint are both normalized before the substring test.
        if (item.isHeader)
            return false;
        return normalize(toFilterString(item)).contains(normalize(constraint.toString()));
    }

    /**
     * Replaces the status map that bindPoiRow reads and redraws every row.
     */
    public void setStatuses(Map<Integer, PoiStatusType> statuses) {
        this.statuses = statuses;
        notifyDataSetChanged();
    }
}
