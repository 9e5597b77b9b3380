/*
 * Shows a full-width outlined button that passes taps to the view model's onDoorOpenClicked. When
 * not visible, nothing is laid out. When visible but not enabled, the button stays on screen and
 * ignores taps. The label and the icon's content description come from the injected translation
 * service, which defaults to the remembered web localization service.
 */
package com.belretec.floor.ui.screens.dashboard.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belretec.floor.domain.localization.rememberWebLocalizationService
import com.belretec.floor.services.TranslationService
import com.belretec.floor.ui.screens.dashboard.DashboardViewModel
import com.belretec.floor.ui.themes.Dimens
import com.belretec.officeapp.belretec.R

@Composable
fun DoorOpenerButton(
    viewModel: DashboardViewModel,
    webLocalizationService: TranslationService = rememberWebLocalizationService(),
    visible: Boolean,
    enabled: Boolean
) {
    // Returning before any layout call means a hidden button takes no space, and the theme lookup
    // below is skipped.
    if (!visible) return
    val colors = MaterialTheme.colorScheme

    // Only the content color is overridden. The 1 dp border uses primaryContainer, so the outline
    // and the text can differ in color.
    OutlinedButton(
        onClick = viewModel::onDoorOpenClicked,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentPadding),
        enabled = enabled,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = colors.onSurface
        ),
        border = BorderStroke(1.dp, colors.primaryContainer)
    ) {
        // The icon and the text use the same translated string.
        Icon(
            painter = painterResource(id = R.drawable.log_in),
            contentDescription = webLocalizationService.provide(R.string.view_2_text_93),
            modifier = Modifier.padding(end = 8.dp)
        )
        Text(webLocalizationService.provide(R.string.view_2_text_93))
    }
}
