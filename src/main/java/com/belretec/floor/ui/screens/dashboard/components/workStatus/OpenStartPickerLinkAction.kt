/*
 * Behaves exactly like OpenStartPickerAction, setting the passed start-picker flag to true.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.runtime.MutableState

internal class OpenStartPickerLinkAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
