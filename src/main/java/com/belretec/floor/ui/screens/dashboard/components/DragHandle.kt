/*
 * Draws a small filled bar whose shape and color default to theme values. The Surface has no size
 * of its own, so the inner Box sets the bar size.
 */
package com.belretec.floor.ui.screens.dashboard.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DragHandle(
    modifier: Modifier = Modifier,
    width: Dp = 32.dp,
    height: Dp = 4.dp,
    shape: Shape = MaterialTheme.shapes.extraLarge,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
) {
    // Padding is applied before the Surface draws its shape and color, so the 6 dp top gap stays
    // outside the colored bar. With the defaults, that gives a 32 by 4 dp bar below a 6 dp gap.
    Surface(
        modifier = modifier.padding(top = 6.dp, bottom = 0.dp),
        shape = shape,
        color = color

    ) { Box(Modifier.size(width = width, height = height)) }
}
