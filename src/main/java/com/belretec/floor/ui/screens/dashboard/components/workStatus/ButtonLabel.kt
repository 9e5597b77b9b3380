/*
 * Draws one translated string as a button label. It is typed as a RowScope composable so an
 * instance can be passed straight into a Material button's content slot.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.belretec.floor.services.TranslationService

internal class ButtonLabel(
    private val service: TranslationService,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The string is looked up through the service each time this composable runs, then styled
        // light at 16sp.
        Text(
            service.provide(com.belretec.officeapp.belretec.R.string.view_90_text_5),
            fontSize = 16.sp,
            fontWeight = FontWeight.Light,
        )
    }
}
