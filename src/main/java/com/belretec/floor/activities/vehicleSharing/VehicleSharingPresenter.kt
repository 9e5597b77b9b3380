/*
 * Drives the vehicle sharing screen. Each time the activity resumes, it fetches the list for the
 * view's company key and the office stored for that company and email, on the IO scheduler, and
 * delivers results on the main thread. Success hands the items to the view. Failure maps the
 * throwable to an API exception and reports it, asking the view to navigate back only for HTTP
 * errors.
 */
package com.belretec.floor.activities.vehicleSharing

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.api.ApiExceptionMapper
import com.belretec.floor.api.VehicleSharingRepository
import com.belretec.floor.models.VehicleSharingListItem
import com.belretec.floor.utils.ClipboardUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class VehicleSharingPresenter @Inject constructor(view: VehicleSharingView?) :
    BasePresenter<VehicleSharingView>(view), VehicleSharingPresenterContract {

    @Inject
    lateinit var apiThrowableHandler: ApiExceptionMapper
    @Inject
    lateinit var context: Context
    @Inject
    lateinit var vehicleSharingRepository: VehicleSharingRepository

    private fun getVehicleSharingListItems() {
        view?.setLoadingVisibility(true)

        // The office id is looked up per company key and email. Both come from the view and are
        // null if the view is gone.
        val settings = sharedPrefService.getSelectedOfficeId(view?.companyKey, view?.email)
        val vehicleSharingListFetchObs =
            vehicleSharingRepository.fetchVehicleSharingList(view?.companyKey, settings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // The subscription is registered in foregroundDisposables, a set owned by BasePresenter.
        foregroundDisposables.add(vehicleSharingListFetchObs.subscribe({ vehicleSharingListItems ->
            view?.setLoadingVisibility(false)
            view?.showOnVehicleListSuccess(vehicleSharingListItems)
        }, { throwable ->
            val e = apiThrowableHandler.toApiException(throwable)
            // Only an HttpException makes the view navigate back after the dialog; any other
            // failure leaves the user on the screen.
            showVehicleListError(e.message, throwable is HttpException)
        }))
    }

    private fun showVehicleListError(message: String?, shouldNavigateBack: Boolean) {
        Timber.d(message)
        view?.setLoadingVisibility(false)
        view?.showOnVehicleListError(message, shouldNavigateBack)
    }

    override fun onActivityCreated() {
        super.onActivityCreated()
        view?.initVehicleSharingList()
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        // Fetching on resume rather than on creation reloads the list on each return to the
        // screen, for example after coming back from an opened vehicle URL.
        getVehicleSharingListItems()
    }

    override fun onCouponClicked(modelSharingList: VehicleSharingListItem) {
        // A null coupon copies nothing, but the copied confirmation is still shown.
        modelSharingList.coupon?.let { ClipboardUtils.copyToClipboard(it) }
        view?.showCouponCopied()
    }

    override fun onVehicleClicked(modelSharingList: VehicleSharingListItem) {
        // The item's url is passed unchanged to the navigation service.
        navigationService.openUrl(modelSharingList.url)
    }
}
