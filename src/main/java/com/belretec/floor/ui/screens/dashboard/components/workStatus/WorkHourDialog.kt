/*
 * Lets the user pick a time of day and hands it back together with a presence status.
 * WorkHourDialog shows the currently selected time as HH:mm in a bordered row, and clicking that
 * row opens TimePickerDialog. When the user confirms there, a new Calendar replaces
 * WorkHourDialog's selectedTime state and the picker closes. Save passes selectedTime and the
 * unchanged presenceStatus to onTimeSelected. Cancel, back press and outside clicks all call
 * onDismiss. The two remembered states, selectedTime and showTimePicker, live in WorkHourDialog
 * and are changed only through the callbacks it gives the picker.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerLayoutType
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.themes.ButtonDimens
import com.belretec.floor.ui.themes.DialogDimens
import com.belretec.floor.ui.themes.Dimens
import com.belretec.officeapp.belretec.R
import branding.util.TypeScale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shows a 24-hour Material time picker seeded from calendar's hour and minute, and reports the
 * choice as a fresh Calendar through onTimeSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimePickerDialog(
    calendar: Calendar,
    onDismiss :()->Unit,
    onTimeSelected : (Calendar) -> Unit,
    translationService: TranslationService,

) {
    // The state is remembered, so the initial hour and minute are read when the picker enters
    // composition. The caller removes and re-adds this dialog on each opening, so every opening
    // starts from the time currently shown.
    val timePickerState = rememberTimePickerState(
        initialHour = calendar.get(Calendar.HOUR_OF_DAY),
        initialMinute = calendar.get(Calendar.MINUTE),
        is24Hour = true
    )

    // Confirm takes the date from Calendar.getInstance() (now, default time zone), not from the
    // incoming calendar, and zeroes seconds and milliseconds. Picking 14:05 at 09:30:47 therefore
    // yields today at 14:05:00.000. Dismiss only calls onDismiss and reports nothing.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = {
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                    cal.set(Calendar.MINUTE, timePickerState.minute)
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MILLISECOND, 0)
                    onTimeSelected(cal)
                }
            ) {
                // These two labels use the same string keys as WorkHourDialog's Save and Cancel
                // buttons.
                Text(translationService.provide(R.string.view_0_text_25),
                    color = MaterialTheme.colorScheme.onSurface)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(translationService.provide(R.string.view_0_text_16),
                    color = MaterialTheme.colorScheme.onSurface)
            }
        },
        text = { TimePicker(state = timePickerState,
                modifier = Modifier.padding(horizontal = DialogDimens.contentPadding),
                colors = TimePickerDefaults.colors(
                    clockDialColor = MaterialTheme.colorScheme.tertiary,
                    clockDialSelectedContentColor = MaterialTheme.colorScheme.onPrimary,
                    clockDialContentColor = MaterialTheme.colorScheme.onPrimary,
                    selectorColor = MaterialTheme.colorScheme.primaryContainer,
                    containerColor = MaterialTheme.colorScheme.surface,
                    timeSelectorContainerColor = MaterialTheme.colorScheme.tertiary,
                    timeSelectorSelectedContentColor = MaterialTheme.colorScheme.onPrimary
                ),
                layoutType = TimePickerLayoutType.Vertical) },
    )
}

/**
 * presenceStatus is never shown or changed here; it is only passed back with the time on save.
 * calendar defaults to the current moment and serves only as the starting value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkHourDialog(
    presenceStatus: Int,
    calendar: Calendar = Calendar.getInstance(),
    webLocalizationService: TranslationService = rememberWebLocalizationService(),
    onDismiss: () -> Unit,
    onTimeSelected: (Calendar, Int) -> Unit,
) {
    // Without remember keys, the calendar argument is read only on first composition, and later
    // arguments are ignored. Until the picker replaces it, this holds the caller's own Calendar
    // object, so saving right away returns that same instance with its original date and seconds.
    var selectedTime by remember { mutableStateOf(calendar) }
    // Controls whether the separate TimePickerDialog below is composed.
    var showTimePicker by remember { mutableStateOf(false) }

    // Created once per dialog. "HH" is the 0–23 hour, so 7:05 pm shows as 19:05.
    val timeFormat = remember {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    // Back press and outside clicks both route to onDismiss, so both behave like Cancel.
    BasicAlertDialog(
                onDismissRequest = onDismiss,
                modifier = Modifier
                    .fillMaxWidth(),
                properties = DialogProperties(
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    usePlatformDefaultWidth = true
                )
            ){
        Card(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = DialogDimens.contentPadding),
            shape = RoundedCornerShape(Dimens.cornerRadius)){
            Column (modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(vertical = DialogDimens.contentPadding), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) stretches the title across the row, so TextAlign.Center centres
                    // it over the full dialog width.
                    Text(
                        text = webLocalizationService.provide(R.string.view_91_text_2),
                        style = MaterialTheme.typography.titleLarge,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Normal,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.weight(1f)
                    )


                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outline)
                Spacer(Modifier.height(DialogDimens.spacerWidth))
                Column (modifier = Modifier
                    .fillMaxWidth()
                    .padding(DialogDimens.contentPadding, vertical = 0.dp
                    )
                    , verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    // The border is drawn before clip so the outline follows the rounded shape.
                    // Clip comes before clickable so the ripple stays inside the corners. Padding
                    // comes after clickable so the padded area also responds to taps.
                    Row (
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(
                                1.dp,
                                MaterialTheme.colorScheme.outline,
                                shape = RoundedCornerShape(
                                    DialogDimens.optionCornerRadius
                                )
                            )
                            .height(ButtonDimens.statusOptionHeight)
                            .clip(RoundedCornerShape(DialogDimens.optionCornerRadius))
                            .clickable {
                                // Opening the picker does not change selectedTime; only the
                                // picker's confirm does.
                                showTimePicker = true
                            }
                            .padding(
                                horizontal = DialogDimens.optionCornerRadius,
                                vertical = 3.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically

                    ) {
                        // The icon has its own click handler doing the same as the row's. Its
                        // content description reuses the title string.
                        Icon(painter = painterResource(id = R.drawable.clock), contentDescription = webLocalizationService.provide(R.string.view_91_text_2), modifier = Modifier
                            .size(ButtonDimens.attendanceButtonIconSize).clickable { showTimePicker=true}, tint = MaterialTheme.colorScheme.onSurface)
                        // Reformatted on each recomposition, so it updates as soon as the picker
                        // assigns a new Calendar to selectedTime.
                        Text(
                            timeFormat.format(selectedTime.time),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = TypeScale.bodySize,
                            fontWeight = FontWeight.Normal
                        )
                        // With SpaceBetween, this trailing spacer sits at the end of the row and
                        // keeps the time text off the right edge.
                        Spacer(Modifier.width(DialogDimens.spacerWidth))
                    }
                }

                Spacer(modifier = Modifier.height(DialogDimens.spacerWidth))

                // action buttons
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = DialogDimens.contentPadding, vertical = DialogDimens.spacerWidth),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // cancel button
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.onSurfaceVariant)
                        ) {
                        // Cancel leaves selectedTime untouched and only calls onDismiss. The local
                        // selection is lost once the caller removes the dialog.
                        Text(webLocalizationService.provide(R.string.view_0_text_16), fontSize = 16.sp, fontWeight = FontWeight.Normal)
                    }

                    // save button
                    Button(
                        onClick = { onTimeSelected(selectedTime, presenceStatus) },
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primaryContainer,
                            contentColor = MaterialTheme.colorScheme.onPrimary
                        )
                    ) {
                        // Save calls onTimeSelected(selectedTime, presenceStatus) but does not
                        // close the dialog itself. It stays visible until the caller stops
                        // composing it.
                        Text(webLocalizationService.provide(R.string.view_0_text_25), fontSize = 16.sp, fontWeight = FontWeight.Normal)
                    }
                }

            }
        }
    }


    // time picker dialog
    if (showTimePicker) {
        // Composed after BasicAlertDialog, so it opens as a separate dialog above it. Both of its
        // callbacks clear showTimePicker, which removes it from composition and leaves
        // WorkHourDialog showing.
        TimePickerDialog(
            calendar = selectedTime,
            onDismiss = { showTimePicker = false },
            onTimeSelected = { newTime ->
                selectedTime = newTime
                showTimePicker = false
            },
            translationService = webLocalizationService
        )
    }
}
