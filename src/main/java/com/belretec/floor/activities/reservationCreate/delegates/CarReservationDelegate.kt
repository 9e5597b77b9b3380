package com.belretec.floor.activities.reservationCreate.delegates

import com.belretec.floor.activities.reservationCreate.ReservationCreateViewContract
import com.belretec.floor.adapters.CarMultiSelectAdapter
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.models.Branding
import com.belretec.floor.models.room.UserCar
import com.belretec.floor.services.TranslationService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

/**
 * Keeps the list of the user's cars and the current car selection for the reservation form, and
 * keeps the shared adapter in step with both; it also receives the adapter's selection callbacks.
 */
class CarReservationDelegate(
    private val view: ReservationCreateViewContract,
    private val disposables: CompositeDisposable,
    private val apiRepository: ApiRepository,
    private val daoRepository: FloorRepository,
    private val webLocalizationService: TranslationService
) : CarMultiSelectAdapter.OnSelectionChangedListener {

    var userCars = mutableListOf<UserCar>()
    /**
     * Starts with the view's selected car as a one-item list, or an empty list when the view has
     * none.
     */
    var selectedCar: List<UserCar> = view.getSelectedCar()?.let { listOf(it) } ?: listOf()
    /**
     * Ids from view.getSelectedDeskIds() with nulls dropped, or an empty list when that returns
     * null; they are the second choice when a fetch picks a selection.
     */
    private val editedCarId: List<Int> = view.getSelectedDeskIds()?.filterNotNull() ?: listOf()

    /**
     * Built on first use, so the view's activity and company settings must be available by then;
     * it registers this delegate so user picks flow back into selectedCar.
     */
    private val adapterCars: CarMultiSelectAdapter by lazy {
        CarMultiSelectAdapter(
            view.getActivity(),
            ArrayList(),
            true,
            view.getCompanySettings().getParkingReservationCarsLimit(),
            webLocalizationService,
            view.isEditMode()
        ).apply {
            setSelectionListener(this@CarReservationDelegate)
        }
    }

    fun selectCar(position: Int) {
        // Positions at or past the end are ignored and the selection stays as it was.
        if (position < userCars.size) {
            selectedCar = listOf(userCars[position])
        }
    }

    fun fetchUserCars() {
        // Results are handled on the main thread, and the subscription is added to the shared
        // disposables so it is disposed with them.
        apiRepository.getUserCarsObservable(view.getCompanyKey())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onUserCarsFetched(it) }, { onUserCarsFetchFailed(it) })
            .addTo(disposables)
    }

    private fun onUserCarsFetched(carList: List<UserCar>?): Unit? {
        // A null list skips all the setup and selection below, but the list is still shown.
        val result = carList?.run {
            // Runs before the new data is set, so the spinner is attached only if a car was
            // already selected.
            setupSpinnerIfNeed()

            storeUserCars(this)
            setNewData(this)
            view.setParkingEnabled(isNotEmpty())

            if (isNotEmpty()) {
                // Prefer the current selection, then the edited ids, and outside edit mode the first car
                selectedCar.map { it.id }.takeIf { it.isNotEmpty() }?.let {
                    setSelectedCars(it)
                } ?: editedCarId.takeIf { it.isNotEmpty() }?.let {
                    setSelectedCars(it)
                } ?: takeIf { !view.isEditMode() }?.map { it.id }?.take(1)?.takeIf { it.isNotEmpty() }?.let {
                    setSelectedCars(it)
                }
            }
        }
        view.showCarsList()
        return result
    }

    private fun onUserCarsFetchFailed(throwable: Throwable?) {
        Timber.e(throwable)
        // When the network fails, the cars are loaded from local storage.
        restoreUserCars()
    }

    private fun restoreUserCars() {
        daoRepository.subscribeUserCars {
            setNewData(it.value)
            parseCars(it.value)
        }
    }

    private fun parseCars(cars: List<UserCar>) {
        // Stored ids are applied only when nothing is selected yet, so a user's choice is not
        // overwritten.
        if (selectedCar.isEmpty()) {
            retrieveEditedCar(view.getSelectedDeskIds())
        }
    }

    private fun setNewData(result: List<UserCar>) {
        userCars.clear()
        when {
            // An empty result is shown as one placeholder car, so the adapter never holds an empty
            // list.
            result.isEmpty() -> userCars.add(UserCar("-", "", EMPTY_CAR_TYPE, 0, ""))
            else -> userCars.addAll(result)
        }
        adapterCars.setCars(userCars)
    }

    private fun setSelectedCars(carIds: List<Int?>) {
        // Keeps the order of userCars, not of carIds. Ids with no matching car are dropped, and a
        // repeated id selects its car only once.
        userCars.filter { it.id in carIds }.also { cars ->
            selectedCar = cars
            adapterCars.setSelectedIds(cars.map { it.id })
        }
    }

    private fun setupSpinnerIfNeed() {
        if (selectedCar.isNotEmpty()) {
            view.hideLoading()
            view.getLevelSpinner().adapter = adapterCars
        }
    }

    private fun storeUserCars(result: List<UserCar>) =
        daoRepository.subscribeUserCarsStore(result) { parseCars(it.value) }

    fun addDefaultItemToCarsSpinner() {
        if (userCars.isEmpty()) {
            userCars.add(UserCar("-", "", EMPTY_CAR_TYPE, 0, ""))
            adapterCars.setCars(userCars)
        }
    }

    fun removeDefaultCar() {
        if (userCars.isEmpty()) return
        // Only the first entry is checked for the placeholder id. The adapter is refreshed in
        // either case.
        if (userCars[0].id == EMPTY_ITEM_ID) {
            userCars.removeAt(0)
        }
        adapterCars.setCars(userCars)
    }

    private fun retrieveEditedCar(carId: List<Int?>) {
        // With no ids there is nothing to select, and any placeholder is kept.
        if (carId.isEmpty()) return
        removeDefaultCar()
        setSelectedCars(carId)
    }

    fun setupAdapterCarsDropdown(branding: Branding?) {
        // Branding is optional, but the adapter is always handed to the view.
        branding?.run {
            adapterCars.setBranding(this)
        }
        view.setAdapter(adapterCars)
    }

    override fun onSelectionChanged(selectedCars: List<UserCar>?) {
        // A null selection from the adapter becomes an empty list.
        selectedCar = selectedCars.orEmpty()
    }

    companion object {
        private const val EMPTY_CAR_NAME = "- - -"
        private const val EMPTY_ITEM_ID = -1
        private const val EMPTY_CAR_TYPE = -1
    }
}
