/*
 * Dashboard error outcome: a message, which may be null, or no error.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

sealed class ErrorState {
    class ErrorMessageState(val errorMessage: String?) : ErrorState()
    object NoErrorState : ErrorState()
}
