/*
 * Shows a dialog for choosing an absence period as a start and an end date, each picked in its own
 * date picker dialog shown over the main content. Two remembered MutableState holders carry the
 * dates. One effect copies the start picker's selection into startDate and another copies the end
 * picker's selection into endDate. Both holders go to DialogContent along with the open flags and
 * the callbacks. When a new start date falls after the current end date, the end date moves onto
 * it, and a counter rebuilds the end picker's state so it opens on the moved date.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.services.TranslationService

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Lets the user pick an absence start and end date. The end date is never before the start date,
 * and both stay between today and maxDaysAhead days ahead. onDateSelected receives the pair. As the
 * pickers do, the dialog holds each day as its midnight in UTC.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AbsenceDateDialog(
    initialStartDate: Date = Date(Calendar.getInstance().utcMillis),
    initialEndDate: Date = Date(Calendar.getInstance().utcMillis),
    maxDaysAhead: Int,
    webLocalizationService: TranslationService = rememberWebLocalizationService(),
    onDismiss: () -> Unit,
    onDateSelected: (Date, Date) -> Unit,
) {
    // Remembered without a key, so these start from the initial parameters only on first
    // composition; later parameter changes are ignored.
    val startDate = remember { mutableStateOf(initialStartDate) }
    val endDate = remember { mutableStateOf(initialEndDate) }

    // Only ever set to false in this function, by the pickers' buttons and dismiss requests;
    // DialogContent receives the holders themselves.
    val showStartDatePicker = remember { mutableStateOf(false) }
    val showEndDatePicker = remember { mutableStateOf(false) }

    // Formats in UTC so a day held as its UTC midnight prints as its own date; in a zone at UTC-5,
    // local formatting would show the 15th's midnight as the 14th.
    val dateFormatter = remember { SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") } }

    // Computed once per dialog instance, so a later change to maxDaysAhead is ignored. For
    // example, opened on the 10th with maxDaysAhead = 3, the limit is the 13th at 23:59:59 UTC,
    // so that the pickers' 13th, its midnight in UTC, is the last day offered.
    val maxDateMillis =
        remember {
            Calendar.getInstance()
                .apply {
                    add(Calendar.DAY_OF_YEAR, maxDaysAhead)
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                }
                .utcMillis
        }

    // Today's midnight in UTC, as the pickers give today. This is the earliest selectable moment
    // for both pickers.
    val minDateMillis =
        remember {
            Calendar.getInstance()
                .apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                .utcMillis
        }

    // DatePicker state for start date
    val startDateMillis = startDate.value.time
    // rememberDatePickerState takes initialSelectedDateMillis only when first remembered, so later
    // changes to startDate do not move this picker's selection.
    val startDatePickerState =
        rememberDatePickerState(
            initialSelectedDateMillis = startDateMillis,
            selectableDates =
                object : SelectableDates {
                    @ExperimentalMaterial3Api
                    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                        // Only allow selection from minDateMillis to maxDateMillis
                        return utcTimeMillis >= minDateMillis && utcTimeMillis <= maxDateMillis
                    }
                },
        )

    // Used to force recomposition and reset DatePickerState after shifting end date
    val forceRefreshKey = remember { mutableIntStateOf(0) }
    // A new DatePickerState is built only when forceRefreshKey changes, which discards any
    // selection left in the old state.
    val refreshedPickerState =
        remember(forceRefreshKey.intValue) {
            // Read when the state is rebuilt, so after a clamp the new picker opens on the clamped
            // end date rather than the stale one.
            val endMillis = endDate.value.time
            DatePickerState(
                locale = Locale.getDefault(),
                initialSelectedDateMillis = endMillis,
                selectableDates =
                    object : SelectableDates {
                        @ExperimentalMaterial3Api
                        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                            // Prevent picking a date before start date
                            val date = Date(utcTimeMillis)
                            // Reads startDate.value on each check, so the lower bound follows the
                            // current start without a rebuild; with the start at the 15th's
                            // midnight, the 15th is allowed and the 14th is not.
                            return !date.before(startDate.value) && !date.after(Date(maxDateMillis))
                        }
                    },
            )
        }

    // Auto-correct end date and force picker refresh if end < start
    LaunchedEffect(startDatePickerState.selectedDateMillis) {
        // This also runs on first composition with the initial selection, so an initial end date
        // earlier than the start date is clamped at once.
        startDatePickerState.selectedDateMillis?.let { selected ->
            val selectedDate = Date(selected)
            startDate.value = selectedDate // Sync start date
            // For example, with the end on the 12th and a new start picked on the 15th, the end
            // becomes the 15th and the key goes from 0 to 1.
            if (endDate.value.before(selectedDate)) {
                endDate.value = selectedDate
                forceRefreshKey.intValue += 1
            }
        }
    }

    // Keyed on the selected value, so a rebuilt state whose selection differs from the old one
    // runs this again and writes the same clamped date back.
    LaunchedEffect(refreshedPickerState.selectedDateMillis) {
        refreshedPickerState.selectedDateMillis?.let {
            endDate.value = Date(it)
        }
    }

    // Back press and a tap outside both end in onDismiss; neither picker's flag is touched here.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier =
            Modifier
                .fillMaxWidth(),
        properties =
            DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = true,
            ),
    ) {
        // DialogContent returns a composable that is invoked at once with the trailing
        // parentheses; it gets the state holders, not snapshots of their values, so it works on
        // the same dates the effects update.
        DialogContent(
            service = webLocalizationService,
            showStartPicker = showStartDatePicker,
            dateFormat = dateFormatter,
            startDate = startDate,
            showEndPicker = showEndDatePicker,
            endDate = endDate,
            onDismiss = onDismiss,
            onConfirm = onDateSelected,
        )()
    }

    // Shown as a separate dialog above the main one while its flag is true.
    if (showStartDatePicker.value) {
        // Both buttons only close the picker. The selection has already reached startDate through
        // the effect, so closing by either button keeps the picked date.
        DatePickerDialog(
            onDismissRequest = { showStartDatePicker.value = false },
            confirmButton = {
                TextButton(
                    onClick = { showStartDatePicker.value = false },
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                ) {
                    // The label factory's result is invoked with the button's RowScope as
                    // receiver.
                    SecondaryButtonLabel(webLocalizationService)(this)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showStartDatePicker.value = false },
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                ) {
                    CancelButtonLabel(webLocalizationService)(this)
                }
            },
        ) {
            DatePicker(
                state = startDatePickerState,
                showModeToggle = false,
                colors =
                    DatePickerDefaults.colors(
                        selectedDayContentColor = MaterialTheme.colorScheme.onPrimary,
                        selectedDayContainerColor = MaterialTheme.colorScheme.tertiary,
                        todayContentColor = MaterialTheme.colorScheme.primaryContainer,
                        todayDateBorderColor = MaterialTheme.colorScheme.primary,
                    ),
            )
        }
    }

    // The end picker follows the same pattern as the start picker, but its state is the
    // rebuildable one above.
    if (showEndDatePicker.value) {
        DatePickerDialog(
            onDismissRequest = { showEndDatePicker.value = false },
            confirmButton = {
                TextButton(
                    onClick = { showEndDatePicker.value = false },
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                ) {
                    // As with the start picker, confirming only closes this picker, since endDate
                    // is updated by the effect as soon as the selection changes.
                    SecondaryButtonLabel(webLocalizationService)(this)
                }
            },
            dismissButton = {
                TextButton(
                    onClick = { showEndDatePicker.value = false },
                    colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface),
                ) {
                    TextButtonLabel(webLocalizationService)(this)
                }
            },
        ) {
            // After a clamp, this shows the freshly built state, so the picker opens on the moved
            // end date.
            DatePicker(
                state = refreshedPickerState,
                showModeToggle = false,
                colors =
                    DatePickerDefaults.colors(
                        selectedDayContentColor = MaterialTheme.colorScheme.onPrimary,
                        selectedDayContainerColor = MaterialTheme.colorScheme.tertiary,
                        todayContentColor = MaterialTheme.colorScheme.primaryContainer,
                        todayDateBorderColor = MaterialTheme.colorScheme.primary,
                    ),
            )
        }
    }
}

/** This calendar's local date and time, read as the same date and time in UTC. */
private val Calendar.utcMillis get() = timeInMillis + get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)
