/*
 * Starts and stops the periodic upload of detected devices.
 */
package com.belretec.floor.coronaApp.scanning

interface SyncController {
    fun start()
    fun stop()
}
