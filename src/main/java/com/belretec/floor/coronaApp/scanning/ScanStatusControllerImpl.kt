package com.belretec.floor.coronaApp.scanning

import android.content.Context
import androidx.lifecycle.c0_2
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.ScanState
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import io.reactivex.subjects.c_2

class ScanStatusControllerImpl(private val context: Context) : ScanStatusController {
    override fun statusStream(): Observable<ScanState> {
        return statusSubject
    }

    private var statusSubject: Subject<ScanState> = c_2.d<ScanState>()
    private val statusLiveData = c0_2<ScanState>()

    /**
     * The LiveData starts as ScanTimedOut before any setStatus call. This initial value is not
     * sent to statusStream.
     */
    init {
        statusLiveData().m(ScanState.ScanTimedOut())
    }

    override fun statusLiveData(): c0_2<ScanState> {
        return statusLiveData
    }

    /**
     * Each status goes to the LiveData first, then to stream subscribers.
     */
    override fun setStatus(status: ScanState) {
        statusLiveData().m(status)
        statusSubject.onNext(status)
    }

    override fun startScanning() {
        ScanningService.start(context)
    }

    override fun stopScanning() {
        ScanningService.stop(context)
    }
}
