/*
 * Renders the body of a dialog where the user picks a start and an end date for an absence, then
 * confirms or cancels. AbsenceDateDialogCardContent receives MutableState holders when it is
 * built, and its invoke draws the card from their current values. Tapping a date row only raises
 * the matching picker flag: this class never lowers those flags and never writes the dates. The
 * dates are read through State.value during composition, so each change to them redraws the shown
 * dates and re-checks whether Confirm is enabled. Cancel goes to onDismiss, and Confirm passes
 * both dates to onDateSelected.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.themes.ButtonDimens
import com.belretec.floor.ui.themes.DialogDimens
import com.belretec.officeapp.belretec.R

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The MutableState constructor values are shared references. A flag set here is seen by every
 * other holder of the same state, and a new startDate or endDate set elsewhere appears here on the
 * next recomposition.
 */
internal class AbsenceDateDialogCardContent(
    private val webLocalizationService: TranslationService,
    private val showStartDatePicker: MutableState<Boolean>,
    private val dateFormat: SimpleDateFormat,
    private val startDate: MutableState<Date>,
    private val showEndDatePicker: MutableState<Boolean>,
    private val endDate: MutableState<Date>,
    private val onDismiss: () -> Unit,
    private val onDateSelected: (Date, Date) -> Unit,
) {
    /**
     * As an operator invoke, an instance can be called like a composable function. It must run
     * inside composition and rebuilds the whole card on each call.
     */
    @Composable
    operator fun invoke(card: ColumnScope) {

    // The outer column has no horizontal padding, so the divider below spans the full card width.
    // Each inner section adds DialogDimens.contentPadding itself.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 0.dp, vertical = DialogDimens.contentPadding)
    ) {
        // Title
        androidx.compose.foundation.layout.Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 5.dp)
        ) {
            // weight(1f) stretches the title across the whole row, and TextAlign.Center then
            // centres it within that width. The !! makes a null translation throw a
            // NullPointerException during composition instead of showing nothing, and the same
            // holds for every getText call below that ends in !!.
            Text(
                text = webLocalizationService.getText(R.string.view_90_text_1)!!,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Black,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier
                    .weight(1f),
                textAlign = TextAlign.Center
            )
        }
        HorizontalDivider(color = MaterialTheme.colorScheme.outline)

        Spacer(modifier = Modifier.height(DialogDimens.spacerWidth))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DialogDimens.contentPadding, vertical = 0.dp)
        ) {
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = DialogDimens.spacerWidth)
            ) {
                // The info icon's description is a fixed string, while the calendar icons below
                // use translated text.
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.info_circle),
                    contentDescription = "Info",
                    modifier = Modifier.size(DialogDimens.iconInnerSize),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(modifier = Modifier.width(DialogDimens.spacerWidth))
                Text(
                    text = webLocalizationService.getText(R.string.view_90_text_2)!!,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.ExtraBold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(
                text = webLocalizationService.getText(R.string.view_90_text_3)!!,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 4.dp)
            )
            // Modifier order matters here. The border is drawn first, then clip bounds the
            // clickable's ripple to the same rounded shape. Because padding comes after clickable,
            // the padded area is part of the tap target; moving padding earlier would shrink it to
            // the inner content.
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(DialogDimens.optionCornerRadius)
                    )
                    .height(ButtonDimens.statusOptionHeight)
                    .clip(RoundedCornerShape(DialogDimens.optionCornerRadius))
                    .clickable {
                        // This only raises the flag; nothing in this class sets it back to false
                        // or changes startDate.
                        showStartDatePicker.value = true
                    }
                    .padding(
                        horizontal = DialogDimens.optionCornerRadius,
                        vertical = 3.dp
                    )
            ) {
                // The icon has its own clickable that sets the same flag, so a tap it consumes has
                // the same effect as a tap elsewhere on the row. Its description takes getText's
                // result without !!, so a null there is accepted.
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = webLocalizationService.getText(R.string.view_90_text_3),
                    modifier = Modifier
                        .size(ButtonDimens.attendanceButtonIconSize)
                        .clickable {
                            showStartDatePicker.value = true
                        },
                    tint = MaterialTheme.colorScheme.onSurface
                )
                // Reading startDate.value here subscribes this composition to the state, so
                // replacing the Date redraws the text. How much of the Date is shown depends
                // entirely on dateFormat's pattern.
                Text(
                    text = dateFormat.format(startDate.value),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Light,
                )
                // With SpaceBetween, this trailing spacer is the row's third item, so the date
                // text sits in the middle of the row rather than at its right edge.
                Spacer(modifier = Modifier.width(DialogDimens.spacerWidth))
            }
        }

        Spacer(modifier = Modifier.height(DialogDimens.spacerWidth))

        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DialogDimens.contentPadding, vertical = 0.dp)
        ) {

            Text(
                text = webLocalizationService.getText(R.string.view_90_text_4)!!,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .padding(start = 4.dp, bottom = 4.dp)
            )
            // This row has the same layout and modifier order as the start-date row, but tapping
            // it raises showEndDatePicker instead.
            androidx.compose.foundation.layout.Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outline,
                        RoundedCornerShape(DialogDimens.optionCornerRadius)
                    )
                    .height(ButtonDimens.statusOptionHeight)
                    .clip(RoundedCornerShape(DialogDimens.optionCornerRadius))
                    .clickable {
                        showEndDatePicker.value = true
                    }
                    .padding(
                        horizontal = DialogDimens.optionCornerRadius,
                        vertical = 3.dp
                    )
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = webLocalizationService.getText(R.string.view_90_text_4),
                    modifier = Modifier
                        .size(ButtonDimens.attendanceButtonIconSize)
                        .clickable {
                            showEndDatePicker.value = true
                        },
                    tint = MaterialTheme.colorScheme.onSurface
                )
                Text(
                    text = dateFormat.format(endDate.value),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Light,
                )
                Spacer(modifier = Modifier.width(DialogDimens.spacerWidth))
            }
        }

        Spacer(modifier = Modifier.height(DialogDimens.spacerWidth))

        // spacedBy(8.dp), together with weight(1f) on both buttons, splits the remaining width
        // evenly. If 300 dp remain after the row's padding, each button gets (300 − 8) / 2 = 146
        // dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DialogDimens.contentPadding, vertical = DialogDimens.spacerWidth)
        ) {
            // The qualified reference names the class's onDismiss property, which is passed on
            // unchanged as the click handler.
            OutlinedButton(
                onClick = this@AbsenceDateDialogCardContent.onDismiss,
                modifier = Modifier
                    .weight(1f),
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = MaterialTheme.colorScheme.onSurface
                ),
                border = BorderStroke(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.primaryContainer
                ),
                content = {
                    Text(
                        text = webLocalizationService.getText(R.string.view_14_view_buttons_cancel_button_1_text)!!,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Light
                    )
                }
            )

            // Confirming is only possible when the end date is not before the start date
            val isEndDateValid = endDate.value >= startDate.value

            // The Date comparison uses compareTo on full millisecond instants, not calendar days,
            // and equal values pass. For example, a start of 10:00 and an end of 09:00 on the same
            // day disables the button, even if dateFormat shows only the day. Both values are read
            // again when the click happens.
            Button(
                onClick = { onDateSelected(startDate.value, endDate.value) },
                modifier = Modifier.weight(1f),
                enabled = isEndDateValid,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ),

                content = {
                    Text(
                        text = webLocalizationService.getText(R.string.view_14_view_buttons_confirm_button_1_text)!!,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Light
                    )
                }
            )
        }
    }
    }
}
