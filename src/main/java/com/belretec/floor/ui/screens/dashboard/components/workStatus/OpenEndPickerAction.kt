/*
 * Callback that sets the end-picker flag to true so the picker is shown.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.runtime.MutableState

internal class OpenEndPickerAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
