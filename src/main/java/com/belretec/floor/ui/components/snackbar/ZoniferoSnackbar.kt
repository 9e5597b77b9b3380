package com.belretec.floor.ui.components.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.Feedback
import app.feedback.Feedback.FeedbackError
import app.feedback.Feedback.FeedbackInfo
import app.feedback.Feedback.FeedbackSuccess

/**
 * Renders a customized snackbar with appropriate
 * color and icon styling based on the type of message ([Feedback]).
 *
 * Supports Error, Success, and Info types, each mapped to a different
 * container and icon color from the Material color scheme.
 *
 * @param data The [SnackbarData] containing the message content and optional dismiss action.
 * @param modifier Optional [Modifier] for styling the snackbar container.
 */
@Composable
fun ZoniferoSnackbar(
  data: SnackbarData,
  modifier: Modifier = Modifier,
) {
  val message = data.visuals

  // Determine message type based on prefix in content
  val messageType =
    when {
      // The type is taken only from a text prefix; text with no known prefix is styled as info.
      message.message.startsWith("ERROR:") -> FeedbackError
      message.message.startsWith("SUCCESS:") -> FeedbackSuccess
      message.message.startsWith("INFO:") -> FeedbackInfo
      else -> FeedbackInfo // Default
    }

  // Map message type to container color
  val containerColor =
    when (messageType) {
      FeedbackError -> MaterialTheme.colorScheme.errorContainer
      FeedbackSuccess -> MaterialTheme.colorScheme.primaryContainer
      FeedbackInfo -> MaterialTheme.colorScheme.inverseSurface
    }

  // Map message type to content/icon color
  val contentColor =
    when (messageType) {
      FeedbackError -> MaterialTheme.colorScheme.onErrorContainer
      FeedbackSuccess -> MaterialTheme.colorScheme.onPrimaryContainer
      FeedbackInfo -> MaterialTheme.colorScheme.inverseOnSurface
    }

  // Select icon based on message type
  val icon =
    when (messageType) {
      FeedbackError -> Icons.Filled.Warning
      FeedbackSuccess -> Icons.Filled.CheckCircle
      FeedbackInfo -> Icons.Filled.Info
    }

  // The colors, icon and dismiss button all follow from messageType, so a wrong prefix changes all
  // three together; the dismiss button also shows when the visuals request it.
  Snackbar(
    modifier = modifier.padding(16.dp),
    action = null,
    dismissAction =
      if (messageType == FeedbackError || message.withDismissAction) {
        {
          // dismiss() ends the pending showSnackbar call with a Dismissed result.
          IconButton(onClick = { data.dismiss() }) {
            Icon(Icons.Filled.Close, "Dismiss", tint = contentColor)
          }
        }
      } else {
        null
      },
    actionOnNewLine = false,
    shape = MaterialTheme.shapes.small,
    containerColor = containerColor,
    contentColor = contentColor,
    content = {
      Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(icon, messageType.toString(), tint = contentColor)
        // Drops everything up to and including the first colon, e.g. "ERROR:Failed" shows
        // "Failed". Text with no colon is shown whole.
        Text(
          text = message.message.substringAfter(':'),
          style = MaterialTheme.typography.bodyMedium,
        )
      }
    },
  )
}
