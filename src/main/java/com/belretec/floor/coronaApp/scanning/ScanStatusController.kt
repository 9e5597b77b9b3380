/*
 * Contract for publishing scan state to both LiveData observers and an Rx stream, and for starting
 * or stopping scanning.
 */
package com.belretec.floor.coronaApp.scanning

import androidx.lifecycle.MutableLiveData
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.ScanState
import io.reactivex.Observable

interface ScanStatusController {
    fun statusLiveData(): MutableLiveData<ScanState>
    fun setStatus(status: ScanState)
    fun startScanning()
    fun stopScanning()
    fun statusStream(): Observable<ScanState>
}
