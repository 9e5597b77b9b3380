/*
 * Serves paged reservation items to the list fragments and provides the helpers they use to filter
 * and group them. pagingData builds a Pager whose factory creates a fresh
 * ReservationsPagingDataSource on each invalidation. Every source receives the same
 * groupedReservations map. The flow is cached in viewModelScope, so loaded pages are shared across
 * collectors for the life of the view model. The remaining methods are pure helpers: day-change
 * detection for separator headers, today/tomorrow/weekday labels, and predicates for POI kind and
 * admin-deleted items.
 */
package com.belretec.floor.activities.meetingList

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.belretec.floor.activities.base.BasicViewModel
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.models.Reservation
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import kotlinx.coroutines.flow.Flow
import org.apache.commons.lang3.time.DateUtils
import java.text.SimpleDateFormat
import java.util.Date

class ReservationsViewModel(
    private val companyKey: String,
    private val apiRepository: ApiRepository,
    private val webLocalizationService: TranslationService
) : BasicViewModel<List<Reservation?>?>(
    webLocalizationService
) {
    /**
     * A single LinkedHashMap instance is passed to every paging source, so its contents persist
     * across source recreation, and iteration follows insertion order.
     */
    private var groupedReservations: MutableMap<String, List<Reservation>> = LinkedHashMap()

    /**
     * "EEEE" gives the full weekday name in the default locale, for example "Monday".
     */
    private val dateFormat = SimpleDateFormat("EEEE")
    /**
     * This is true for the first item (previous null, next present) or when the calendar days
     * differ. It is false whenever next is null.
     */
    private fun isDateChanged(previous: ItemWrapper?, next: ItemWrapper?): Boolean {
        return previous == null && next != null || previous != null && next != null && DateUtils.isSameDay(
            previous.date, next.date
        ).not()
    }

    fun createDateSeparator(
        previousItem: ItemWrapper?,
        item: ItemWrapper?
    ): ItemWrapper? {
        // If item is null, isDateChanged is false and no separator is produced. Otherwise the
        // header carries the item's date and label with a null third field.
        return if (isDateChanged(
                previousItem,
                item
            )
        ) ItemWrapper(
            item?.date,
            formatDateLabel(item?.date ?: Date()),
            null
        ) else null
    }

    /**
     * For tomorrow at 10:00, subtracting 86,400,000 ms (24 h) gives today at 10:00, so the second
     * branch matches.
     */
    fun formatDateLabel(date: Date): String {
        return when {
            android.text.format.DateUtils.isToday(date.time) -> webLocalizationService.getText(R.string.view_55_text_1)!!
            // the date is tomorrow
            android.text.format.DateUtils.isToday(date.time - 86400000) -> webLocalizationService.getText(R.string.view_55_text_2)!!
            else -> dateFormat.format(date)
        }
    }

    fun matchesPoiKind(poiKind: Int, item: Reservation?): Boolean {
        // Kind 11 accepts only zone reservations, whatever their poiKind. Any other kind needs an
        // exact poiKind match on a non-zone reservation, and a null item never matches.
        return if (poiKind == 11) item?.isZoneReservation == true
        else item != null && item.poiKind == poiKind && !item.isZoneReservation
    }

    fun shouldIncludeDeleted(
        deletedByAdmin: Boolean?,
        acceptDeleted: Boolean
    ): Boolean {
        // A null flag gives false; false gives true; true gives the value of acceptDeleted.
        return deletedByAdmin == false || deletedByAdmin == true && acceptDeleted
    }

    /**
     * Pages hold 10 items, loading starts 2 items from an edge, and at most 200 items stay in
     * memory. The lazy delegate builds the Pager on first access.
     */
    val pagingData: Flow<PagingData<ItemWrapper>> by lazy {
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2,
                enablePlaceholders = false,
                maxSize = 200
            ),
            pagingSourceFactory = {
                ReservationsPagingDataSource(
                    apiService = apiRepository,
                    companyKey = companyKey,
                    reservationMap = groupedReservations
                )
            }
        ).flow.cachedIn(viewModelScope)
    }
}
