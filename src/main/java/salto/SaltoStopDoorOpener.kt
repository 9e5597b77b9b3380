package salto

import android.content.Context
import android.content.Intent
import com.belretec.floor.doorOpener.DoorController
import com.belretec.floor.doorOpener.foregroundService.SaltoDoorOpenerForegroundService
import com.belretec.floor.doorOpener.salto.services.SaltoDoorOpener
import com.belretec.floor.models.TerminalType
import dagger.Lazy

/**
 * Stops Salto door opening. The opener is taken lazily, so building this never builds the opener.
 */
class SaltoStopDoorOpener(
    private val saltoDoorOpener: Lazy<SaltoDoorOpener>,
    private val context: Context
) : DoorController() {
    override val terminalType: TerminalType = TerminalType.SALTO

    override fun open() {
        stop()
    }

    override fun close() {
        saltoDoorOpener.get().stopScanning()
    }

    /**
     * Stops BLE scanning, NFC and the Salto foreground service.
     */
    fun stop() {
        close()
        saltoDoorOpener.get().stopNfc()
        context.stopService(Intent(context, SaltoDoorOpenerForegroundService::class.java))
    }
}
