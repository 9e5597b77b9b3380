/*
 * Paged adapter for a reservation list in which each ItemWrapper is either a date header or a
 * reservation row, told apart by whether its item is null. onCreateViewHolder inflates a holder
 * for the view type and applies the branding once. onBindViewHolder then fills in the data for the
 * current position. A reservation row shows its location, or the name of its matching desk zone if
 * one is found. Tapping a row sends the reservation to the click listener. ReservationDiffCallback
 * lets paging tell updated items from moved ones by their date and reservation.
 */
package com.belretec.floor.activities.meetingList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import branding.brandImage
import branding.brandTextView
import branding.tintImageViewFilter
import branding.tintText
import branding.updateBackgroundColor
import com.belretec.floor.activities.base.ItemClickListener
import com.belretec.floor.adapters.MeetingAdapters.ItemWrapper
import com.belretec.floor.adapters.MeetingAdapters.isSameReservation
import com.belretec.floor.api.reponses.zoneModels.DeskZone
import com.belretec.floor.models.Branding
import com.belretec.floor.models.Reservation
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.unescapeJava
import app.databinding.ItemMeetingDayIndicatorBinding as DateHeaderBinding
import app.databinding.ItemUserMeetingsBinding as ReservationItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

class MeetingListPagedAdapter(
    private val branding: Branding,
    private val webLocalizationService: TranslationService,
    private val deskZones: ArrayList<DeskZone>,
    private val onItemCLickListener: ItemClickListener<Reservation>
) : PagingDataAdapter<ItemWrapper, ViewHolder>(ReservationDiffCallback) {
    companion object {
        /**
         * View type codes returned by getItemViewType; only the row code is visible outside the
         * adapter.
         */
        const val ITEM_TYPE = 0
        private const val HEADER_TYPE = 1
    }

    /**
     * Shared by all header holders; formats as two-digit day and month with a four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    override fun getItemViewType(position: Int): Int {
        val reservation = getItem(position)
        // A null wrapper, such as a paging placeholder, is treated as a header, like a wrapper
        // with a null item.
        return if (reservation?.item == null) HEADER_TYPE else ITEM_TYPE
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reservation = getItem(position)
        when (getItemViewType(position)) {
            ITEM_TYPE -> {
                val viewHolder = holder as UserMeetingViewHolder
                // In the row branch the item is non-null, so bind always runs here.
                reservation?.item?.let { viewHolder.bind(it) }
            }
            else -> (holder as DateHeaderViewHolder).bind(reservation)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            ITEM_TYPE -> {
                val binding = ReservationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Branding is applied once at creation; recycled holders keep it, so row binds do
                // not repeat it.
                binding.tvStatus.brandTextView(branding)
                binding.tvTitle.brandTextView(branding)
                binding.tvTime.brandTextView(branding)
                binding.tvRemovedByAdmin.tintText(branding.colorPrimaryBackground)
                binding.ivRightIcon.brandImage(branding)
                binding.ivLeftIcon.tintImageViewFilter(branding.colorPrimaryBackground)
                binding.root.updateBackgroundColor(branding.colorMain)
                UserMeetingViewHolder(binding)
            }
            else -> {
                val binding = DateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.root.setBackgroundColor(branding.colorMain)
                binding.monthLabel.brandTextView(branding)
                binding.dayLabel.brandTextView(branding)
                binding.indicator.setBackgroundColor(branding.colorPrimaryBackground)
                DateHeaderViewHolder(binding)
            }
        }
    }

    inner class UserMeetingViewHolder(val binding: ReservationItemBinding) :
        ViewHolder(binding.root) {
        fun bind(item: Reservation) {
            binding.setReservation(item)
            binding.tvRemovedByAdmin.visibility = if (item.isDeletedByAdmin) View.VISIBLE else View.GONE
            binding.tvStatus.text = item.name.unescapeJava()

            binding.tvTime.text = item.reservationLocation
            binding.tvTitle.text = item.getTimeFrame(webLocalizationService, false)
            // A new listener is set on each bind so a recycled view reports the reservation it now
            // shows.
            binding.root.setOnClickListener {
                onItemCLickListener.onItemClicked(item)
            }

            // Must come after tvTime is set to the location, or the location would overwrite the
            // zone name.
            overrideRoomName(binding, deskZones, item)
        }

        private fun overrideRoomName(
            binding: ReservationItemBinding,
            deskZones: List<DeskZone>,
            item: Reservation
        ) {
            // With no zones, or no zone matching, tvTime keeps the reservation location.
            if (deskZones.isEmpty()) return
            val deskZone = getAssignedZone(item.deskZoneId) ?: return
            binding.tvTime.text = deskZone.name
        }

        /**
         * Linear scan that returns the first zone whose poiGroupId equals the reservation's
         * deskZoneId, e.g. zones with ids 4 and 7 and deskZoneId 7 give the second zone; no match
         * gives null.
         */
        private fun getAssignedZone(deskZoneId: Int): DeskZone? {
            deskZones.forEach {
                if (it.poiGroupId == deskZoneId) return it
            }
            return null
        }
    }

    inner class DateHeaderViewHolder(private val binding: DateHeaderBinding) :
        ViewHolder(binding.root) {
        fun bind(item: ItemWrapper?) {
            // Title is the date formatted with dateFormat and subtitle the wrapper's preformatted
            // date; branding is applied again on every header bind.
            binding.setTitle(dateFormat.format(item?.date!!))
            binding.setSubtitle(item?.formattedDate)
            binding.dayLabel.brandTextView(branding)
            binding.monthLabel.brandTextView(branding)
            binding.root.updateBackgroundColor(branding.colorMain)
        }
    }

    object ReservationDiffCallback :
        DiffUtil.ItemCallback<ItemWrapper>() {
        /**
         * Same identity needs the same date and isSameReservation on both items, called on the
         * nullable item, so header pairs reach it with null receivers.
         */
        override fun areItemsTheSame(oldItem: ItemWrapper, newItem: ItemWrapper) =
            oldItem.date == newItem.date && oldItem.item.isSameReservation(newItem.item)

        override fun areContentsTheSame(oldItem: ItemWrapper, newItem: ItemWrapper) =
            oldItem.date == newItem.date && isSameItemType(oldItem, newItem) &&
                oldItem.item == newItem.item

        /**
         * A header and a row never match, e.g. a null item against a non-null one gives true ==
         * false, which is false.
         */
        private fun isSameItemType(
            oldItem: ItemWrapper,
            newItem: ItemWrapper
        ): Boolean = (oldItem.item == null) == (newItem.item == null)
    }
}
