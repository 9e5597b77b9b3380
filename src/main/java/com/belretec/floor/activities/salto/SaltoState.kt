/*
 * Callbacks a presenter uses to drive the Salto settings screen: reflecting switch states, asking
 * for Bluetooth and scan permissions, starting or stopping the door-opener service, and showing
 * errors.
 */
package com.belretec.floor.activities.salto

import android.view.View
import com.belretec.floor.activities.base.BaseActivityView
import com.belretec.floor.models.ACSUserCard
import com.belretec.floor.models.room.UserCredentials

interface SaltoState : BaseActivityView {
    fun setBleOptionSelected(optionSelected: Boolean)
    fun setNfcOptionSelected(optionSelected: Boolean)
    fun requestBleScanRequirements()
    fun startDoorOpenerService(
        doorOpenerForegroundServiceAction: String?,
        userCredentials: UserCredentials,
        acsUserCards: List<ACSUserCard>
    )
    fun requestBluetoothEnable()
    fun showConnectionError()
    fun showRequiredPermissions()
    /**
     * Takes a nullable View so it can serve as a layout click handler.
     */
    fun openDoorClick(view: View?)
    fun stopDoorOpenerForegroundService()
    fun setNfcOptionVisible(visible: Boolean)
    fun showPermissionError()
    fun requestBleScanRequirementsOnResume()
}
