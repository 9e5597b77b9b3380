/*
 * Turns a dimension resource into a TextUnit through the current density; 16dp at font scale 1.5
 * gives about 10.67sp, so the text keeps its dp size.
 */
package com.belretec.floor.ui.utils

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit

@Composable
fun dimensionResourceSp(@DimenRes id: Int): TextUnit {
    val dimension = dimensionResource(id = id)
    val density = LocalDensity.current
    return with(density) { dimension.toSp() }
}
