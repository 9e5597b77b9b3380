/*
 * Routes uncaught coroutine exceptions into the dashboard view model. Each exception is logged and
 * passed to the view model's error handler inside a new coroutine on viewModelScope.
 */
package com.belretec.floor.ui.screens.dashboard

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

// Hands uncaught coroutine errors to the view model's error handling on its own scope
class DashboardViewModelExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: DashboardViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // Launching a new coroutine runs the handling on the view model's own scope rather than in
        // the failed coroutine's context.
        viewModel.viewModelScope.launch {
            HandleErrorLambda(exception, viewModel).handle()
        }
    }
}
