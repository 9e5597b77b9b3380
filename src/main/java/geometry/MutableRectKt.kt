/*
 * Copies a Compose MutableRect's four edges into an immutable geometry Rect.
 */
package geometry

import androidx.compose.ui.geometry.MutableRect

internal fun MutableRect.toRect(): Rect =
    Rect(left, top, right, bottom)
