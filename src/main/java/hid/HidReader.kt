/*
 * Declares a reader that is set up with an a_2 facade and accepts nullable RSSI and trigger
 * settings. It starts and stops BLE scanning, with an isDummy flag on each call, and starts and
 * stops NFC. isBleScanning reports the scanning state.
 */
package hid

import com.selbevia.origo.a_2
import com.belretec.floor.models.HidRssiType
import com.belretec.floor.models.HidTriggerType

interface HidReader {

    fun init(origoKeysApiFacade: a_2)

    fun setRssi(hidRssiType: HidRssiType?)

    fun setTrigger(hidTriggerType: HidTriggerType?)

    fun startBleScanning(isDummy: Boolean)

    fun stopBleScanning(isDummy: Boolean)

    fun isBleScanning(): Boolean

    fun startNfc()

    fun stopNfc()
}
