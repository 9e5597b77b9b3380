package com.belretec.floor.ui.themes

import androidx.compose.ui.unit.dp

/**
 * Same values as DialogDimens.ContentPadding and CornerRadius, but not linked, so change both
 * together.
 */
object Dimens {
    val ContentPadding = 16.dp
    val CornerRadius = 30.dp
}
