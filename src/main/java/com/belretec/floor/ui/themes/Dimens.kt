package com.belretec.floor.ui.themes

import androidx.compose.ui.unit.dp

/**
 * Same values as DialogDimens.contentPadding and cornerRadius, but not linked, so change both
 * together.
 */
object Dimens {
    val contentPadding = 16.dp
    val cornerRadius = 30.dp
}
