/*
 * A shared zero-argument callback that does nothing when invoked.
 */
package com.belretec.floor.domain.dashboard.usecase

internal object DashboardUseCaseNoOp : () -> Unit {
    override fun invoke() = Unit
}
