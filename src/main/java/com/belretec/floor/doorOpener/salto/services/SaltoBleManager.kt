/*
 * Contract for BLE scanning state and key-based unlock of Salto doors.
 */
package com.belretec.floor.doorOpener.salto.services

interface SaltoBleManager {
    fun stopScanning()
    fun startScanning(mobileKey: String)
    fun unlock(mobileKey: String)
    fun isBleScanning(): Boolean
}
