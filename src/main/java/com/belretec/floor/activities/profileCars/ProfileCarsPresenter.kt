/*
 * Shows the user's cars in a list and opens the create or edit screen for a chosen car or a new
 * one. Cars are fetched from the API by company key. A successful fetch is written to the local
 * store and the stored list is published to the adapter. A failed fetch publishes whatever is
 * already stored. Permission checks combine a company-wide setting with an optional group
 * permission. onActivityCreated must run first, because it creates the adapter that every publish
 * writes to.
 */
package com.belretec.floor.activities.profileCars

import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.activities.profileCarsCreate.ProfileCarsCreateActivity
import com.belretec.floor.adapters.UserCarAdapter
import com.belretec.floor.api.ApiException
import com.belretec.floor.api.ApiRepository
import com.belretec.floor.models.enums.GroupPermissionsEnum
import com.belretec.floor.models.room.GroupPermission
import com.belretec.floor.models.room.UserCar
import timber.log.Timber
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class ProfileCarsPresenter @Inject constructor(view: ProfileCarsView) :
    BasePresenter<ProfileCarsView>(view),
    ProfileCarsPresenterInterface {

    /**
     * Set only in onActivityCreated, so publishResult before that throws on the uninitialised
     * lateinit.
     */
    private lateinit var adapterUserCars: UserCarAdapter

    /**
     * Looked up on first read without synchronisation. When it is null, every group-based check
     * below counts as not granted.
     */
    private val groupPermission: GroupPermission? by lazy(LazyThreadSafetyMode.NONE) {
        view.companySettings.getPermission(GroupPermissionsEnum.USERS_CAN_MANAGE_THEIR_CARS_IN_APPLICATIONS)
    }

    private fun fetchUserCars() {
        backgroundDisposables.add(
            apiRepository.getUserCars(view.companyKey, object : ApiRepository.ApiCallback<List<UserCar>> {
                override fun onSuccess(result: List<UserCar>?) {
                    storeUserCars(result)
                }

                override fun onError(e: ApiException) {
                    Timber.e(e, "Cars not loaded")
                    // The list still refreshes from locally stored cars, so the loading indicator
                    // is hidden after a failure too.
                    restoreUserCars()
                }
            })
        )
    }

    /**
     * A null item opens the form for a new car. The result callback ignores its arguments, so any
     * return from that screen shows loading and refetches the list.
     */
    private fun openAddCarScreen(item: UserCar?) {
        navigationService.startActivityForResultWithSceneTransition(
            ProfileCarsCreateActivity::class.java,
            this,
            ProfileCarsCreateActivity.newArguments(
                view.companyKey,
                branding.colorString,
                item,
                canUserAddOrEditCars(), groupPermission
            ),
            345) { _, _ ->
            view.showLoading()
            fetchUserCars()
        }
    }

    private fun publishResult(cars: List<UserCar>) {
        // Newest ids first: ids 3, 7, 5 are shown as 7, 5, 3.
        adapterUserCars.setItems(cars.sortedByDescending { it.id })
        view?.hideLoading()
    }

    private fun restoreUserCars() {
        daoRepository.subscribeUserCars { result -> publishResult(result.value) }
    }

    private fun storeUserCars(cars: List<UserCar>?) {
        // Null entries from the store are dropped before publishing.
        daoRepository.subscribeUserCarsStore(cars) { result -> publishResult(result.value.filterNotNull()) }
    }

    override fun canUserAddCars(): Boolean {
        // Example: the company setting forbids managing cars but the group grants canCreate, so
        // this returns true.
        return canUserAddOrEditCars() || groupPermission?.canCreate == true
    }

    fun canUserAddOrEditCars(): Boolean {
        // Company-wide switch. When it allows management, the add, edit and delete checks all pass
        // without the group permission.
        return !view.companySettings.isUsersCantManageTheirCarsInApplications
    }

    fun canUserDeleteCars(): Boolean {
        return canUserAddOrEditCars() || groupPermission?.canDelete == true
    }

    fun canUserEditCars(): Boolean {
        return canUserAddOrEditCars() || groupPermission?.canEdit == true
    }

    override fun onActivityCreated() {
        super.onActivityCreated()

        this.adapterUserCars = UserCarAdapter(this.branding).apply {
            setHasStableIds(true)
            // A tap does nothing unless editing or deleting is allowed.
            setOnItemClickListener { item ->
                if (canUserEditCars() || canUserDeleteCars()) {
                    openAddCarScreen(item)
                }
            }
        }

        view.setCarsAdapter(adapterUserCars)
        // Pull-to-refresh refetches without calling showLoading.
        view.setOnRefreshListener { fetchUserCars() }
        view.showLoading()
        fetchUserCars()
    }

    override fun onAddClicked() {
        openAddCarScreen(null)
    }
}
