package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity
import dagger.Component

@RxResultScope
@Component(modules = [RxResultModule::class])
internal interface RxActivityResultComponent {
    fun inject(activity: RxResultActivity)
}
