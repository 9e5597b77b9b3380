package geometry

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * Constructs a rectangle from its top-left and bottom-right corners.
 */
@Stable
fun fromPoints(topLeft: Offset, bottomRight: Offset): Rect =
    Rect(
        topLeft.x,
        topLeft.y,
        bottomRight.x,
        bottomRight.y
    )

/**
 * Constructs a square that bounds the circle with the given [center] and [radius].
 */
@Stable
fun fromCenter(center: Offset, radius: Float) =
    Rect(
        left = center.x - radius,
        top = center.y - radius,
        right = center.x + radius,
        bottom = center.y + radius,
    )

/**
 * Constructs a rectangle containing the given [offset] and with the given [size].
 */
@Stable
fun fromOffsetAndSize(offset: Offset, size: Size): Rect =
    Rect(
        left = offset.x,
        top = offset.y,
        right = offset.x + size.width,
        bottom = offset.y + size.height,
    )
