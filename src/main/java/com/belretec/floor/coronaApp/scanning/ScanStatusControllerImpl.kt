/*
 * Sends every status passed to setStatus to both a LiveData and a PublishSubject, and forwards
 * start and stop requests to ScanningService with the held context.
 */
package com.belretec.floor.coronaApp.scanning

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.belretec.floor.coronaApp.ui.healthStatusDashboard.ScanState
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import io.reactivex.subjects.PublishSubject

class ScanStatusControllerImpl(private val context: Context) : ScanStatusController {
    override fun statusStream(): Observable<ScanState> {
        return statusSubject
    }

    /**
     * A PublishSubject replays nothing, so stream subscribers see only statuses set after they
     * subscribe, while the LiveData keeps the latest value.
     */
    private var statusSubject: Subject<ScanState> = PublishSubject.create<ScanState>()
    private val statusLiveData = MutableLiveData<ScanState>()

    init {
        // Starts the LiveData at ScanTimedOut through postValue, which applies it later on the
        // main thread; the subject receives nothing here.
        statusLiveData().postValue(ScanState.ScanTimedOut())
    }

    override fun statusLiveData(): MutableLiveData<ScanState> {
        return statusLiveData
    }

    override fun setStatus(status: ScanState) {
        statusLiveData().postValue(status)
        statusSubject.onNext(status)
    }

    override fun startScanning() {
        ScanningService.startScanning(context)
    }

    override fun stopScanning() {
        ScanningService.stopScanning(context)
    }
}
