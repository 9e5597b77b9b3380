/*
 * The three calls the settings screen makes into its presenter: BLE toggle, NFC toggle, door
 * opening.
 */
package com.belretec.floor.activities.salto

import com.belretec.floor.activities.base.BaseView

interface SaltoSettingsPresenter: BaseView {
    fun setBleEnabled(isOn: Boolean)
    fun setNfcEnabled(isOn: Boolean)
    fun openDoor()
}
