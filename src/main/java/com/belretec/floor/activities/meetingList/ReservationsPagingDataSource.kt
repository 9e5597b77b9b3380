/*
 * Loads a user's reservations in forward-only pages, each keyed by a pair of start and end dates,
 * and turns each page into a flat list of day header rows followed by that day's reservation rows.
 * For each page, load fetches the range through getReservations, which reads the cache map first
 * and then the API. It fills in zone names, optionally filters by filterId, groups rows by day,
 * inserts headers, sorts by date and builds the next key. The companion's currentMax is shared by
 * every instance and holds the furthest end date requested, so getRefreshKey can reload everything
 * from today up to it.
 */
package com.belretec.floor.activities.meetingList

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.helpers.DateFormats
import com.belretec.floor.models.Reservation
import com.belretec.floor.utils.CalendarUtils
import com.belretec.floor.utils.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import org.apache.commons.lang3.time.DateUtils
import timber.log.Timber

/**
 * reservationMap belongs to the caller and outlives this source, so cached pages survive when a
 * new source is created on refresh; utcOffset's default is read once at construction.
 */
class ReservationsPagingDataSource(
    private val apiService: ApiRepository,
    private val companyKey: String,
    private val utcOffset: Long = DateTimeUtils.currentOffset(),
    private val reservationMap: MutableMap<String, List<Reservation>>,
    private val filterId: Int? = null,
    private val daoRepository: FloorRepository? = null
) : PagingSource<Pair<Date, Date>, ItemWrapper>() {

    // Pagination configuration
    companion object {
        /**
         * A page runs from the start of one day to the end of the day PAGE_DAYS later, so it
         * covers six calendar days.
         */
        private const val PAGE_DAYS = 5
        private const val MILLIS_IN_HOUR = 60 * 60 * 1000
        // Number of days from "now" that can be paged through
        private const val MAX_DAYS_AHEAD = 55
        
        // Track the maximum end date requested across all pages
        // Used as the end of the refresh key
        private var currentMax: Date? = null
        
        /**
         * A date equal to or earlier than currentMax leaves it unchanged.
         */
        fun updateMax(date: Date) {
            if (currentMax == null || date.after(currentMax)) {
                currentMax = date
            }
        }
        
        /**
         * After clearing, the next refresh key falls back to a single page starting today.
         */
        fun clear() {
            currentMax = null
        }
    }

    /**
     * Its strings are TreeMap keys, and they sort as text starting with the day number, so day 02
     * of a later month comes before day 31 of an earlier one; load sorts the rows by date again
     * afterwards.
     */
    private val dayRepresentation: SimpleDateFormat =
        SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    // Absolute max date, counted from "now"
    private val maxDate: Date = DateUtils.addDays(Date(), MAX_DAYS_AHEAD)

    /**
     * A reservation that started before the current moment is placed at the current moment, so an
     * ongoing one is grouped under today.
     */
    private fun calculateReservationStartDate(item: Reservation): Date {
        var date = item.startDate

        val today = Date()
        if (date.time < today.time) {
            date = today
        }

        return date
    }

    /**
     * For each non-empty day it emits a header holding the first item's date and a key of the form
     * "label|dd.MM.yyyy", where label is a today or tomorrow marker or the weekday name, then that
     * day's items.
     */
    private fun getItemsWithHeaderList(daysWithHeaders: Map<String, List<ItemWrapper>>): List<ItemWrapper> {
        val resultList: MutableList<ItemWrapper> = ArrayList()

        val today = CalendarUtils.startOfDay(Date()).time
        val tomorrow = DateUtils.addDays(today, 1)
        val weekdayFormat = SimpleDateFormat("EEEE", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

        for ((dayHeader, items) in daysWithHeaders) {
            var key = dayHeader

            if (items.isNotEmpty()) {
                val firstItemDate = items.first().date
                val displayKey = when {
                    firstItemDate != null && DateUtils.isSameDay(firstItemDate, today) -> {
                        "@@TODAY@@"
                    }
                    firstItemDate != null && DateUtils.isSameDay(firstItemDate, tomorrow) -> {
                        "@@TOMORROW@@"
                    }
                    firstItemDate != null -> {
                        weekdayFormat.format(firstItemDate)
                    }
                    else -> {
                        key
                    }
                }
                // If the first item has no date, both halves of the header key fall back to the
                // map key.
                val formattedDate = if (firstItemDate != null) dateFormat.format(firstItemDate) else key
                key = "$displayKey|$formattedDate"

                resultList.add(ItemWrapper(firstItemDate, key, null))
            }
            resultList.addAll(items)
        }

        return resultList
    }

    /**
     * The cache is keyed only by the ISO start date, so a later call with the same start but a
     * different end reuses the cached list; an empty or missing response is cached as an empty
     * list.
     */
    private suspend fun getReservations(startDate: Date, endDate: Date): List<Reservation> {
        val key = DateFormats.formatIsoDate(startDate)

        val result = reservationMap[key] ?: run {
            Timber.d("ReservationsPaging: Cache miss for $key, fetching from API")
            apiService.getUserReservationsObservable(companyKey, startDate, endDate).awaitSingleOrNull().orEmpty()
                .sortedBy { it.startDate.time }.also {
                    Timber.d("ReservationsPaging: Caching ${it.size} reservations for $key")
                    reservationMap[key!!] = it
                }
        }
        
        // Zone names are filled in on every call, cache hits included, and this changes the cached
        // objects themselves.
        return result.map { reservation: Reservation ->
            populateZoneName(reservation)
        }
    }

    /**
     * Shifts the given Date in place and returns the same object; with a utcOffset of 3,600,000 ms
     * the time moves one hour earlier.
     */
    private fun getUtc(date: Date): Date {
        date.time += -utcOffset

        return date
    }

    /**
     * Each wrapper carries the clamped start date, so past reservations land in today's group.
     */
    private fun mapToDayHeaderList(reservations: List<Reservation>): TreeMap<String, ArrayList<ItemWrapper>> {
        val daysWithHeaders = TreeMap<String, ArrayList<ItemWrapper>>()

        reservations.map {
            val itemDate = calculateReservationStartDate(it)
            val day = dayRepresentation.format(itemDate)

            if (!daysWithHeaders.containsKey(day)) {
                daysWithHeaders[day] = ArrayList()
            }

            daysWithHeaders[day]?.add(ItemWrapper(itemDate, null, it))
        }

        return daysWithHeaders
    }

    /**
     * Returns true when the reservation should stay in the page.
     */
    private fun perfromFiltering(filterId: Int, it: Reservation): Boolean {
        val result = when (filterId) {
            // Must match poiKind 8 and not be a zone reservation
            8 -> it.poiKind == filterId && !it.isZoneReservation
            // Must match poiKind 8 AND be a zone reservation
            11 -> it.poiKind == 8 && it.isZoneReservation
            // For other POI types, match by poiKind only
            else -> it.poiKind == filterId
        }
        return result
    }

    /**
     * Sets poiName on the passed object; if the zone is null or the lookup throws, the reservation
     * is returned with its name unchanged.
     */
    private suspend fun populateZoneName(reservation: Reservation): Reservation {
        // Only fetch zone name for zone reservations
        if (!reservation.isZoneReservation) {
            return reservation
        }

        // If no DAO repository available, return reservation as-is
        val repo = daoRepository ?: return reservation

        return try {
            val zone = repo.getDeskZone(reservation.deskZoneId).await().value
            if (zone != null) {
                reservation.poiName = zone.name
            }
            reservation
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch zone name for reservation ${reservation.id}")
            // Fallback: return reservation without zone name
            reservation
        }
    }

    override suspend fun load(params: LoadParams<Pair<Date, Date>>): LoadResult<Pair<Date, Date>, ItemWrapper> {
        return try {
            // With no key, this is the first page: the start of today and the end of today plus
            // PAGE_DAYS, both passed through getUtc.
            var startDate = params.key?.first ?: getUtc(CalendarUtils.startOfDay(Date()).time)
            // Limit to startDate + PAGE_DAYS
            val endDate = params.key?.second ?: DateUtils.addDays(getUtc(CalendarUtils.endOfDay(Date()).time), PAGE_DAYS)
            Timber.d("ReservationsPaging: Loading from $startDate to $endDate (requested: ${params.loadSize})")

            // Update the tracked maximum date
            updateMax(endDate)

            // Always load all reservations for the date range
            val allReservations = getReservations(startDate, endDate)
            
            // Apply filter in-memory
            val daysWithHeaderMap = if (filterId != null) {
                allReservations.filter { reservation ->
                    perfromFiltering(filterId, reservation)
                }.let { filteredReservations ->
                    mapToDayHeaderList(filteredReservations)
                }
            } else {
                mapToDayHeaderList(allReservations)
            }
            
            // Each header has the same date as its first item and comes before it in the list, so
            // the stable sort keeps it above that item.
            val reservations = getItemsWithHeaderList(daysWithHeaderMap)
                .sortedBy { it.date?.time }
            
            Timber.d("ReservationsPaging: Loaded ${reservations.size} items (all types)")

            val prevKey = null // Only allows forward (downward) navigation in the list
            
            // Move to next PAGE_DAYS for pagination
            startDate = getUtc(DateUtils.addDays(CalendarUtils.startOfDay(Date(endDate.time + utcOffset)).time, 1))
            // The end date is shifted back by utcOffset, moved to the start of the next day and
            // passed through getUtc again; a page ending on day 6 leads to a next page from the
            // start of day 7 to the end of day 12.
            val nextDate = DateUtils.addDays(getUtc(CalendarUtils.endOfDay(Date(startDate.time + utcOffset)).time), PAGE_DAYS)

            // hasNextPage based on the endDate of current page vs limit
            val hasNextPage = endDate.before(maxDate)
            
            // A page gets a next key only while its end is before maxDate, so the last page loaded
            // may reach past maxDate.
            Timber.d("ReservationsPaging: Has next page? $hasNextPage (endDate: $endDate, maxDate: $maxDate)")

            val nextKey = if (hasNextPage) Pair(startDate, nextDate) else null

            // prevKey is always null, so the list is only ever extended downward.
            LoadResult.Page(reservations, prevKey, nextKey)
        } catch (throwable: Throwable) {
            Timber.e(throwable)
            // The error is reported and then returned as LoadResult.Error, which lets Paging show
            // the failure instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(throwable)

            LoadResult.Error(throwable)
        }
    }

    /**
     * The state is ignored: a refresh reloads one page from today to the furthest end date loaded
     * so far, and its next key then continues after that date.
     */
    override fun getRefreshKey(state: PagingState<Pair<Date, Date>, ItemWrapper>): Pair<Date, Date> {
        // Always return today to ensure full refresh loads everything from scratch
        val startDate = getUtc(CalendarUtils.startOfDay(Date()).time)
        // Use the tracked maximum date if available, otherwise one page from today
        val endDate = currentMax ?: DateUtils.addDays(getUtc(CalendarUtils.endOfDay(Date()).time), PAGE_DAYS)
        return Pair(startDate, endDate)
    }
}
