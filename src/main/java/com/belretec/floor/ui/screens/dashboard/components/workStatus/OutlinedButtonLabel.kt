/*
 * Draws a button label for a RowScope slot using a string from TranslationService, styled light at
 * 16sp.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belretec.floor.services.TranslationService

internal class OutlinedButtonLabel(
    private val service: TranslationService,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The resource id is the same one CancelButtonLabel and TextButtonLabel use. Those two
        // resolve it through WebLocalizationService and use default styling, so the shown text can
        // differ.
        Text(
            service.provide(com.belretec.officeapp.belretec.R.string.view_0_text_16),
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
        )
    }
}
