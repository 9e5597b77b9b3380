/*
 * Contract combining Salto BLE scanning, unlock and NFC start and stop operations.
 */
package com.belretec.floor.doorOpener.salto.services

interface SaltoDoorOpener {
    fun stopScanning()
    fun startScanning()
    fun unlock()
    fun isBleScanning(): Boolean
    fun startNfc()
    fun stopNfc()
}
