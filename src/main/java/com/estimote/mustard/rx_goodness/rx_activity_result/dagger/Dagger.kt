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

        // Holds the most recently built graph; each initialize call replaces it.
        private var instance: Dagger? = null

        // Every call builds a new component, so activities injected afterwards receive this call's
        // result and subject.
        fun initialize(rxActivityResult: RxActivityResult, subject: PublishSubject<RxActivityResult.Result>): Dagger =
            Dagger(rxActivityResult, subject)
                .also {
                    instance = it
                }

        fun injectInto(activity: RxResultActivity) {
            // Throws IllegalStateException until initialize has run.
            DAGGER.rxResultComponent.inject(activity)
        }

        private val DAGGER: Dagger
            get() = instance ?: throw IllegalStateException("Dagger needs to be initialized first!")
    }
}
