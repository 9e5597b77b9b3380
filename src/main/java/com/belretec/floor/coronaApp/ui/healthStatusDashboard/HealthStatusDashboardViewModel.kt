/*
 * Holds the dashboard's LiveData and passes work to a HealthStatusDashboardController, which it
 * builds from itself and its dependencies. The controller calls back into the post* methods to
 * publish status, errors, quarantine info and detected-device text. Field injection in init runs
 * before the controller property initializer because Kotlin runs initializers in declaration
 * order. onCleared disposes the controller's subscriptions.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SchedulerProvider
import app.common.StringResources
import app.covid.CovidService
import app.covid.DetectedDeviceDao
import app.health.model.UserHealthStatusStore
import com.belretec.floor.App
import com.belretec.floor.coronaApp.scanning.ScanStatusController
import com.belretec.floor.coronaApp.utils.storage.UserHealth
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R
import identity.UserIdProvider
import java.util.Date
import javax.inject.Inject

class HealthStatusDashboardViewModel(
    private val stringProvider: StringResources,
    private val userIdRepository: UserIdProvider,
    private val baseSchedulers: SchedulerProvider,
    private val scanningFacade: ScanStatusController,
    private val storageUtil: UserHealthStatusStore,
    private val deviceRepository: DetectedDeviceDao,
    private val quarantineRepository: QuarantineRepository,
    private val apiRepository: CovidService,
    private val detectedDeviceRepository: DetectedDeviceDao
) : ViewModel() {

    @Inject
    lateinit var webLocalizationService: TranslationService

    /**
     * Fills webLocalizationService, which postQuarantineStatus and postQuarantineDays need before
     * the controller can call them.
     */
    init {
        App.getInstance().getAppComponent().inject(this)
    }

    private val controller = HealthStatusDashboardController(
        this, scanningFacade, storageUtil, apiRepository, baseSchedulers,
        userIdRepository, deviceRepository, quarantineRepository, stringProvider, detectedDeviceRepository
    )

    val statusResult = MutableLiveData<HealthStatusAppearance>()
    val scanState: MutableLiveData<ScanState> = scanningFacade.statusLiveData()
    val errorState = MutableLiveData<ErrorState>()
    val quarantineInfo = MutableLiveData<QuarantineInfo>()

    val detectedDeviceData = MutableLiveData<String>()

    /**
     * Set by setCompanyKey; checkCompanyStatus does nothing while this is null.
     */
    private var pendingCompanyKey: String? = null

    fun checkCompanyStatus(){
        pendingCompanyKey?.let{
            controller.processUserStatus(it)
        }
    }

    fun refresh() {
        controller.refreshUserStatus()
    }

    fun resetInfectionDates(){
        // 14 days minus 5 minutes before now
        val date = System.currentTimeMillis() - 1209300000L
        storageUtil.saveUserInfectionDate(Date(date))
        storageUtil.saveAtRiskStatusDate(Date(date))
    }

    fun reloadStatus() {
        controller.getNewDetectedDevices()
    }

    fun submitConfirmation(companyKey: String, infectionDate: Date, confirmationCode: String) {
        controller.reportDisease("2", companyKey, infectionDate, confirmationCode)
    }

    fun selectCompanyUser(companyUserId: Int) {
        controller.registerDeviceIfNeeded(companyUserId)
    }
    
    fun postDetectedDevice(detectedDeviceInfo: String){
        detectedDeviceData.postValue(detectedDeviceInfo)
    }
    
    fun setCompanyKey(companyKey: String){
        pendingCompanyKey = companyKey
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike postDetectedDevice and
     * postQuarantineDays, which use postValue.
     */
    fun postErrorState(status: ErrorState){
        errorState.value = status
    }

    fun postQuarantineStatus(statusCode: String?){
        val quarantineTimeText = webLocalizationService.provide(R.string.view_78_text_8)
        postStatusResult(statusCode, quarantineTimeText)
    }

    /**
     * The raw code is normalized through UserHealth before being mapped to an appearance, so null
     * or unexpected codes still map to a status.
     */
    fun postStatusResult(statusCode: String?, quarantineTimeText: String) {
        val status = UserHealth.normalizeStatus(statusCode)
        statusResult.value = HealthStatusAppearance.forUserHealth(
            status, quarantineTimeText
        )
    }

    /**
     * With daysDifference 5, the text is "5 " followed by a translated suffix. The current company
     * produces QuarantineDaysInfo, and any other company produces QuarantineTextInfo.
     */
    fun postQuarantineDays(daysDifference: Int, isInCurrentCompany: Boolean){
        var quarantineInfoLocationText = "$daysDifference "
        if(isInCurrentCompany){
            quarantineInfoLocationText += webLocalizationService.provide(R.string.view_78_text_29)
            quarantineInfo.postValue(
                QuarantineInfo.QuarantineDaysInfo(quarantineInfoLocationText))
        } else {
            quarantineInfoLocationText += webLocalizationService.provide(R.string.view_78_text_30)
            quarantineInfo.postValue(QuarantineInfo.QuarantineTextInfo(quarantineInfoLocationText))
        }
    }

    override fun onCleared() {
        // Subscriptions are disposed before the ViewModel finishes clearing.
        controller.clearSubscriptions()
        super.onCleared()
    }

    companion object

}
