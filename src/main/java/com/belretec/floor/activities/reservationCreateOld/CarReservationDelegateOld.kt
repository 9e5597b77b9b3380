/*
 * Loads the user's cars from the API, stores them through daoRepository and keeps userCars, the
 * spinner adapter and selectedCar in step. fetchUserCars delivers results on the main thread. On
 * success the list is stored, copied into userCars and a car is selected. On failure the error is
 * logged and cars are restored from daoRepository. A placeholder with EMPTY_ITEM_ID fills the list
 * when it would otherwise be empty. While selectedCar is null, spinner setup and parseCars are
 * allowed to run.
 */
package com.belretec.floor.activities.reservationCreateOld

import com.belretec.floor.adapters.SingleCarAdapter
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserCar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

@Suppress("TooManyFunctions")
class CarReservationDelegateOld(
    private val view: ReservationCreateOldScreen,
    private val disposables: CompositeDisposable,
    private val apiRepository: ApiRepository,
    private val daoRepository: FloorRepository,
) {

    /**
     * Only a positive getDuration() value becomes editedCarId; zero or a negative value gives
     * null.
     */
    private val editedCarId: Int? = view.getDuration().takeIf { it > 0 }

    var selectedCar: UserCar? = null
    var userCars: MutableList<UserCar> = mutableListOf()
    private val adapterCars: SingleCarAdapter by lazy {
        SingleCarAdapter(view.getActivity(), mutableListOf(), true)
    }

    internal fun onUserCarsFetchFailed(throwable: Throwable) {
        Timber.e(throwable)
        restoreUserCars()
    }

    internal fun onUserCarsFetched(carList: List<UserCar>?) {
        carList?.let {
            setupSpinnerIfNeed()
            storeUserCars(carList)
            setNewData(carList)
            when {
                // Selection priority is the current selection, then editedCarId, then the first
                // car; an id missing from carList leaves the selection unchanged.
                selectedCar != null -> selectedCar?.id?.let(::setSelectedCar)
                editedCarId != null -> setSelectedCar(editedCarId)
                else -> carList.firstOrNull()?.id?.let(::setSelectedCar)
            }
        }
        // This runs even when carList is null.
        view.resetForm()
    }

    private fun parseCars(cars: List<UserCar>) {
        // Rebuilding happens only while nothing is selected, and the placeholder always goes
        // first, so the user's cars start at index 1.
        if (selectedCar == null) {
            val emptyCar = UserCar(EMPTY_CAR_NAME, "", EMPTY_CAR_TYPE, EMPTY_ITEM_ID, "")
            userCars = mutableListOf<UserCar>().apply {
                add(emptyCar)
                addAll(cars)
            }
            adapterCars.setCars(userCars)
            // A getDuration() value of -1 keeps the placeholder; any other value removes it and
            // tries to select that id.
            retrieveEditedCar(view.getDuration())
        }
    }

    private fun restoreUserCars() {
        daoRepository.subscribeUserCars {
            parseCars(it.value)
        }
    }

    private fun retrieveEditedCar(carId: Int) {
        // Only -1 is skipped here; zero and other values still remove the placeholder.
        if (carId == -1) return
        removeDefaultCar()
        setSelectedCar(carId)
    }

    private fun setNewData(result: List<UserCar>) {
        userCars.clear()
        // An empty result becomes a single placeholder, so the adapter never receives an empty
        // list from this path.
        if (result.isEmpty()) {
            val emptyCar = UserCar(EMPTY_CAR_NAME, "", EMPTY_CAR_TYPE, EMPTY_ITEM_ID, "")
            userCars.add(emptyCar)
        } else {
            userCars.addAll(result)
        }
        adapterCars.setCars(userCars)
    }

    private fun setupSpinnerIfNeed() {
        if (selectedCar == null) {
            view.hideLoadingIndicator()
            view.getEndHourSpinner().adapter = adapterCars
        }
    }

    private fun storeUserCars(result: List<UserCar>) {
        daoRepository.subscribeUserCarsStore(result) {
            parseCars(it.value)
        }
    }

    fun addDefaultItemToCarsSpinner() {
        // The placeholder is added only when no car is selected and the list is still empty.
        if (selectedCar == null && userCars.isEmpty()) {
            val emptyCar = UserCar(EMPTY_CAR_NAME, "", EMPTY_CAR_TYPE, EMPTY_ITEM_ID, "")
            userCars.add(emptyCar)
            adapterCars.setCars(userCars)
        }
    }

    fun fetchUserCars() {
        val response = apiRepository
            .getUserCarsObservable(view.getCompanyKey())
            .observeOn(AndroidSchedulers.mainThread())
        response
            .subscribe(
                { cars -> onUserCarsFetched(cars) },
                { throwable -> onUserCarsFetchFailed(throwable) }
            )
            .addTo(disposables)
    }

    fun removeDefaultCar() {
        if (userCars.isEmpty()) return
        // The placeholder is only looked for at index 0; a placeholder anywhere else stays.
        if (userCars[0].id == EMPTY_ITEM_ID) {
            userCars.removeAt(0)
        }
        adapterCars.setCars(userCars)
    }

    fun selectCar(position: Int) {
        // Positions at or past the end are ignored, and the previous selection is kept.
        if (position < userCars.size) {
            selectedCar = userCars[position]
        }
    }

    fun setupAdapterCarsDropdown(branding: Branding?) {
        if (branding != null) adapterCars.setBranding(branding)
        view.setCarAdapter(adapterCars)
    }

    private fun setSelectedCar(carId: Int) {
        userCars.firstOrNull { car -> car.id == carId }?.let { car ->
            selectedCar = car
            // Spinner positions match userCars indices; with the placeholder first, car id 7 at
            // index 1 selects spinner row 1.
            view.getEndHourSpinner().setSelection(userCars.indexOf(car))
        }
    }

    companion object {
        // Placeholder entry shown in the spinner when no car is available
        private const val EMPTY_CAR_NAME = "-"
        private const val EMPTY_CAR_TYPE = -1
        private const val EMPTY_ITEM_ID = -1
    }
}
