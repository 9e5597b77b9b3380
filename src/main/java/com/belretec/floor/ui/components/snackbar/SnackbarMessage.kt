package com.belretec.floor.ui.components.snackbar

import androidx.compose.material3.SnackbarHostState
import app.feedback.SnackbarMessage

/**
 * Shows a customized [SnackbarMessage] in the [SnackbarHostState].
 *
 * Prepends the message's prefix to its text,
 * then shows the snackbar with optional dismiss action enabled.
 *
 * @param message The [SnackbarMessage] to be displayed.
 * @param withDismissAction If true, includes a dismiss button in the snackbar.
 * @receiver The [SnackbarHostState] used to display the snackbar.
 */
suspend fun SnackbarHostState.showMessage(
  message: SnackbarMessage,
  withDismissAction: Boolean,
) {
  // errorPrefix must match a prefix that ZoniferoSnackbar checks, or the message is styled as
  // info. This call suspends until the snackbar is dismissed or times out.
  showSnackbar(
    message = message.getErrorPrefix() + message.message,
    actionLabel = message.actionLabel,
    withDismissAction = withDismissAction,
    duration = message.duration,
  )
}
