/*
 * Hands the RxActivityResult and subject it is built with to the Dagger graph, so each helper
 * activity injected from that component receives those same two instances.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject

@Module
@RxResultScope
internal class RxResultModule(
        private val rxResult: RxActivityResult,
        private val subject: PublishSubject<RxActivityResult.Result>
) {

    @Provides
    @RxResultScope
    fun provideRxResult(): RxActivityResult = rxResult

    @Provides
    @RxResultScope
    fun provideSubject(): PublishSubject<RxActivityResult.Result> = subject
}
