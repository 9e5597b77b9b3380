/*
 * Shows a modal message built from a MessageDialogData: an optional title with a divider under it,
 * a centered message, and one full-width button. The caller controls whether the dialog is
 * visible. The button, the back press and a tap outside all call the single onDismiss callback, so
 * the caller must stop composing the dialog there. The button label comes from the data, or from
 * the translation service when the data gives none.
 */
package com.belretec.floor.ui.components.dialogs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.themes.ButtonDimens
import com.belretec.floor.ui.themes.DialogDimens
import com.belretec.officeapp.belretec.R

/**
 * webLocalizationService defaults to the result of rememberWebLocalizationService() and is read
 * only for the button label, so a caller can pass another TranslationService.
 */
@Composable
fun MessageDialog(
    messageDialogData: MessageDialogData,
    onDismiss: () -> Unit,
    webLocalizationService: TranslationService = rememberWebLocalizationService()
) {
    // A null title and a title of only whitespace are treated alike: both hide the header and move
    // extra spacing onto the message.
    val hasTitle = !messageDialogData.title.isNullOrBlank()
    // Without a title the message gets extra space at the top
    val contentTopPadding = if (hasTitle) 0.dp else DialogDimens.contentPadding / 2

    // dismissOnBackPress and dismissOnClickOutside make the window call onDismiss, but the dialog
    // stays on screen until the caller removes it from composition.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true
        )
    ) {
        // The card takes the full width the dialog window allows, and wrapContentHeight lets it
        // grow with a long message.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(DialogDimens.cornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface
            )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Testing isNullOrBlank on title directly lets Kotlin smart-cast it to a non-null
                // String for the Text below, which a check on hasTitle alone would not do.
                if (!messageDialogData.title.isNullOrBlank()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(DialogDimens.contentPadding)
                    ) {
                        Text(
                            text = messageDialogData.title,
                            style = MaterialTheme.typography.headlineSmall.copy(
                                fontWeight = FontWeight.SemiBold
                            ),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                        )
                    }

                    // The divider appears only together with a title, separating the header from
                    // the message.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = MaterialTheme.colorScheme.outlineVariant
                    )
                }

                // Top padding is contentPadding plus contentTopPadding. With a title it equals
                // contentPadding; without one it is 1.5 times that, so a contentPadding of 24.dp
                // would give 36.dp.
                Text(
                    text = messageDialogData.message,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DialogDimens.contentPadding,
                            top = contentTopPadding + DialogDimens.contentPadding,
                            end = DialogDimens.contentPadding,
                            bottom = DialogDimens.contentPadding
                        )
                )

                // This box has no top padding, so the gap above the button is only the message's
                // bottom padding.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = DialogDimens.contentPadding,
                            end = DialogDimens.contentPadding,
                            bottom = DialogDimens.contentPadding
                        )
                ) {
                    // The button has no callback of its own and calls onDismiss, so the caller
                    // cannot tell a button press from a back press or an outside tap.
                    TextButton(
                        onClick = onDismiss,
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.onSurface
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(ButtonDimens.closeButtonHeight)
                            .border(
                                width = 2.dp,
                                color = MaterialTheme.colorScheme.outline,
                                shape = RoundedCornerShape(16.dp)
                            )
                    ) {
                        // A non-null confirmButtonText is used as given; only null falls back to
                        // the localized text for R.string.view_0_text_25.
                        Text(
                            text = messageDialogData.confirmButtonText
                                ?: webLocalizationService.getText(R.string.view_0_text_25),
                            style = MaterialTheme.typography.labelLarge.copy(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
    }
}
