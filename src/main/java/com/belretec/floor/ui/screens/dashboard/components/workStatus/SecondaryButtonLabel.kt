/*
 * Draws a button label for a RowScope content slot. Its string is resolved through
 * WebLocalizationService each time the composable runs, and Text's default styling is used.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belretec.floor.services.WebLocalizationService

internal class SecondaryButtonLabel(
    private val service: WebLocalizationService,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(service.provide(com.belretec.officeapp.belretec.R.string.view_0_text_25))
    }
}
