/*
 * Supplies a singleton composable that emits a fixed-height spacer, taking a lazy list item scope
 * so it can serve as list item content.
 */
package com.belretec.floor.ui.screens.dashboard.components.sheets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object OfficesSpacerLambda {
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        // Only the height is fixed at 24 dp; the width comes from the incoming constraints.
        Spacer(Modifier.height(24.dp))
    }
}
