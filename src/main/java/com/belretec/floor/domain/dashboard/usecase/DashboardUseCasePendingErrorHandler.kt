/*
 * Handles an error raised while a scanning requirement is pending by logging the throwable through
 * Timber; the state and coroutine context are ignored.
 */
package com.belretec.floor.domain.dashboard.usecase

import com.belretec.floor.domain.dashboard.model.ScanningRequirementState
import kotlin.coroutines.CoroutineContext
import kotlin.Function3 as ComposableFunction3
import timber.log.Timber

internal object DashboardUseCasePendingErrorHandler :
    ComposableFunction3<Throwable, ScanningRequirementState.Pending, CoroutineContext, Unit> {
    override fun invoke(throwable: Throwable, state: ScanningRequirementState.Pending, context: CoroutineContext) =
        Timber.e(throwable)
}
