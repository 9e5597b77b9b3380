/*
 * Stops HID door reading instead of opening a door: open() first stops BLE scanning through
 * close(), then stops NFC, both on the injected HidReader.
 */
package com.belretec.floor.doorOpener.hid

import com.belretec.floor.doorOpener.DoorController
import com.belretec.floor.models.TerminalType
import hid.HidReader
import javax.inject.Inject

class HidStopDoorOpener @Inject constructor(private val hidDoorOpener: HidReader) : DoorController() {
    override val terminalType: TerminalType = TerminalType.HID

    override fun open() {
        close()
        stopNfc()
    }

    override fun close() {
        hidDoorOpener.stopBleScanning(false)
    }


    fun stopNfc() {
        hidDoorOpener.stopNfc()
    }
}
