/*
 * Supplies a translated button label as a composable extension on RowScope, so it can be called
 * inside a Button content block.
 */
package com.belretec.floor.ui.screens.dashboard.components.workStatus

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belretec.floor.services.TranslationService
import com.belretec.officeapp.belretec.R

class AbsenceDateDialogButtonText(
    private val translationService: TranslationService
) {
    @Composable
    operator fun RowScope.invoke() {
        // The text comes from translationService, keyed by the string resource id.
        Text(translationService.provide(R.string.view_0_text_25))
    }
}
