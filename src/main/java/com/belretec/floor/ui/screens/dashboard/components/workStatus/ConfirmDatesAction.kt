/*
 * Click callback that passes the start and end dates on to the confirm callback.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.runtime.MutableState
import java.util.Date

internal class ConfirmDatesAction(
    private val onConfirm: (Date, Date) -> Unit,
    private val startDate: MutableState<Date>,
    private val endDate: MutableState<Date>,
) : () -> Unit {
    override fun invoke() {
        // Both states are read when the callback fires, so the latest picks are sent.
        onConfirm(startDate.value, endDate.value)
    }
}
