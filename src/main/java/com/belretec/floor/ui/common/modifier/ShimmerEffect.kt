/*
 * Adds a diagonal highlight band that sweeps endlessly across an element while isActive is true.
 * The modifier first only measures the element. Once the size is recorded, it switches to a
 * gradient background whose offsets follow a restarting float animation.
 */
package com.belretec.floor.ui.common.modifier

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

@Composable
fun Modifier.shimmerEffect(isActive: Boolean, shimmerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)) = composed {
    // When inactive nothing is added and no state or animation is created.
    if (!isActive) return@composed this

    var visible by remember { mutableStateOf(false) }
    val size = remember { mutableStateOf(IntSize.Zero) }

    // Measure first; the shimmer starts once the size is known.
    if (!visible) {
        // The first pass only measures; setting visible recomposes into the animated branch.
        return@composed Modifier.onGloballyPositioned { coordinates ->
            size.value = coordinates.size
            visible = true
        }
    }

    val transition = rememberInfiniteTransition(label = "shimmer")
    // For a width of 300, start x runs from -600 to 600 in 1500 ms, then jumps back.
    val translateAnimation = transition.animateFloat(
        initialValue = -2f * size.value.width,
        targetValue = 2f * size.value.width,
        animationSpec = infiniteRepeatable(
            animation = tween(1500),
            repeatMode = RepeatMode.Restart
        ),
        label = "shimmer"
    )

    // copy replaces the alpha, so the band peaks at 0.4 whatever alpha shimmerColor had.
    val brush = Brush.linearGradient(
        colors = listOf(
            shimmerColor.copy(alpha = 0f),
            shimmerColor.copy(alpha = 0.4f),
            shimmerColor.copy(alpha = 0f)
        ),
        start = Offset(translateAnimation.value, 0f),
        end = Offset(translateAnimation.value + size.value.width, size.value.height.toFloat())
    )

    // Measuring continues so the gradient's end point follows later size changes.
    this
        .background(brush)
        .onGloballyPositioned { coordinates ->
            size.value = coordinates.size
        }
}
