/*
 * Mixes two kinds of rows, vehicles and coupons, in one RecyclerView. getItemViewType turns each
 * item's listItemType into a private code, onCreateViewHolder inflates the matching binding for
 * that code, and onBindViewHolder picks the bind method by holder class. Vehicle rows show a
 * translated type title with the occupied-to-max count, the translated operator and a type icon,
 * and coupon rows only hand the item to their binding. Taps on vehicle and coupon rows go to the
 * listener's separate methods. Each holder applies branding once in its init, and does nothing
 * when branding is null.
 */
package com.belretec.floor.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.branding.ViewBranding
import app.databinding.ItemVehicleSharingVehicleBinding
import app.databinding.VehicleSharingCouponItemBinding
import com.belretec.floor.models.Branding
import com.belretec.floor.models.VehicleSharingListItem
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

class VehicleSharingListAdapter(
    private val vehicleSharingClickItemListener: VehicleSharingClickItemListener,
    private val branding: Branding?,
    private val webLocalizationService: TranslationService
) :
    BaseItemAdapter<VehicleSharingListItem>() {

    /**
     * Called with the tapped row's item; onVehicleClicked fires for vehicle rows and
     * onCouponClicked for coupon rows.
     */
    interface VehicleSharingClickItemListener {
        fun onVehicleClicked(modelSharingList: VehicleSharingListItem)
        fun onCouponClicked(modelSharingList: VehicleSharingListItem)
    }

    /**
     * As an expression this when must cover every ListItemType value, so a new value needs a code
     * here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position].listItemType) {
        VehicleSharingListItem.ListItemType.VEHICLE -> TYPE_VEHICLE
        VehicleSharingListItem.ListItemType.COUPON -> TYPE_COUPON
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // Holder classes match the codes from getItemViewType, so the else branch is reached only
        // by a holder this adapter did not create.
        when (holder) {
            is VehicleViewHolder -> bindVehicleViewHolder(holder, item)
            is CouponViewHolder -> bindCouponViewHolder(holder, item)
            else -> throw IllegalArgumentException()
        }
    }

    private fun bindVehicleViewHolder(holder: VehicleViewHolder, item: VehicleSharingListItem) {
        val context = holder.binding.container.context
        // The title is the translated type title, a space, then occupiedToMaxVehicles; with a null
        // type the UNHANDLED_VEHICLE_TYPE_INFO text takes the title's place and the count still
        // follows.
        val title = "${item.type?.let { webLocalizationService.getText(it.titleRes) } ?: UNHANDLED_VEHICLE_TYPE_INFO} ${item.occupiedToMaxVehicles}"
        val subtitle = item.type?.let { webLocalizationService.getText(it.operatorRes) } ?: UNHANDLED_VEHICLE_TYPE_INFO
        // A null type falls back to the ic_car drawable.
        val icon = ContextCompat.getDrawable(context, item.type?.iconRes ?: R.drawable.ic_car)

        holder.binding.apply {
            setItem(item)

            // The listener is set again on each bind so recycled holders report their current
            // item.
            container.setOnClickListener {
                vehicleSharingClickItemListener.onVehicleClicked(item)
            }

            this.icon.setImageDrawable(icon)
            // driverName receives the title and plateNumber receives the operator subtitle.
            driverName.text = title
            plateNumber.text = subtitle
        }
    }

    private fun bindCouponViewHolder(holder: CouponViewHolder, item: VehicleSharingListItem) {

        holder.binding.apply {
            setItem(item)

            container.setOnClickListener { vehicleSharingClickItemListener.onCouponClicked(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Unknown codes throw, since only TYPE_VEHICLE and TYPE_COUPON are ever produced by
        // getItemViewType.
        return when (viewType) {
            TYPE_VEHICLE -> {
                val binding = ItemVehicleSharingVehicleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                VehicleViewHolder(binding)
            }
            TYPE_COUPON -> {
                val binding = VehicleSharingCouponItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                CouponViewHolder(binding, branding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * An inner class, so its init reads the adapter's branding field; CouponViewHolder is handed
     * branding as a parameter instead.
     */
    inner class VehicleViewHolder(val binding: ItemVehicleSharingVehicleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            applyBranding(branding)
        }

        /**
         * The parameter shadows the adapter's field of the same name.
         */
        private fun applyBranding(branding: Branding?) {
            if (branding != null) {
                binding.apply {
                    ViewBranding.brandTextView(binding.driverName, branding)
                    ViewBranding.brandTextView(binding.vehicleName, branding)
                    ViewBranding.brandTextView(binding.plateNumber, branding)
                    binding.container.setBackgroundColor(branding.colorMain)
                }
            }
        }
    }

    inner class CouponViewHolder(
        val binding: VehicleSharingCouponItemBinding,
        branding: Branding?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            applyBranding(branding)
        }

        private fun applyBranding(branding: Branding?) {
            if (branding != null) {
                binding.apply {
                    ViewBranding.brandImage(icon, branding)
                    ViewBranding.brandTextView(subtitleText, branding)
                    ViewBranding.brandTextView(titleText, branding)
                    ViewBranding.tintViewBackgroundSrcIn(container, branding)
                }
            }
        }
    }

    /**
     * The two view-type codes only need to differ from each other.
     */
    companion object {
        private const val TYPE_VEHICLE = 0
        private const val TYPE_COUPON = 1
        /**
         * Shown in place of the title and operator whenever an item has no type.
         */
        private const val UNHANDLED_VEHICLE_TYPE_INFO = "UNHANDLED VEHICLE TYPE"
    }
}
