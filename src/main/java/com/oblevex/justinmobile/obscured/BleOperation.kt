/*
 * Connects to a scanned device, authenticates with retries and cancels.
 */
package com.oblevex.justinmobile.obscured

import model.DigitalKey

interface BleOperation {
    fun connect(scannedDevice: ScannedDevice)
    fun authenticate(key: DigitalKey?, retryCount: Int, callback: ProcessCallback)
    fun cancel()
}
