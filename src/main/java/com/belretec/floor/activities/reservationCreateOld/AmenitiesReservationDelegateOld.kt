/*
 * Loads amenity types from the company repository and company POIs from the local store, then
 * works out the amenity type of the POI the view has selected. getAmenities drives the flow. Its
 * zip function refreshes the shared POI list, the filtered amenities and the view's POIs. Its
 * subscriber then refills amenityTypes and looks up the POI whose id matches view.poiId. Assigning
 * currentAmenityType then switches the screen between the car picker and the confirmation.
 * setupView does nothing until amenityTypes has been filled, so it relies on getAmenities
 * finishing first.
 */
package com.belretec.floor.activities.reservationCreateOld

import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.dao.ValueHolder
import com.belretec.floor.models.enums.AmenityTypeCodeEnum
import com.belretec.floor.models.room.Amenities
import com.belretec.floor.models.room.AmenityType
import com.belretec.floor.models.room.CompanyPoi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlin.properties.Delegates
import timber.log.Timber

class AmenitiesReservationDelegateOld(
    private val view: ReservationCreateOldScreen, private val repository: CompanyDataRepository,
    private val daoRepository: FloorRepository, private val carReservationDelegate: CarReservationDelegateOld,
    private val disposables: CompositeDisposable, private val companyPoiList: ArrayList<CompanyPoi>,
    private var filteredAmenities: List<CompanyPoi>
) {

    /**
     * The observer sets up the view only when the type really changes, so assigning the same type
     * again, or null while it is already null, leaves the screen as it is.
     */
    var currentAmenityType: AmenityTypeCodeEnum? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            setupViewForAmenityType(currentAmenityType)
        }
    }
    val amenityTypes = mutableListOf<AmenityType>()

    /**
     * Returns null when no loaded type has the POI's amenityTypeID, which sends
     * setupViewForAmenityType into its non-car branch.
     */
    private fun getPoiAmenityType(poi: CompanyPoi): AmenityTypeCodeEnum? {
        return amenityTypes
            .firstOrNull { t -> t.id == poi.amenityTypeID }?.amenityType
    }

    internal fun onAmenitiesZippedResult(amenities: Amenities, companyPoiOptional: ValueHolder<List<CompanyPoi>>): Amenities {
        // A null value keeps the earlier POI list and filter, and the amenities are passed through
        // either way.
        if (companyPoiOptional.value != null) {
            companyPoiList.clear()
            companyPoiOptional.value?.let { companyPoiList.addAll(it) }
            filteredAmenities = companyPoiList.filter { pi -> pi.isAmenity }
            view.setPois(companyPoiList)
        }
        return amenities
    }

    private fun setupCompanyPois() {
        for (companyPoi in companyPoiList) {
            // Only the first POI matching view.poiId is used, and nothing is set up when none
            // matches.
            if (companyPoi.id == view.poiId) {
                view.activity.runOnUiThread {
                    view.setDuration(companyPoi.maxDuration)
                }
                setupView(companyPoi)
                break
            }
        }
    }

    internal fun setupViewForAmenityType(poiAmenityType: AmenityTypeCodeEnum?) {
        when (poiAmenityType) {
            // Car chargers need a car, so user cars are fetched and the picker is shown. Any other
            // type, null included, clears the selected car and shows the confirmation.
            AmenityTypeCodeEnum.CAR_CHARGER -> {
                carReservationDelegate.fetchUserCars()
                view.showUserPicker()
            }
            else -> {
                carReservationDelegate.selectedCar = null
                view.notifyDataChanged()
                view.showConfirmation()
            }
        }
    }

    fun getAmenities(initFun: () -> Unit, setPickPoiDialog: () -> Unit) {
        val call = repository.getAmenities(view.getCompanyKey())
        val poisOptional = daoRepository.observeCompanyPois(view.getCompanyKey())

        // The network amenities and the stored POIs are combined so that both are at hand before
        // the subscriber runs. Errors are only logged, and doFinally hides the loading indicator
        // after success or error.
        call.zipWith(
            poisOptional,
            { a1: Amenities, p: ValueHolder<List<CompanyPoi>> ->
                onAmenitiesZippedResult(a1, p)
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }.subscribe({ (_, _, amenityTypes) ->
                this.amenityTypes.clear(); this.amenityTypes.addAll(amenityTypes)
                // Must come after amenityTypes is refilled, since setupView returns early while
                // that list is empty.
                setupCompanyPois()
                initFun()
                setPickPoiDialog()
            }, { Timber.e(it) }).addTo(disposables)
    }

    fun setupView(poi: CompanyPoi) {
        if (amenityTypes.isEmpty()) return

        currentAmenityType = getPoiAmenityType(poi)
    }
}
