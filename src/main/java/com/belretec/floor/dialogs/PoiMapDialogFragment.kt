/*
 * Dialog that lists points of interest grouped by company office. Each office with at least one
 * entry gets a bold header row, followed by one clickable row per entry showing its name,
 * reservation time and kind icon. Callers must fill the data with setPoiMapData and assign
 * onPoiClickListener before the view is created. onCreateView reads the map, rows read the
 * lateinit branding and image service, and row clicks go straight to the listener. hasSinglePoi
 * lets callers check whether exactly one entry exists across all offices. Once the view exists,
 * the window is resized to a fraction of the screen.
 */
package com.belretec.floor.dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import app.branding.ViewBranding

import com.belretec.floor.models.Branding
import com.belretec.floor.models.PoiKind
import com.belretec.floor.models.PoiReservationWrapper
import com.belretec.floor.models.room.CompanyOffice
import com.belretec.floor.models.room.CompanyPoi
import com.belretec.floor.services.PhotoService
import com.belretec.officeapp.belretec.R

class PoiMapDialogFragment : DialogFragment() {

    /**
     * Receives the office and the POI of a clicked entry row; header rows never call it because
     * they get no click listener.
     */
    interface OnPoiClickListener {
        fun onPoiClick(companyOffice: CompanyOffice?, companyPoi: CompanyPoi?)
    }

    lateinit var branding: Branding

    /**
     * Maps each office to its entries. setPoiMapData stores the caller's map by reference, so
     * later changes to that map show through here.
     */
    var companyOfficePoiMap: HashMap<CompanyOffice, List<PoiReservationWrapper>> = HashMap()
        private set

    private var poiKinds: List<PoiKind> = mutableListOf()
    lateinit var glideService: PhotoService
    lateinit var onPoiClickListener: OnPoiClickListener

    /**
     * Counts entries across all offices and ignores headers. For example, lists of sizes 1 and 0
     * give a total of 1 and return true, while sizes 1 and 1 give 2 and return false.
     */
    fun hasSinglePoi(): Boolean {
        "Has only one poi, size: ${companyOfficePoiMap.size}"
        var totalPois = 0
        companyOfficePoiMap.keys.forEach { companyOffice ->
            val poisList: List<PoiReservationWrapper> = companyOfficePoiMap[companyOffice]!!
            "companyOffice ${companyOffice.name} ${poisList.size}"
            totalPois += poisList.size
        }
        return totalPois == 1
    }

    /**
     * Returns the image of the first kind whose id equals the POI's kind, or an empty string when
     * no kind matches or the list is empty.
     */
    private fun findPoiKindImage(companyPoi: CompanyPoi): String {
        poiKinds.forEach { poiKind ->
            if (poiKind.poiKindId == companyPoi.kind)
                return poiKind.poiKindImage
        }
        return ""
    }

    /**
     * Must run before the view is created, because onCreateView and addPoiRow read these fields,
     * and branding and glideService are lateinit.
     */
    fun setPoiMapData(
        companyOfficePoiReservationListMap: HashMap<CompanyOffice, List<PoiReservationWrapper>>,
        poiKinds: List<PoiKind>,
        branding: Branding,
        glideService: PhotoService
    ) {
        this.companyOfficePoiMap = companyOfficePoiReservationListMap
        this.branding = branding
        this.poiKinds = poiKinds
        this.glideService = glideService
        "Show user on map set POIs $companyOfficePoiReservationListMap"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.dialog_show_on_map, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val container = view.findViewById<LinearLayout>(com.karumi.dexter.R.id.container)

        // Offices appear in HashMap iteration order, which is unspecified. Each header comes
        // directly before its own entries, and offices with empty lists add no rows at all.
        companyOfficePoiMap.keys.forEach { companyOffice ->
            val poisList: List<PoiReservationWrapper> = companyOfficePoiMap[companyOffice]!!
            "name ${companyOffice.name} ${poisList.size}"
            if (poisList.isNotEmpty()) addPoiRow(container, true, companyOffice, null)
            poisList.forEach { companyPoiWrapper ->
                addPoiRow(container, false, companyOffice, companyPoiWrapper)
            }

        }
        return view
    }

    private fun addPoiRow(
        container: LinearLayout,
        isHeader: Boolean,
        companyOffice: CompanyOffice,
        companyPoiWrapper: PoiReservationWrapper?
    ) {
        val inflater = LayoutInflater.from(activity)
        // The row is inflated without a parent and attached before it is filled in, so the early
        // return for a null wrapper leaves an unfilled row in the container.
        val view = inflater.inflate(R.layout.item_dialog_show_user_poi, null)
        val tvLabel: TextView = view.findViewById(R.id.tv_label)
        val tvTime: TextView = view.findViewById(R.id.tv_time)
        val typeImage: ImageView = view.findViewById(R.id.iv_type)

        container.addView(view)

        if (isHeader) {
            tvLabel.text = companyOffice.name
            tvLabel.setTypeface(tvLabel.getTypeface(), Typeface.BOLD)
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.headerGray))
            tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            typeImage.visibility = View.GONE
        } else {
            if (companyPoiWrapper == null) return
            typeImage.visibility = View.VISIBLE
            // The time text is set only when a reservation is present; otherwise the layout's
            // default text stays.
            companyPoiWrapper.reservation?.let { tvTime.text = it.dateRange }
            tvLabel.text = companyPoiWrapper.companyPoi?.name
            tvLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            // The POI is required to be non-null here. Its kind image path is turned into a URL
            // and loaded into the icon, and then branding is applied to that icon.
            val poiKindImage = findPoiKindImage(companyPoiWrapper.companyPoi!!)
            val url = glideService.buildUrl(poiKindImage)
            glideService.loadImage(url).into(typeImage)
            ViewBranding.brandImage(typeImage, branding)
            // The click captures this row's office and wrapper, and onPoiClickListener must be
            // assigned by the time the user taps.
            view.setOnClickListener {
                onPoiClick(this, companyOffice, companyPoiWrapper, view)
            }
        }
    }

    private fun onPoiClick(
        showUserOnMapFragment: PoiMapDialogFragment,
        it: CompanyOffice,
        companyPoiWrapper: PoiReservationWrapper,
        view: View?
    ) {
        // Only the POI is taken from the wrapper, and it may be null; the view argument is not
        // used.
        showUserOnMapFragment.onPoiClickListener.onPoiClick(it, companyPoiWrapper.companyPoi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dialog covers 90% of the screen width and 80% of its height
        val width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.80).toInt()
        dialog?.getWindow()?.setLayout(width, height)

        // Replaces the window background with the rounded-corner drawable after the size has been
        // set.
        dialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corners_dialog
            )
        )
    }
}
