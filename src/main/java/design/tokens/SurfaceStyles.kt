/*
 * Collects Material 3 token keys for a surface: its container color, level-2 elevation and
 * extra-small corner shape, plus secondary color keys. The suppression lets this file reference
 * those tokens, which Material 3 marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package design.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.ShapeKeyTokens

internal object SurfaceStyles {
    val surfaceContainerColor = ColorSchemeKeyTokens.SurfaceContainer
    val level2Elevation = ElevationTokens.Level2
    val cornerExtraSmallShape = ShapeKeyTokens.CornerExtraSmall

    private val secondaryColor = ColorSchemeKeyTokens.Secondary
    private val secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer
    private val onSecondaryContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer

    /**
     * Chained aliases: both chip keys resolve to OnSecondaryContainer.
     */
    private val secondaryChipColor = onSecondaryContainerColor
    private val secondaryChipOnColor = secondaryChipColor
}
