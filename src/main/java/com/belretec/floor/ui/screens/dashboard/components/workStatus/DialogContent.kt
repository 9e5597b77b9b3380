/*
 * Builds the dialog body as a full-width rounded Card and hands its content to
 * AbsenceDateDialogCardContent. It keeps no state of its own: the picker flags, the chosen dates,
 * the formatter and both callbacks all come from the caller and pass through unchanged.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.themes.DialogDimens
import com.belretec.floor.ui.themes.Dimens
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The MutableState holders are written by the inner content, so they must be the caller's own
 * instances for picks and picker toggles to reach it.
 */
internal class DialogContent(
    private val service: TranslationService,
    private val showStartPicker: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val startDate: MutableState<Date>,
    private val showEndPicker: MutableState<Boolean>,
    private val endDate: MutableState<Date>,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Date, Date) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Horizontal padding is zero so the card keeps the full width. A new
        // AbsenceDateDialogCardContent is built on each run and invoked with the Card's
        // ColumnScope as receiver.
        Card(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = DialogDimens.contentPadding,
                ),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            content =
            { AbsenceDateDialogCardContent(
                service,
                showStartPicker,
                dateFormat,
                startDate,
                showEndPicker,
                endDate,
                onDismiss,
                onConfirm,
            )(this) },
        )
    }
}
