/*
 * Exposes the user's remote-work requests and company profile to a screen, fed from streams in the
 * local database. Construction starts watching stored requests at once and publishes each emitted
 * list as the view model's state. The screen must call observeCompanyProfile to start receiving
 * profile updates. loadData fetches requests from the company API, with a loading indicator.
 */
package com.belretec.floor.activities.remoteWork.myRemoteWork

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belretec.floor.activities.base.BaseViewModel
import com.belretec.floor.api.CompanyDataRepository
import com.belretec.floor.dao.FloorRepository
import com.belretec.floor.helpers.FloorDataHelper
import com.belretec.floor.models.room.CompanyFeature
import com.belretec.floor.models.room.RemoteWorkRequest
import com.belretec.floor.models.room.UserCompanyProfile
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.awaitSingleOrNull
import timber.log.Timber
import javax.inject.Inject

class RemoteWorkViewModel @Inject constructor(private val repository: CompanyDataRepository,
                                              private val daoRepository: FloorRepository) : BaseViewModel<List<RemoteWorkRequest>>() {

  private val mutableCompanyProfile = MutableLiveData<UserCompanyProfile>()
  val companyProfile: LiveData<UserCompanyProfile> = mutableCompanyProfile

  init {
    observeRemoteWorkRequests()
  }

  /**
   * An error is only logged, and it ends this collection, so no further lists are posted
   * afterwards.
   */
  private fun observeRemoteWorkRequests(): Job = ioScope.launch {
    daoRepository.observeRemoteWorkRequests().asFlow()
        .catch { Timber.e(it) }
        .collect { it.postAsState() }
  }

  /**
   * Each call launches a separate collector, and all of them post to the same LiveData; the
   * returned Job lets the caller cancel one.
   */
  fun observeCompanyProfile(userCompanyProfile: UserCompanyProfile): Job = ioScope.launch {
    daoRepository.observeUserCompanyProfile(userCompanyProfile.companyKey, userCompanyProfile.email).asFlow()
        .catch { Timber.e(it) }
        .collect { mutableCompanyProfile.postValue(it) }
  }

  /**
   * Example: 0 days with the over-limit feature off gives true; 0 days with it on, or 2 days
   * either way, gives false.
   */
  fun isRemoteWorkBlocked(availableRemoteWorkDays: Int, companyFeatures: List<CompanyFeature>): Boolean =
      (availableRemoteWorkDays <= 0
          && !FloorDataHelper.isFeatureEnabled(
          CompanyFeature.FeaturesEnum.EnableAbilityToSubmitApplicationsOverTheLimit,
          companyFeatures)
          )

  fun loadData(companyKey: String): Job = ioLaunch(withIndicator = true) {
    repository.getRemoteWorkRequests(companyKey).awaitSingleOrNull()
  }
}
