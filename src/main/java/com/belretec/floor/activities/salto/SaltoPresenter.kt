/*
 * Presenter for a Salto door-opening screen that keeps the BLE and NFC toggles in line with stored
 * preferences, device radio state and the user's access cards. On resume it loads user credentials
 * from the repository, then the company profile's ACS cards, then applies the scanning state and
 * registers Bluetooth, location and NFC broadcast receivers; on pause it unregisters them and
 * detaches from the monitor. Turning BLE on goes through a requirements check that either starts
 * the door-opener service with credentials and cards or maps the failure to a view prompt.
 * userCredentials and acsUserCards are lateinit and set only inside repository callbacks, so any
 * path that reads them must run after those callbacks.
 */
package com.belretec.floor.activities.salto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.door.BleScanningRequirementsService
import app.door.DoorOpenerMonitorApi
import salto.SaltoStopDoorOpener
import com.belretec.floor.App
import com.belretec.floor.EventBus
import com.belretec.floor.activities.base.BasePresenter
import com.belretec.floor.broadcastReceivers.BluetoothStateReceiver
import com.belretec.floor.broadcastReceivers.LocationProvidersReceiver
import com.belretec.floor.broadcastReceivers.NfcStateReceiver
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.doorOpener.ACSHelper
import com.belretec.floor.doorOpener.AppKilledDetectingService
import com.belretec.floor.doorOpener.NfcHelper
import com.belretec.floor.doorOpener.ScanningRequirementsListener
import com.belretec.floor.doorOpener.di.qualifiers.SaltoQualifier
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService
import com.belretec.floor.doorOpener.salto.services.SaltoAcsController
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener
import com.belretec.floor.helpers.BluetoothUtils
import com.belretec.floor.helpers.LocationSettingsHelper
import com.belretec.floor.helpers.ServiceHelper
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.ScanningRequirementsResponseEnum
import com.belretec.floor.models.room.UserCompanyProfile
import com.belretec.floor.models.room.UserCredentials
import com.belretec.officeapp.belretec.R
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements the receiver listener interfaces so that it can subscribe itself to each receiver it
 * creates, and the scanning listener so that the monitor and the requirements check can report
 * back through onScanningRequirementsResponse.
 */
class SaltoPresenter @Inject constructor(view: SaltoState?) : BasePresenter<SaltoState>(view),
    SaltoSettingsPresenter,
    ScanningRequirementsListener,
    BluetoothStateReceiver.BluetoothOffListener,
    LocationProvidersReceiver.GpsDisabledListener,
    NfcStateReceiver.NfcOffListener {

    @Inject lateinit var appContext: Context
    @Inject lateinit var bleScanningRequirementsService: BleScanningRequirementsService
    @Inject lateinit var stopDoorOpener: SaltoStopDoorOpener
    @Inject lateinit var saltoDoorOpener: SaltoDoorOpener
    @Inject lateinit var nfcHelper: NfcHelper
    @Inject lateinit var saltoNfcUpdateHandler: SaltoAcsController
    /**
     * The field use-site target puts the qualifier on the backing field, so injection picks the
     * Salto-qualified binding of DoorOpenerMonitorApi.
     */
    @field:SaltoQualifier
    @Inject
    lateinit var doorOpenerReceiversManager: DoorOpenerMonitorApi

    /**
     * Assigned in the loadUserCredentials callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userCredentials: UserCredentials
    /**
     * Assigned in the loadAcsUserCards callback, which runs after userCredentials has been set.
     */
    private lateinit var acsUserCards: List<ACSUserCard>

    /**
     * Each receiver stays null until its register method runs; the unregister methods skip a null
     * receiver.
     */
    private var nfcStateReceiver: NfcStateReceiver? = null
    private var btStateReceiver: BluetoothStateReceiver? = null
    private var locationStateReceiver: LocationProvidersReceiver? = null

    /**
     * Created on first use and bound to the main looper; onActivityStopped clears anything still
     * queued on it.
     */
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Uses the stored BLE flag rather than the live scanner: if the flag is set, the requirements
     * are checked again, which may restart the door opener; if not, a running foreground service
     * is stopped.
     */
    private fun refreshScanning() {
        if (sharedPrefService.isBleScanningActive()) {
            view?.setBleOptionSelected(true)
            checkScanningRequirements()
        } else {
            stopDoorOpenerForegroundService()
            view?.setBleOptionSelected(false)
        }
    }

    /**
     * NFC is shown as on and toggled only when the controller finds Salto NFC usable for these
     * cards at the selected office.
     */
    private fun applyNfcUpdate(selectedOfficeId: Int) {
        val isSaltoNfcAvailable: Boolean =
            saltoNfcUpdateHandler.isSaltoNfcAvailable(acsUserCards, selectedOfficeId)
        view?.setNfcOptionSelected(isSaltoNfcAvailable)
        saltoNfcUpdateHandler.toggleNfc(isSaltoNfcAvailable)
    }

    /**
     * Returns false when the cards are disabled for the selected office; in that case it also
     * shows a failure dialog, clears both stored scanning flags and stops the foreground service
     * before returning.
     */
    private fun checkCardsEnabled(): Boolean {
        val ck: String = userCredentials.companyKey
        val email: String = userCredentials.userEmail

        if (ACSHelper.checkIfCardsAreDisabled(acsUserCards, getOfficeId(ck, email))) {
            showStatementDialog(
                StatementDialog.KindOfStatement.FAILURE,
                webLocalizationService.provide(R.string.view_80_text_9)
            )
            resetScanningState()
            stopDoorOpenerForegroundService()
            return false
        }
        return true
    }

    private fun getOfficeId(companyKey: String, email: String): Int {
        return sharedPrefService.getSelectedOfficeId(companyKey, email)
    }

    /**
     * The callback casts the holder value to a profile, stores its cards, hides the loading
     * indicator and only then starts scanning, so startScanning always sees cards.
     */
    private fun loadAcsUserCards(companyKey: String, email: String) {
        daoRepository.subscribeUserCompanyProfile(companyKey, email) { holder ->
            val profile: UserCompanyProfile = holder.value as UserCompanyProfile
            acsUserCards = profile.acsUserCards
            val selectedOfficeId: Int = getOfficeId(companyKey, email)
            hideLoading()
            startScanning(selectedOfficeId)
        }
    }

    /**
     * Second step of the load chain: the credentials supply the company key and email that key the
     * profile lookup.
     */
    private fun loadUserCredentials() {
        daoRepository.subscribeUserCredentials { holder ->
            userCredentials = holder.value as UserCredentials
            val companyKey: String = userCredentials.companyKey
            val userEmail: String = userCredentials.userEmail
            loadAcsUserCards(companyKey, userEmail)
        }
    }

    /**
     * BLE is unchecked before the cause is mapped to a prompt; ALL_REQUIREMENTS_FULFILLED and any
     * other value only leave it unchecked.
     */
    private fun showRequirementError(srre: ScanningRequirementsResponseEnum) {
        view?.setBleOptionSelected(false)
        when (srre) {
            ScanningRequirementsResponseEnum.LOCATION_IS_NOT_ENABLED -> view?.showRequiredPermissions()
            ScanningRequirementsResponseEnum.DEVICE_NOT_SUPPORT_BLE -> view?.showConnectionError()
            ScanningRequirementsResponseEnum.PERMISSIONS_ARE_NOT_GRANTED -> view?.requestBleScanRequirementsOnResume()
            ScanningRequirementsResponseEnum.BLE_IS_NOT_ENABLED -> view?.requestBluetoothEnable()
            ScanningRequirementsResponseEnum.ANDROID_API_TOO_LOW -> view?.showPermissionError()
            ScanningRequirementsResponseEnum.NO_ACS_USER_CARD -> showNoCardDialog()
            else -> {}
        }
    }

    /**
     * Builds a new receiver, subscribes this presenter, and registers it on the application
     * context, using the overload with the not-exported flag on newer API levels.
     */
    private fun registerBluetoothReceiver() {
        btStateReceiver = BluetoothStateReceiver()
        btStateReceiver!!.addBluetoothOffListener(this)

        btStateReceiver!!.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.registerReceiver(it, it.intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                appContext.registerReceiver(it, it.intentFilter)
            }
        }
    }

    private fun registerLocationReceiver() {
        locationStateReceiver = LocationProvidersReceiver()
        locationStateReceiver!!.addGpsDisabledListener(this)

        locationStateReceiver!!.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.registerReceiver(it, it.intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                appContext.registerReceiver(it, it.intentFilter)
            }
        }
    }

    private fun registerNfcReceiver() {
        nfcStateReceiver = NfcStateReceiver()
        nfcStateReceiver!!.addNfcOffListener(this)

        nfcStateReceiver!!.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appContext.registerReceiver(it, it.intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                appContext.registerReceiver(it, it.intentFilter)
            }
        }
    }

    /**
     * Order: reflect whether the scanner is already running, fall back to the stored preference
     * only when it is not, apply NFC for the selected office, then register the three receivers.
     */
    private fun startScanning(selectedOfficeId: Int) {
        val bleScanning = saltoDoorOpener.isBleScanning()
        view?.setBleOptionSelected(bleScanning)

        if (!bleScanning) {
            refreshScanning()
        }

        applyNfcUpdate(selectedOfficeId)

        registerBluetoothReceiver()
        registerLocationReceiver()
        registerNfcReceiver()
    }

    /**
     * Starts the service that detects the app being killed and publishes the stop object on the
     * event bus.
     */
    private fun startDoorOpenerService() {
        val serviceIntent: Intent = Intent(appContext, AppKilledDetectingService::class.java)
        appContext.startService(serviceIntent)
        EventBus.publish(stopDoorOpener)
    }

    /**
     * Only a fully satisfied check starts the door opener; any other result goes through the
     * listener callback, so view updates are posted to the main thread.
     */
    private fun checkScanningRequirements() {
        val srre: ScanningRequirementsResponseEnum =
            bleScanningRequirementsService.checkRequirements()
        if (srre == ScanningRequirementsResponseEnum.ALL_REQUIREMENTS_FULFILLED) {
            startDoorOpener()
        } else {
            onScanningRequirementsResponse(srre)
        }
    }

    /**
     * Clears both stored flags and both toggles; the chosen-by-user flags are left unchanged.
     */
    private fun resetScanningState() {
        sharedPrefService.setBleScanningActive(false)
        sharedPrefService.setNfcScanningActive(false)
        view?.let {
            it.setBleOptionSelected(false)
            it.setNfcOptionSelected(false)
        }
    }

    /**
     * Closing the dialog unchecks BLE, so the toggle does not stay on when there is no card.
     */
    private fun showNoCardDialog() {
        val dialogTitle: String =
            webLocalizationService.provide(R.string.view_70_text_10)
        val emailAddress: String =
            webLocalizationService.provide(R.string.view_31_text_8)
        val dialog: StatementDialog = StatementDialog()
        dialog.setKind(StatementDialog.KindOfStatement.FAILURE)
        dialog.setTitle(dialogTitle)
        dialog.setBranding(branding)
        dialog.setEmailAddress(emailAddress)
        dialog.setDismissListener { view?.setBleOptionSelected(false) }
        dialog.show(this)
    }

    private fun showNfcDialog() {
        showDialog(nfcHelper.createNfcDialog { navigationService.openNfcSettings() })
    }

    /**
     * The view receives the start action together with credentials and cards, so both lateinit
     * fields must already be set.
     */
    private fun sendStartDoorOpenerAction() {
        view?.startDoorOpenerService(
            "com.belretec.floor.door_opener.action.start",
            userCredentials,
            acsUserCards
        )
    }

    /**
     * The helper service is started and the flags are saved before the view gets the start action,
     * so the stored state already says active when the door opener starts.
     */
    private fun startDoorOpener() {
        startDoorOpenerService()
        sharedPrefService.setBleScanningActive(true)
        sharedPrefService.setBleChosenByUser(true)
        view?.setBleOptionSelected(true)
        sendStartDoorOpenerAction()
    }

    /**
     * Leaves the chosen-by-user flag to the caller; setBleEnabled(false) clears it after this
     * runs.
     */
    private fun disableScanning() {
        stopDoorOpenerForegroundService()
        view?.setBleOptionSelected(false)
        sharedPrefService.setBleScanningActive(false)
    }

    /**
     * Does not touch the chosen-by-user flag, so NFC turned off at system level (onNfcOff) keeps
     * the user's choice, while setNfcEnabled(false) clears it separately.
     */
    private fun stopNfcScanning() {
        saltoDoorOpener.stopNfc()
        view?.setNfcOptionSelected(false)
        sharedPrefService.setNfcScanningActive(false)
    }

    /**
     * Removes the listener first; an IllegalArgumentException from unregistering a receiver that
     * is not registered is logged and ignored. The field is not cleared, so a repeated call
     * reaches the catch.
     */
    private fun unregisterBluetoothReceiver() {
        btStateReceiver?.let {
            it.removeBluetoothOffListener(this)
            try {
                appContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
    }

    private fun unregisterLocationReceiver() {
        locationStateReceiver?.let {
            it.removeGpsDisabledListener(this)
            try {
                appContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
    }

    private fun unregisterNfcReceiver() {
        nfcStateReceiver?.let {
            it.removeNfcOffListener(this)
            try {
                App.instance.applicationContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                Timber.e(e)
            }
        }
    }

    private fun showNfcStatus() {
        view?.setNfcOptionVisible(nfcHelper.isNfcAvailable())
    }

    /**
     * The view is asked to stop the service only when the helper reports it running.
     */
    private fun stopDoorOpenerForegroundService() {
        if (ServiceHelper.isServiceRunning(SaltoDoorOpenerForegroundService::class.java)) {
            view?.stopDoorOpenerForegroundService()
        }
    }

    /**
     * With no cards the no-card dialog is shown instead of asking for scan permissions.
     */
    private fun checkCardsAvailable() {
        if (acsUserCards.isEmpty()) {
            showNoCardDialog()
        } else {
            view?.requestBleScanRequirements()
        }
    }

    /************************************************************************************************/
    // Callbacks
    /************************************************************************************************/
    override fun onGpsDisabled() {
        // Losing location is treated like the user switching BLE off, so the chosen-by-user flag
        // is cleared as well.
        setBleEnabled(false)
    }

    override fun onBluetoothOff() {
        setBleEnabled(false)
    }

    /**
     * Posting keeps view calls on the main thread whatever thread reports the result; posts still
     * queued when the activity stops are discarded.
     */
    override fun onScanningRequirementsResponse(srre: ScanningRequirementsResponseEnum) {
        mainHandler.post {
            showRequirementError(srre)
        }
    }

    override fun onNfcOff() {
        stopNfcScanning()
    }

    /************************************************************************************************/
    // Listeners
    /************************************************************************************************/
    override fun setBleEnabled(isOn: Boolean) {
        // Example: permissions granted but Bluetooth off leads to BLE_IS_NOT_ENABLED and an enable
        // request, yet chosen-by-user is still set, because the flag is written after the check
        // whatever it returns. Without permissions, the card check runs first and then asks the
        // view for requirements.
        if (isOn) {
            if (BluetoothUtils.hasBlePermissions()) {
                checkScanningRequirements()
                sharedPrefService.setBleChosenByUser(true)
            } else {
                checkCardsAvailable()
            }
        } else {
            disableScanning()
            sharedPrefService.setBleChosenByUser(false)
        }
    }

    /************************************************************************************************/
    // Lifecycle
    /************************************************************************************************/
    override fun onActivityCreated() {
        super.onActivityCreated()
        // Attaches to the monitor so that it can report scanning requirement results here.
        doorOpenerReceiversManager.setListener(this)
    }

    override fun onActivityPaused() {
        // Detaches from the monitor and drops the receivers before the base pause runs;
        // onActivityResumed registers everything again.
        doorOpenerReceiversManager.setListener(null)
        unregisterBluetoothReceiver()
        unregisterLocationReceiver()
        unregisterNfcReceiver()
        super.onActivityPaused()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled results are ignored; for the other results the requirements are checked again
        // only if Bluetooth or location really is on now.
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                // Bluetooth enable request
                1 -> if (BluetoothUtils.isBluetoothEnabled()) {
                    checkScanningRequirements()
                }

                // Location settings request
                5 -> {
                    val locationManager: LocationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (LocationSettingsHelper.isLocationEnabled(locationManager)) {
                        checkScanningRequirements()
                    }
                }
            }
        }
    }

    override fun onActivityResumed() {
        super.onActivityResumed()
        doorOpenerReceiversManager.setListener(this)
        // The loading indicator stays until the profile callback calls hideLoading in
        // loadAcsUserCards.
        view.let { showLoading(true) }
        loadUserCredentials()
        showNfcStatus()
    }

    override fun onActivityStopped() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onActivityStopped()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only request 102 is handled, and requirements are checked again only when the first two
        // results are both granted; otherwise nothing happens.
        if (requestCode == 102) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    checkScanningRequirements()
                }
            }
        }
    }

    override fun setNfcEnabled(isOn: Boolean) {
        // If the cards are disabled, checkCardsEnabled has already shown a dialog and reset state,
        // so neither branch runs. If the cards are enabled but NFC is off, the settings dialog
        // opens and NFC is stopped; otherwise NFC starts and both NFC flags are saved.
        if (isOn) {
            val cardsEnabled: Boolean = checkCardsEnabled()
            if (cardsEnabled && !nfcHelper.isNfcEnabled()) {
                showNfcDialog()
                stopNfcScanning()
            } else if (cardsEnabled) {
                view?.setNfcOptionSelected(true)
                saltoDoorOpener.startNfc()
                sharedPrefService.setNfcScanningActive(true)
                sharedPrefService.setNfcChosenByUser(true)
            }
        } else {
            stopNfcScanning()
            sharedPrefService.setNfcChosenByUser(false)
        }
    }

    override fun openDoor() {
        saltoDoorOpener.unlock()
    }

    companion object
}
