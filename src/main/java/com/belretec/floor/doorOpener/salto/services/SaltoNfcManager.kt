/*
 * Contract to start NFC with a mobile key and to stop it.
 */
package com.belretec.floor.doorOpener.salto.services

interface SaltoNfcManager {
    fun startNfc(mobileKey: String)
    fun stopNfc()
}
