/*
 * Draws a circular close button whose tap runs the caller's callback, with a close icon tinted to
 * contrast with the theme's secondary container fill.
 */
package com.belretec.floor.ui.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.belretec.floor.ui.themes.ButtonDimens

import androidx.compose.material.icons.Icons

/**
 * The caller's modifier comes first in the chain, so the fixed size, background and padding are
 * applied after anything it sets.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding, so the circle fills the full button while the icon
    // sits inset.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(ButtonDimens.closeIconSize)
            .background(
                color = MaterialTheme.colorScheme.secondaryContainer,
                shape = CircleShape,
            )
            .padding(ButtonDimens.closeIconPadding),
    ) {
        // The accessibility label is a fixed English string, not a localized resource.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "Close",
            modifier = Modifier.size(ButtonDimens.closeInnerSize),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}
