/*
 * Builds a Peripheral from a scan result's rssi, tx power and device.
 */
package com.belretec.floor.coronaApp.scanning

import com.polidea.rxandroidble2.scan.ScanResult

fun ScanResult.toPeripheral() = Peripheral(SignalReading(rssi, scanRecord.txPowerLevel), bleDevice)
