/*
 * Turns reservations into a flat list of day sections for a RecyclerView. Each reservation is
 * wrapped in an ItemWrapper and keyed by its start date, clamped to now and formatted as
 * dd-MM-yyyy. The first reservation of a day also adds a header wrapper holding the day's midnight
 * date, a day label and no reservation. groupReservations, filterReservations and
 * searchReservations share this path and differ only in which reservations they skip; each stores
 * the full input list so a later pass can start over from it. publishGroups then flattens the
 * groups into the base list.
 */
package com.belretec.floor.adapters.MeetingAdapters;

import android.text.format.DateUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.base.BasePresenter;
import com.belretec.floor.adapters.ItemListAdapter;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Reservation;
import com.belretec.officeapp.belretec.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.branding.ViewBranding;
import app.databinding.ItemMeetingDayIndicatorBinding;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class GroupedReservationAdapter extends ItemListAdapter<ItemWrapper> {

    /**
     * Key and header format; formatting a date and parsing it back through this drops the time of
     * day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
    /**
     * Weekday names follow the device's default locale.
     */
    private final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEEE");
    Branding branding;
    private SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private boolean showDeleted = false;
    private List<Reservation> reservations = new ArrayList<>();
    /**
     * Supplies the localization service for day labels; while it is null, every label is a weekday
     * name.
     */
    protected BasePresenter baseActivity;


    // Reservations that have already started are listed under the current date.
    @NotNull
    private Date clampStartDate(Reservation item) {
        Date startDate = item.getStartDate();
        Date now = new Date();

        if (startDate.getTime() < now.getTime()) {
            startDate = now;
        }
        return startDate;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    private boolean matchesPoi(Reservation reservation, List<String> poiNames) {
        return poiNames.contains(reservation.getPoiName());
    }

    private boolean matchesEventTrack(Reservation reservation, List<String> eventTracks) {
        return eventTracks.contains(reservation.getEventTrack());
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemMeetingDayIndicatorBinding binding;

        HeaderViewHolder(ItemMeetingDayIndicatorBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

    // Header rows carry no reservation.
    @Override
    public int getItemViewType(int position) {
        // 1 marks a header and 0 a reservation row; subclasses pick layouts by these numbers.
        if (getItems().get(position).getItem() == null) {
            return 1;
        } else {
            return 0;
        }
    }

    private static int compareByStartDate(ItemWrapper left, ItemWrapper right) {
        return left.getDate().compareTo(right.getDate());
    }

    private static int compareByStartDateAsc(ItemWrapper left, ItemWrapper right) {
        return left.getDate().compareTo(right.getDate());
    }

    private static int compareByStartDateDesc(ItemWrapper left, ItemWrapper right) {
        return left.getDate().compareTo(right.getDate());
    }

    protected List<Reservation> getReservations() {
        return reservations;
    }

    // Localized labels for today and the following day, otherwise the weekday name.
    public String dayLabel(Date day) {


        if (baseActivity != null && DateUtils.isToday(day.getTime())) {
            return baseActivity.getWebLocalizationService().getText(R.string.view_55_text_1);
        }

        // Subtracting one day tests for tomorrow: a date tomorrow at 10:00 minus 24 hours lands
        // today at 10:00, so isToday is true.
        if (baseActivity != null && DateUtils.isToday(day.getTime() - 24 * 60 * 60 * 1000)) {
            return baseActivity.getWebLocalizationService().getText(R.string.view_55_text_2);
        }

        return weekdayFormat.format(day);
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    /**
     * A groupIndex above 0 patches the rows in place and refreshes them where they stand; 0 or less
     * replaces the whole list through setItems.
     */
    public void groupReservations(List<Reservation> reservations, int groupIndex) {
        TreeMap<String, List<ItemWrapper>> dateGrouping = new TreeMap<>();

        // Kept so that later filter and search calls regroup the full list rather than the rows
        // now shown.
        this.reservations = reservations;


        for (Reservation item : reservations) {

            // Admin-deleted reservations are left out unless showDeleted is set.
            if (item.isDeletedByAdmin() && !showDeleted) {
                continue;
            }

            // Because of the clamp, a reservation that began yesterday is grouped under today's
            // key.
            Date itemDate = clampStartDate(item);
            String key = dateFormat.format(itemDate);

            if (!dateGrouping.containsKey(key)) {
                ArrayList<ItemWrapper> list = new ArrayList<>();
                String dayLabel = dayLabel(itemDate);
                Date headerDate;

                try {
                    // Parsing the formatted text gives midnight of that day in the default time
                    // zone, so the header is not later than any row of its day. If parsing fails,
                    // the row's own date is used instead.
                    headerDate = dateFormat.parse(dateFormat.format(itemDate));
                } catch (ParseException e) {
                    Timber.e(e);
                    headerDate = itemDate;
                }

                list.add(new ItemWrapper(headerDate, dayLabel, null));

                // TreeMap keys compare as text with the day digits first, so the second of a later
                // month sorts ahead of the fifteenth of an earlier one. The order of the groups is
                // left to sortedByFirstDate.
                dateGrouping.put(key, list);
            }

            dateGrouping.get(key).add(new ItemWrapper(itemDate, null, item));


            // The group is re-sorted after each add. The sort is stable and the header was added
            // first at midnight, so the header stays on top even when a row starts exactly at
            // midnight.
            Collections.sort(dateGrouping.get(key), (left, right) -> compareByStartDate(left, right));
        }

        Map<String, List<ItemWrapper>> sorted = ItemWrapperKt.sortedByFirstDate(dateGrouping);

        publishGroups(sorted, groupIndex);
    }

    public void filterReservations(List<Reservation> reservations, int groupIndex, List<String> poiNames, List<String> eventTracks) {
        TreeMap<String, List<ItemWrapper>> dateGrouping = new TreeMap<>();

        this.reservations = reservations;

        for (Reservation reservation : reservations) {

            boolean includesPoi = true;
            boolean includesTrack = true;

            // An empty filter list places no limit on that field.
            if (!eventTracks.isEmpty()) {
                includesTrack = matchesEventTrack(reservation, eventTracks);
            }

            if (!poiNames.isEmpty()) {
                includesPoi = matchesPoi(reservation, poiNames);
            }

            // A reservation must pass every non-empty filter and, unless showDeleted is set, must
            // not be admin-deleted.
            if ((reservation.isDeletedByAdmin() && !showDeleted) || !includesPoi || !includesTrack) {
                continue;
            }

            Date itemDate = clampStartDate(reservation);
            String key = dateFormat.format(itemDate);

            if (!dateGrouping.containsKey(key)) {
                ArrayList<ItemWrapper> list = new ArrayList<>();
                String dayLabel = dayLabel(itemDate);
                Date headerDate;

                try {
                    headerDate = dateFormat.parse(dateFormat.format(itemDate));

                } catch (ParseException e) {
                    Timber.e(e);
                    headerDate = itemDate;
                }

                list.add(new ItemWrapper(headerDate, dayLabel, null));

                dateGrouping.put(key, list);
            }

            dateGrouping.get(key).add(new ItemWrapper(itemDate, null, reservation));

            Collections.sort(dateGrouping.get(key), (left, right) -> compareByStartDateAsc(left, right));
        }

        Map<String, List<ItemWrapper>> sorted = ItemWrapperKt.sortedByFirstDate(dateGrouping);

        publishGroups(sorted, groupIndex);
    }

    public void searchReservations(List<Reservation> reservations, int groupIndex, List<String> poiNames, List<String> eventTracks, String phrase) {
        TreeMap<String, List<ItemWrapper>> dateGrouping = new TreeMap<>();

        this.reservations = reservations;

        for (Reservation reservation : reservations) {

            boolean includesPoi = true;
            boolean includesTrack = true;
            boolean includesName = true;

            if (!eventTracks.isEmpty()) {
                includesTrack = matchesEventTrack(reservation, eventTracks);
            }

            if (!poiNames.isEmpty()) {
                includesPoi = matchesPoi(reservation, poiNames);
            }

            // A null or empty phrase matches every reservation. Otherwise accents are stripped
            // from the phrase and at least one speaker must match it.
            if (phrase != null && !phrase.isEmpty()) {
                List filteredSpeakers = reservation.filterSpeakersByPhrase(StringUtils.stripAccents(phrase));
                includesName = !filteredSpeakers.isEmpty();
            }

            if ((reservation.isDeletedByAdmin() && !showDeleted) || !includesPoi || !includesTrack || !includesName) {
                continue;
            }



            Date itemDate = clampStartDate(reservation);
            String key = dateFormat.format(itemDate);

            if (!dateGrouping.containsKey(key)) {
                ArrayList<ItemWrapper> list = new ArrayList<>();
                String dayLabel = dayLabel(itemDate);
                Date headerDate;

                try {
                    headerDate = dateFormat.parse(dateFormat.format(itemDate));
                } catch (ParseException e) {
                    Timber.e(e);
                    headerDate = itemDate;
                }

                list.add(new ItemWrapper(headerDate, dayLabel, null));

                dateGrouping.put(key, list);
            }

            dateGrouping.get(key).add(new ItemWrapper(itemDate, null, reservation));

            Collections.sort(dateGrouping.get(key), (left, right) -> compareByStartDateDesc(left, right));
        }

        Map<String, List<ItemWrapper>> sorted = ItemWrapperKt.sortedByFirstDate(dateGrouping);

        publishGroups(sorted, groupIndex);
    }

    private void publishGroups(Map<String, List<ItemWrapper>> groups, int groupIndex) {
        // Groups are joined in the map's iteration order with each header first, so the first row
        // is a header whenever any reservation passed.
        ArrayList<ItemWrapper> items = new ArrayList<>();

        for (String key : groups.keySet()) {
            items.addAll(groups.get(key));
        }

        if (groupIndex > 0) {
            replaceGroupItems(items, groupIndex);
        } else {
            setItems(items);
        }
    }

    private void replaceGroupItems(ArrayList<ItemWrapper> items, int groupIndex) {
        try {
            // Every row is told to refresh, as the rows and their number may all have changed; the
            // list keeps its scroll position.
            getItems().clear();
            getItems().addAll(items);

            notifyDataSetChanged();
        } catch (Throwable th) {
            Timber.e(th);
        }
    }

    void bindHeader(HeaderViewHolder holder, ItemWrapper item) {

        // The title is the header's midnight date in dd-MM-yyyy. Branding must be set before
        // headers bind, because its main color is read here without a null check.
        holder.binding.setTitle(dateFormat.format((item.getDate())));
        holder.binding.setSubtitle(item.getFormattedDate());

        ViewBranding.brandTextView(holder.binding.dayLabel, branding);
        ViewBranding.brandTextView(holder.binding.monthLabel, branding);

        ViewBranding.setViewBackgroundColor(holder.binding.getRoot(), branding.getColorMain());
    }
}
