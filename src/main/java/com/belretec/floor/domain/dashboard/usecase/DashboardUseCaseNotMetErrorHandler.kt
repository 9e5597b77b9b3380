/*
 * Handles an error raised while a scanning requirement is not met by logging the throwable through
 * Timber; the state and coroutine context are ignored.
 */
package com.belretec.floor.domain.dashboard.usecase

import com.belretec.floor.domain.dashboard.model.ScanningRequirementState
import kotlin.coroutines.CoroutineContext
import kotlin.Function3 as ComposableFunction3
import timber.log.Timber

internal object DashboardUseCaseNotMetErrorHandler :
    ComposableFunction3<Throwable, ScanningRequirementState.NotMet, CoroutineContext, Unit> {
    override fun invoke(throwable: Throwable, notMet: ScanningRequirementState.NotMet, context: CoroutineContext) =
        Timber.e(throwable)
}
