package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult
import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity
import io.reactivex.subjects.PublishSubject

internal class Dagger private constructor(rxActivityResult: RxActivityResult, subject: PublishSubject<RxActivityResult.Result>) {

    private val rxResultComponent: RxActivityResultComponent =
        DaggerRxActivityResultComponent.builder()
            .rxResultModule(RxResultModule(rxActivityResult, subject))
            .build()


    companion object {

        // Holds each call's graph under the key that its helper activity's intent carries, until
        // the result is delivered.
        private val instances = HashMap<Int, Dagger>()
        private var lastKey = 0

        // Every call builds a new component under a new key, so the helper activity of each call,
        // also when made again, receives that call's result and subject.
        fun initialize(rxActivityResult: RxActivityResult, subject: PublishSubject<RxActivityResult.Result>): Int {
            instances[++lastKey] = Dagger(rxActivityResult, subject)
            return lastKey
        }

        fun injectInto(activity: RxResultActivity, key: Int) {
            // Throws IllegalStateException unless initialize has run for this key.
            (instances[key] ?: throw IllegalStateException("Dagger needs to be initialized first!")).rxResultComponent.inject(activity)
        }

        fun release(key: Int) {
            instances.remove(key)
        }
    }
}
