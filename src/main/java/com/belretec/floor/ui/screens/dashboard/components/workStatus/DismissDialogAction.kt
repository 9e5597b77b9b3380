/*
 * Callback that sets the passed flag to false, so readers of that state recompose.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Writing the same value again is harmless, so repeated dismiss clicks cause no error.
        state.value = false
    }
}
