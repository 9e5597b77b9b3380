/*
 * Holds the composable used to draw snackbar data, which defaults to ZoniferoSnackbar; because it
 * is a var, callers may replace it.
 */
package com.belretec.floor.ui.screens.dashboard

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.belretec.floor.ui.components.snackbar.ZoniferoSnackbar

object DashboardComposables {
    var content: @Composable (SnackbarData) -> Unit =
        { data ->
            ZoniferoSnackbar(data)
        }
}
