/*
 * Callback that clears the given start-picker flag; composables reading it recompose without the
 * picker.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.runtime.MutableState

internal class HideStartPickerAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
