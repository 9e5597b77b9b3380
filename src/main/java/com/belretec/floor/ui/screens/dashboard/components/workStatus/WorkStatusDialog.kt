/*
 * Shows a modal dialog where the user picks one of four presence statuses, coded 0 to 3, for the
 * current presence. WorkStatusDialog reads the Presence to choose the title, the initially checked
 * option and whether the dialog may be dismissed. It then draws one StatusOption row per code.
 * Each row gets its label and icon from getPresenceStatusResources and reports taps back up. The
 * dialog stores the tapped code as its local selection and forwards it through onStatusSelected.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.models.Presence
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.themes.ButtonDimens
import com.belretec.floor.ui.themes.DialogDimens
import com.belretec.floor.ui.themes.Dimens
import com.belretec.officeapp.belretec.R

/**
 * Opting in is required because BasicAlertDialog is marked experimental in Material3. The dialog
 * never closes itself: onDismiss is only handed to the dialog as its dismiss request, and a
 * selection is only reported through onStatusSelected, so the caller decides when to stop showing
 * it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WorkStatusDialog(
    presence: Presence,
    webLocalizationService: TranslationService = rememberWebLocalizationService(),
    onDismiss: () -> Unit,
    onStatusSelected: (Int) -> Unit,
) {
    // The dialog can only be dismissed when no presence update is required
    val canDismiss = !presence.haveToUpdatePresence()
    // When canDismiss is false, back presses and taps outside no longer trigger onDismissRequest.
    // Closing then depends on how the caller reacts to onStatusSelected.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        properties = DialogProperties(
            dismissOnBackPress = canDismiss,
            dismissOnClickOutside = canDismiss,
            usePlatformDefaultWidth = true
        ),
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DialogDimens.contentPadding),
            shape = RoundedCornerShape(Dimens.cornerRadius)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(vertical = DialogDimens.contentPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // A null textOfTheDay falls back to a localized default title. The weight of
                    // 1f stretches the text across the row so that centered alignment centers it
                    // within the dialog.
                    Text(
                        text = presence.textOfTheDay
                            ?: webLocalizationService.getText(R.string.view_20_text_23),
                        style = MaterialTheme.typography.titleMedium,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.onSurface,
                        modifier = Modifier.weight(1f)
                    )
                }
                HorizontalDivider(
                    color = MaterialTheme.colorScheme.outline
                )
                Spacer(modifier = Modifier.height(DialogDimens.contentPadding))
                // These four codes match the explicit branches of getPresenceStatusResources, so
                // every row gets its own label and icon.
                val statusOptions = listOf(0, 1, 2, 3)
                // getOrNull turns the stored status into the initial selection. For example, a
                // presenceStatus of 2 checks the third row, while values such as -1 or 7 give null
                // and leave every radio button unchecked. Because remember has no key, this runs
                // once per dialog instance, and later changes to presence.presenceStatus do not
                // reset the selection.
                var selectedStatus by remember { mutableStateOf<Int?>(statusOptions.getOrNull(presence.presenceStatus)) }
                // Each tap updates the local selection before notifying the caller, so the radio
                // button redraws even if the caller does nothing. Tapping the already selected row
                // still calls onStatusSelected again.
                statusOptions.forEach { status ->
                    StatusOption(
                        webLocalizationService = webLocalizationService,
                        status = status,
                        selected = selectedStatus != null && status == selectedStatus,
                        onStatusSelected = {
                            selectedStatus = status
                            onStatusSelected(status)
                        }
                    )
                    // The spacer follows every row, including the last one, so extra space is left
                    // at the bottom of the list.
                    Spacer(modifier = Modifier.height(DialogDimens.spacerWidth))
                }
            }
        }
    }
}

/**
 * Tapping anywhere on the row and tapping the radio button both invoke the same callback with this
 * row's status, so the two touch targets always behave identically.
 */
@Composable
private fun StatusOption(
    webLocalizationService: TranslationService,
    status: Int,
    selected: Boolean,
    onStatusSelected: (Int) -> Unit
) {
    val details = getPresenceStatusResources(status)
    // The label is resolved once here and reused as the radio button's content description, so
    // accessibility services announce the status name instead of a bare radio button.
    val word = webLocalizationService.getText(details.textResId)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ButtonDimens.statusOptionHeight)
            .padding(horizontal = DialogDimens.contentPadding)
            .border(1.dp, MaterialTheme.colorScheme.outline, shape = RoundedCornerShape(DialogDimens.optionCornerRadius))
            .clip(RoundedCornerShape(DialogDimens.optionCornerRadius))
            .clickable {
                onStatusSelected(status)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The icon repeats the label as its content description.
        Icon(
            painter = painterResource(id = details.iconResId),
            contentDescription = webLocalizationService.getText(details.textResId),
            modifier = Modifier.padding(start = ButtonDimens.statusOptionPadding).size(ButtonDimens.attendanceButtonIconSize),
            tint = MaterialTheme.colorScheme.onSurface
        )
        Text(
            text = webLocalizationService.getText(details.textResId),
            modifier = Modifier
                .padding(start = ButtonDimens.statusOptionPadding)
                .weight(1f),
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold
            ),
            color = MaterialTheme.colorScheme.onSurface
        )
        RadioButton(
            selected = selected,
            onClick = { onStatusSelected(status) },
            modifier = Modifier.padding(end = ButtonDimens.statusOptionPadding).semantics { contentDescription = word },
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.onSurface,
                unselectedColor = MaterialTheme.colorScheme.outline
            )
        )
    }
}

/**
 * Maps a status code to its label string and icon. Any code outside 0 to 3 falls back to the
 * resources used for 0, so for example a status of 5 shows the building icon with the first label.
 */
private fun getPresenceStatusResources(status: Int): PresenceStatusResources {
    return when (status) {
        0 -> PresenceStatusResources(R.string.view_20_text_3, R.drawable.building)
        1 -> PresenceStatusResources(R.string.view_20_text_4, R.drawable.home)
        2 -> PresenceStatusResources(R.string.view_20_text_5, R.drawable.plane)
        3 -> PresenceStatusResources(R.string.view_20_text_6, R.drawable.eye_off)
        else -> PresenceStatusResources(R.string.view_20_text_3, R.drawable.building)
    }
}
