/*
 * Exposes the shared DragHandle composable through a singleton whose invoke draws it without
 * arguments.
 */
package com.belretec.floor.ui.screens.dashboard.components.sheets

import androidx.compose.runtime.Composable
import com.belretec.floor.ui.screens.dashboard.components.DragHandle

object ProfileDragHandleLambda {
    @Composable
    fun invoke() {
        DragHandle()
    }
}
