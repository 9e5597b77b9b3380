/*
 * Shows header and point-of-interest rows in a RecyclerView for room, desk or parking selection.
 * Rows are built by PoiWithLevelsAdapterRow from zones, levels or parking data through setZones,
 * setLevels or setParkingRows. prepareHeader must run before setLevels or setParkingRows, or their
 * header argument is null. A bound entry row shows its name, availability, desk property or
 * parking level, capacity, and a line of equipment or detail icons. The availability and equipment
 * maps arrive later through setters. setAvailability redraws at once, while setEquipment only
 * takes effect on the next bind.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.App;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.PoiAvailability;
import com.belretec.floor.models.PoiAvailabilityTranslations;
import com.belretec.floor.models.PoiDetail;
import com.belretec.floor.models.PoiWithLevelsAdapterRow;
import com.belretec.floor.models.ReservationType;
import com.belretec.floor.models.room.AmenityType;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.PoiEquipment;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import app.branding.ViewBranding;
import app.databinding.PoiListItemBinding;
import app.poi.PoiRowMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PoiWithLevelsAdapter extends ItemListAdapter<PoiWithLevelsAdapterRow> {

    /**
     * Sets the row background to the branding's main color once, when the holder is created, not
     * on each bind.
     */
    private static class RowViewHolder extends RecyclerView.ViewHolder {
        private final PoiListItemBinding binding;
        private final Branding branding;

        public RowViewHolder(PoiListItemBinding binding, Branding branding) {
            super(binding.getRoot());
            this.binding = binding;
            this.branding = branding;

            applyBackground();
        }

        private void applyBackground() {
            itemView.setBackgroundColor(branding.getColorMain());
        }
    }

    private final Branding branding;
    /**
     * Null until prepareHeader creates it, and stays null when showParking is true.
     */
    private PoiWithLevelsAdapterRow header;
    private final PhotoService settings;
    private final TranslationService stringProvider;

    private boolean showAvailability = true;
    /**
     * Null means no availability data yet, and bindAvailability shows the "checking" message until
     * it is set. Keys are poi ids.
     */
    private Map<Integer, PoiAvailability> availability = null;
    /**
     * Keys are poi ids. Only bindEquipmentIcons reads this map, and only for desk reservations.
     */
    private Map<Integer, List<PoiEquipment>> equipment = null;
    private final boolean showRoomCapacity;
    private final int zoneId;
    private final List<AmenityType> amenities; // amenities to be able to create row
    private final boolean showParking;
    /**
     * When true, availability rows show the free color and the "available at selected time" text,
     * and the availability map is not consulted.
     */
    private boolean selectedTimeMode = false;

    private final PoiRowMapper availabilityChecker;
    private final ReservationType reservationType;

    public PoiWithLevelsAdapter(
            int zoneId,
            Branding branding,
            TranslationService stringProvider,
            boolean showRoomCapacity,
            boolean showParking,
            List<AmenityType> amenities,
            PoiRowMapper availabilityChecker,
            ReservationType reservationType,
            PhotoService settings
    ) {
        this.branding = branding;
        this.zoneId = zoneId;
        this.stringProvider = stringProvider;
        this.showRoomCapacity = showRoomCapacity;
        this.showParking = showParking;
        this.amenities = amenities;
        this.availabilityChecker = availabilityChecker;
        this.reservationType = reservationType;
        this.settings = settings;
    }

    @NotNull
    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PoiListItemBinding binding = PoiListItemBinding.inflate(inflater, parent, false);
        return new RowViewHolder(binding, branding);
    }

    public void setSelectedTimeMode(boolean isSelectedTimeMode) {
        selectedTimeMode = isSelectedTimeMode;
    }

    public void setShowAvailability(boolean show) {
        showAvailability = show;
    }

    /**
     * Room reservations use the fixed green color resource; every other type uses the branding's
     * primary background.
     */
    private int getAccentColor() {
        if (reservationType == ReservationType.ROOM) {
            return App.getInstance().getResources().getColor(
                    R.color.normalGreen
            );
        } else {
            return branding.getColorPrimaryBackground();
        }
    }

    private boolean isDeskWithProperty(CompanyPoi poi) {
        return poi != null && poi.isDesk() && poi.getDeskProperty() != null;
    }

    /**
     * getLevelName() is dereferenced, so a parking row marked as mine must have a non-null level
     * name.
     */
    private boolean isParkingOfMine(CompanyPoi poi, PoiWithLevelsAdapterRow item) {
        return poi != null && poi.isParking() && item.isPoiMine() && !item.getLevelName().isEmpty();
    }

    /**
     * A poi that is not a room, desk or parking counts as generic, and such rows hide the
     * availability text.
     */
    private boolean isGenericPoi(CompanyPoi poi) {
        return poi != null && !poi.isRoom() && !poi.isDesk() && !poi.isParking();
    }

    private static int compareEquipment(PoiEquipment e1, PoiEquipment e2) {
        return Integer.compare(e1.getId(), e2.getId());
    }

    private void setIconsVisible(PoiListItemBinding holder, boolean detailIconsVisible) {
        if (detailIconsVisible) {
            holder.iconsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.iconsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears any click listener a recycled view still carries, so header rows are not clickable.
     */
    private void bindHeader(PoiWithLevelsAdapterRow row, PoiListItemBinding binding, RowViewHolder baseHolder) {
        baseHolder.itemView.setOnClickListener(null);

        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.rowLayout.setVisibility(View.GONE);
        binding.headerText.setText(row.getName());

        ViewBranding.brandTextView(binding.headerText, branding);
        binding.headerBackground.setBackgroundColor(branding.getColorPrimaryBackground());
    }

    /**
     * The availability text is hidden for rows that redirect to a meeting without a room and for
     * generic pois. bindDeskProperty must run before bindLevelName, which hides the shared detail
     * text only when the poi is not a desk with a property. That order keeps the desk text
     * visible.
     */
    private void bindPoiRow(PoiListItemBinding binding, PoiWithLevelsAdapterRow row) {
        binding.headerLayout.setVisibility(View.GONE);
        binding.rowLayout.setVisibility(View.VISIBLE);
        binding.nameText.setText(row.getName());

        ViewBranding.brandTextView(binding.capacityText, branding);

        int filledColor = getAccentColor();
        ViewBranding.tintImageViewFilter(binding.backgroundIcon, branding.getColorPrimaryBackground());
        ViewBranding.tintImage(binding.availabilityIcon, filledColor);
        ViewBranding.brandImage(binding.capacityIcon, branding);

        CompanyPoi currentPoi = row.getCompanyPoi();
        boolean isPoiIdNull = row.isForRedirectToMeetingWithoutRoom();
        boolean isGenericPoi = isGenericPoi(currentPoi);

        if (isPoiIdNull || isGenericPoi) {
            binding.availabilityText.setVisibility(View.GONE);
        } else {
            bindAvailability(binding, row);
        }

        bindDeskProperty(binding, currentPoi);
        bindLevelName(binding, currentPoi, row);
        bindCapacity(binding, row);
        bindDeskOrRoomIcons(binding, row);
    }

    /**
     * Capacity shows only when the poi exists and its max person count is not zero.
     */
    private void bindCapacity(PoiListItemBinding holder, PoiWithLevelsAdapterRow item) {
        if (item.getCompanyPoi() != null && item.getCompanyPoi().getRoomMaxPerson() != 0) {
            holder.capacityIcon.setVisibility(View.VISIBLE);
            holder.capacityText.setVisibility(View.VISIBLE);
            holder.capacityText.setText(String.valueOf(item.getCompanyPoi().getRoomMaxPerson()));
        } else {
            holder.capacityIcon.setVisibility(View.GONE);
            holder.capacityText.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts the poi's equipment list in place by id so the icons keep a stable order. It then adds
     * one sized, padded, tinted image per item, loading each icon through the photo service. It
     * returns true once any icon is added, and false when the equipment map is unset or has no
     * entry for this poi.
     */
    private boolean bindEquipmentIcons(PoiListItemBinding holder, PoiWithLevelsAdapterRow item) {
        Context ctx = holder.rowLayout.getContext();
        boolean visible = false;
        Resources res = ctx.getResources();

        float size = res.getDimension(R.dimen.item_room_detail_icon_size);
        float padding = res.getDimension(R.dimen.item_room_detail_icon_padding);


        if (item.getCompanyPoi() != null && equipment != null) {
            List<PoiEquipment> equipmentList = equipment.get(item.getCompanyPoi().getId());
            if (equipmentList != null) {
                Collections.sort(equipmentList, PoiWithLevelsAdapter::compareEquipment);

                for (PoiEquipment e : equipmentList) {
                    visible = true;
                    ImageView imageView = new ImageView(holder.rowLayout.getContext());
                    imageView.setLayoutParams(new LinearLayout.LayoutParams((int) size, (int) size));
                    imageView.setPadding((int) padding, (int) padding, (int) padding, (int) padding);

                    settings.loadImage(e.getIconFullUrl()).into(imageView);

                    ViewBranding.tintImage(imageView, branding.getColorPrimaryBackground());
                    holder.iconsLayout.addView(imageView);
                }
            }
        }

        return visible;
    }

    /**
     * An image is built for each detail, but only details that are present are added and make the
     * result true. Example: details marked present, absent, present add two icons and return true.
     */
    private boolean bindDetailIcons(PoiListItemBinding holder, PoiWithLevelsAdapterRow item) {
        Context ctx = holder.rowLayout.getContext();
        boolean visible = false;
        Resources res = ctx.getResources();

        float size = res.getDimension(R.dimen.item_room_detail_icon_size);
        float padding = res.getDimension(R.dimen.item_room_detail_icon_padding);


        if (item.getCompanyPoi() != null && item.getCompanyPoi().getDetails() != null) {
            for (PoiDetail d : item.getCompanyPoi().getDetails()) {

                ImageView imageView = new ImageView(ctx);
                imageView.setLayoutParams(new LinearLayout.LayoutParams((int) size, (int) size));
                imageView.setPadding((int) padding, (int) padding, (int) padding, (int) padding);
                imageView.setImageResource(d.getImageResource());
                ViewBranding.tintImage(imageView, branding.getColorPrimaryBackground());
                if (d.isPresent()) {
                    holder.iconsLayout.addView(imageView);
                    visible = true;
                }
            }
        }

        return visible;
    }

    /**
     * Old icons are removed first, or a recycled row would keep the previous poi's icons. Desk
     * reservations show equipment icons; every other type shows detail icons.
     */
    private void bindDeskOrRoomIcons(PoiListItemBinding holder, PoiWithLevelsAdapterRow item) {
        holder.iconsLayout.removeAllViews();

        boolean visible;
        if (reservationType == ReservationType.DESK) {
            visible = bindEquipmentIcons(holder, item);
        } else {
            visible = bindDetailIcons(holder, item);
        }
        setIconsVisible(holder, visible);
    }

    /**
     * Shares detailText with bindLevelName. It shows the desk property for desks that have one and
     * hides the text otherwise.
     */
    private void bindDeskProperty(PoiListItemBinding holder, CompanyPoi currentPoi) {
        if (isDeskWithProperty(currentPoi)) {
            holder.detailText.setVisibility(View.VISIBLE);
            holder.detailText.setText(currentPoi.getDeskProperty());
            ViewBranding.tintText(holder.detailText, branding.getColorPrimaryForeground());
        } else {
            holder.detailText.setVisibility(View.GONE);
        }
    }

    /**
     * For parking marked as mine, the detail text becomes the level name. Otherwise the text is
     * hidden, unless bindDeskProperty has just filled it with a desk property.
     */
    private void bindLevelName(PoiListItemBinding holder, CompanyPoi currentPoi, PoiWithLevelsAdapterRow item) {
        if (isParkingOfMine(currentPoi, item)) {
            holder.detailText.setVisibility(View.VISIBLE);
            holder.detailText.setText(item.getLevelName());
            ViewBranding.tintText(holder.detailText, branding.getColorPrimaryForeground());
        } else if (!isDeskWithProperty(currentPoi)) {
            holder.detailText.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the availability display in priority order. If availability is off, the text is
     * hidden. If selected-time mode or room-capacity mode is on, the row shows as free. Otherwise
     * the row shows the "checking" text while the map is null, the "no info" text when the map has
     * no entry for the poi, or the entry's own message and color. Example: a map is set but poi 7
     * is missing, so the row shows "no info".
     */
    private void bindAvailability(PoiListItemBinding holder, PoiWithLevelsAdapterRow item) {

        ViewBranding.brandTextView(holder.availabilityText, branding);

        if (showAvailability) {
            holder.availabilityText.setVisibility(View.VISIBLE);
            PoiAvailabilityTranslations translations = ReservationType.getPoiAvailabilityTranslation(reservationType);
            if (selectedTimeMode) {
                int freeColor = holder.availabilityIcon.getContext().getResources().getColor(
                        R.color.availability_free
                );

                ViewBranding.tintImage(holder.availabilityIcon, freeColor);
                holder.availabilityText.setText(stringProvider.getText(translations.getPoiAvailableAtSelectedTime()));
            } else {
                ViewBranding.tintText(holder.availabilityText, branding.getColorPrimaryForeground());

                if (showRoomCapacity) {
                    holder.availabilityText.setText(stringProvider.getText(translations.getPoiAvailableAtSelectedTime()));
                    int freeColor = holder.availabilityIcon.getContext().getResources().getColor(
                            R.color.availability_free
                    );

                    ViewBranding.tintImage(holder.availabilityIcon, freeColor);
                } else {
                    if (availability == null) {
                        holder.availabilityText.setText(stringProvider.getText(translations.getCheckingPoiAvailability()));
                    } else if (item.getCompanyPoi() != null && !availability.containsKey(item.getCompanyPoi().getId())) {
                        holder.availabilityText.setText(stringProvider.getText(translations.getNoPoiAvailabilityInfo()));
                    } else if (item.getCompanyPoi() != null) {
                        PoiAvailability poiAv = availability.get(item.getCompanyPoi().getId());
                        if (poiAv != null) {
                            holder.availabilityText.setText(poiAv.getMessageToDisplay());

                            // The color string must be one Color.parseColor accepts, such as
                            // "#RRGGBB"; otherwise it throws IllegalArgumentException.
                            int color = Color.parseColor(poiAv.getColor());
                            ViewBranding.tintImage(holder.availabilityIcon, color);
                        }
                    }
                }
            }
        } else {
            // With availability off, the text is hidden and the icon goes back to the plain
            // branding tint.
            holder.availabilityText.setVisibility(View.GONE);
            ViewBranding.brandImage(holder.availabilityIcon, branding);
        }
    }

    /**
     * Builds the header row only when parking is not shown. It must run before setLevels or
     * setParkingRows, which pass the current header to the row builders.
     */
    public void prepareHeader() {
        if (!showParking) {
            header = new PoiWithLevelsAdapterRow(true, false, stringProvider.getText(R.string.view_35_text_12), null);
        }
    }

    /**
     * Collects ids only from real poi rows, skipping headers, meeting-redirect rows and rows
     * without a poi. The ids follow list order.
     */
    public List<Integer> getCompanyPoiIds() {
        List<Integer> ids = new ArrayList<>();
        for (PoiWithLevelsAdapterRow r : getItems()) {
            if (!r.isHeader() && !r.isForRedirectToMeetingWithoutRoom() && r.getCompanyPoi() != null) {
                ids.add(r.getCompanyPoi().getId());
            }
        }
        return ids;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        super.onBindViewHolder(baseHolder, position);
        RowViewHolder holder = (RowViewHolder) baseHolder;
        PoiListItemBinding binding = holder.binding;

        // Looks up the row through the holder's adapter position, read after the base class bind.
        PoiWithLevelsAdapterRow row = getItems().get(holder.getAdapterPosition());

        // Branded before the branch, so it applies to header rows as well as entry rows.
        ViewBranding.brandTextView(binding.nameText, branding);

        if (row.isHeader()) {
            bindHeader(row, binding, holder);
        } else {
            bindPoiRow(binding, row);
        }
    }

    /**
     * Does not redraw; desk rows pick up the new map the next time they are bound.
     */
    public void setEquipment(Map<Integer, List<PoiEquipment>> equipment) {
        this.equipment = equipment;
    }

    public void setAvailability(Map<Integer, PoiAvailability> avail) {
        availability = avail;
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows with zone rows. The header, amenities and zone id are not passed here.
     */
    public void setZones(List<CompanyPoi> poi) {
        List<PoiWithLevelsAdapterRow> rows = PoiWithLevelsAdapterRow.zonesToRows(poi, stringProvider);
        setItems(rows);
    }

    public void setLevels(List<CompanyLevel> levels, List<CompanyPoi> poi, boolean useMyLevels, boolean addMyLevelsHeader) {
        List<PoiWithLevelsAdapterRow> rows = PoiWithLevelsAdapterRow.levelsToRows(
                levels,
                poi,
                useMyLevels,
                addMyLevelsHeader,
                header,
                amenities,
                zoneId,
                availabilityChecker
        );

        setItems(rows);
    }

    /**
     * Builds the rows with the stringProvider argument, not the adapter's own, and passes the
     * current header, zone id, checker and amenities.
     */
    public void setParkingRows(List<CompanyPoi> poi, List<Integer> places, List<CompanyLevel> levels, boolean myParking, TranslationService stringProvider) {
        List<PoiWithLevelsAdapterRow> rows = PoiWithLevelsAdapterRow.parkingToRows(poi, places, stringProvider, levels, myParking, header, zoneId, availabilityChecker, amenities);
        setItems(rows);
    }
}
