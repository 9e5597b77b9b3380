/*
 * Groups dp constants for dialogs: content padding, corner radius, icon sizes, spacer width and
 * option spacing, radius and padding.
 */
package com.belretec.floor.ui.themes

import androidx.compose.ui.unit.dp

object DialogDimens {
    val contentPadding = 16.dp
    val cornerRadius = 30.dp

    val IconSize = 40.dp
    val iconInnerSize = 20.dp

    val spacerWidth = 8.dp

    val OptionSpacing = 8.dp
    val optionCornerRadius = 12.dp
    val OptionPaddingVertical = 2.dp
    val OptionPaddingHorizontal = 6.dp
}
