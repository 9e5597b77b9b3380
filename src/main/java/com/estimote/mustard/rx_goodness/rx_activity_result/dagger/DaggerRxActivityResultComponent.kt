package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import com.estimote.mustard.rx_goodness.rx_activity_result.RxResultActivity

/** The component that Dagger builds for [RxActivityResultComponent]: it injects the module's subject. */
internal class DaggerRxActivityResultComponent private constructor(
    private val module: RxResultModule
) : RxActivityResultComponent {

    override fun inject(activity: RxResultActivity) {
        activity.subject = module.provideSubject()
    }

    class Builder internal constructor() {
        private var module: RxResultModule? = null

        internal fun rxResultModule(module: RxResultModule): Builder = apply { this.module = module }

        internal fun build(): RxActivityResultComponent =
            DaggerRxActivityResultComponent(checkNotNull(module) { "RxResultModule must be set" })
    }

    companion object {
        fun builder(): Builder = Builder()
    }
}
