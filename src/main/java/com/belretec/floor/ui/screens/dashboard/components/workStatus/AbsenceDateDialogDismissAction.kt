/*
 * A callable that writes false into the shared showState whenever it is invoked; repeated calls
 * are harmless.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.runtime.MutableState

class AbsenceDateDialogDismissAction(private val showState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { showState.value = false }
}
