/*
 * Loads the company's amenities together with its stored points of interest, then sets up the
 * reservation screen for the POI the view has selected. getAmenities zips both sources and
 * refills, in place, the shared POI lists passed to the constructor. It then stores the amenity
 * types and assigns the matching POI's type to currentAmenityType. The observer on that property
 * fetches the user's cars for a car charger and otherwise clears the selected car and the times.
 */
package com.belretec.floor.activities.reservationCreate.delegates

import com.belretec.floor.activities.reservationCreate.ReservationCreateViewContract
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.dao.ValueHolder
import com.belretec.floor.models.enums.AmenityTypeCodeEnum
import com.belretec.floor.models.room.Amenities
import com.belretec.floor.models.room.AmenityType
import com.belretec.floor.models.room.CompanyPoi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.properties.Delegates
import timber.log.Timber

class AmenitiesReservationDelegate(
    private val view: ReservationCreateViewContract,
    private val repository: CompanyDataRepository,
    private val daoRepository: FloorRepository,
    private val carReservationDelegate: CarReservationDelegate,
    private val disposables: CompositeDisposable,
    private val companyPoiList: ArrayList<CompanyPoi>,
    private var filteredAmenities: ArrayList<CompanyPoi>
) {

    val amenityTypes = mutableListOf<AmenityType>()

    /**
     * Reassigning the same value does nothing, so CAR_CHARGER followed by CAR_CHARGER does not
     * fetch cars again, while null followed by any other type still clears the car and the times.
     */
    var currentAmenityType: AmenityTypeCodeEnum? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            setupViewForAmenityType(currentAmenityType)
        }
    }

    private fun getPoiAmenityType(poi: CompanyPoi): AmenityTypeCodeEnum? {
        // Returns null when no type has the POI's amenityTypeID; with duplicate ids the first
        // entry wins.
        return amenityTypes.firstOrNull { it.id == poi.amenityTypeID }?.amenityType
    }

    private fun onAmenitiesZippedResult(
        amenities: Amenities,
        companyPoiOptional: ValueHolder<List<CompanyPoi>>
    ): Amenities {
        // A holder without a value leaves the lists and the view as they were; otherwise the lists
        // are cleared and refilled in place because the caller shares them.
        if (companyPoiOptional.value != null) {
            companyPoiList.clear()
            companyPoiList.addAll(companyPoiOptional.value ?: emptyList())
            filteredAmenities.clear()
            filteredAmenities.addAll(companyPoiList.filter { it.isAmenity })
            view.setPoiList(companyPoiList)
        }
        return amenities
    }

    private fun setupCompanyPois() {
        for (poi in companyPoiList) {
            // Only the first POI whose id equals view.poiId is used; if none matches, nothing is
            // set up.
            if (poi.id != view.poiId) {
                continue
            }

            view.activity.runOnUiThread {
                view.setDuration(poi.maxDuration)
            }
            setupView(poi)
            break
        }
    }

    internal fun setupViewForAmenityType(poiAmenityType: AmenityTypeCodeEnum?) {
        if (poiAmenityType != null) {
            when (poiAmenityType) {
                AmenityTypeCodeEnum.CAR_CHARGER -> {
                    carReservationDelegate.fetchUserCars()
                    return
                }
                else -> {
                }
            }
        }
        // Reached for null and for every type other than CAR_CHARGER.
        carReservationDelegate.selectedCar = emptyList()
        view.clearTimes()
    }

    fun getAmenities(initFun: () -> Unit, setPickPoiDialog: () -> Unit) {
        repository.getAmenities(view.getCompanyKey())
            .zipWith(
                daoRepository.observeCompanyPois(view.getCompanyKey())
            ) { amenities, companyPoiOptional -> this@AmenitiesReservationDelegate.onAmenitiesZippedResult(amenities, companyPoiOptional) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .subscribe({
                // Types must be stored before setupCompanyPois runs, because setupView returns
                // early while this list is empty.
                amenityTypes.clear()
                amenityTypes.addAll(it.component3())

                setupCompanyPois()
                initFun()

                setPickPoiDialog()
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    fun setupView(poi: CompanyPoi) {
        if (amenityTypes.isEmpty()) {
            return
        }
        currentAmenityType = getPoiAmenityType(poi)
    }
}
