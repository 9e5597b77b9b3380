/*
 * Scan lifecycle states; only ScanActive reports isScanning as true, and all the others report
 * false.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

sealed class ScanState (val isScanning: Boolean) {
    class ScanNotStarted: ScanState(false)
    class ScanStopped: ScanState(false)
    class ScanCancelled: ScanState(false)
    class ScanFinished: ScanState(false)
    class ScanTimedOut: ScanState(false)
    class ScanActive: ScanState(true)
}
