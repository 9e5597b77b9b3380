/*
 * Wraps the shared DragHandle composable in a singleton whose invoke draws it without arguments.
 */
package com.belretec.floor.ui.screens.dashboard.components.sheets

import androidx.compose.runtime.Composable
import com.belretec.floor.ui.screens.dashboard.components.DragHandle

object OfficesDragHandleLambda {
    @Composable
    fun invoke() {
        DragHandle()
    }
}
