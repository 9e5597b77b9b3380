package geometry

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.math.max
import kotlin.math.min

/**
 * Edges are stored as given; nothing checks that left <= right or top <= bottom.
 */
@Immutable
class Rect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
) {
    /**
     * The distance between the left and right edges of this rectangle.
     *
     * The distance from the [left] to the [right] side of this rectangle.
     */
    @Stable
    val width: Float get() = right - left

    /**
     * The distance between the top and bottom edges of this rectangle.
     *
     * The distance from the [top] to the [bottom] side of this rectangle.
     */
    @Stable
    val height: Float get() = bottom - top

    /**
     * The distance between the upper-left corner and the lower-right corner of this rectangle.
     */
    @Stable
    val size: Size get() = Size(width, height)

    /**
     * Disjoint rectangles yield left >= right or top >= bottom, which isEmpty reports as empty.
     */
    @Stable
    fun intersectWith(
        otherLeft: Float,
        otherTop: Float,
        otherRight: Float,
        otherBottom: Float,
    ): Rect =
        Rect(
            left = max(left, otherLeft),
            top = max(top, otherTop),
            right = min(right, otherRight),
            bottom = min(bottom, otherBottom)
        )

    @Stable
    fun intersect(other: Rect): Rect =
        intersectWith(other.left, other.top, other.right, other.bottom)

    /**
     * Zero width or height counts as empty, so Zero is empty.
     */
    fun isEmpty(): Boolean = left >= right || top >= bottom

    /**
     * Rectangles that only share an edge do not overlap.
     */
    fun overlaps(other: Rect): Boolean =
        !(right <= other.left) && !(other.right <= left) && !(bottom <= other.top) && !(other.bottom <= top)

    /**
     * Returns a new rectangle translated by the given offset.
     *
     * To translate a rectangle by separate x and y components rather than by an [Offset],
     * consider [translate].
     */
    @Stable
    fun translateOffset(offset: Offset): Rect =
        Rect(left + offset.x, top + offset.y, right + offset.x, bottom + offset.y)

    /**
     * Returns a new rectangle translated by the given [translateX] and [translateY] components.
     *
     * To translate a rectangle by an [Offset] rather than by separate x and y components,
     * consider [translateOffset].
     */
    @Stable
    fun translate(translateX: Float, translateY: Float): Rect =
        Rect(
            left + translateX, top + translateY,
            right + translateX, bottom + translateY
        )

    /**
     * Each edge is shown with one decimal, e.g. 1.25 prints as 1.3.
     */
    override fun toString(): String =
        "Rect.fromLTRB(${formatFloat(left, 1)}, ${formatFloat(top, 1)}, " +
                "${formatFloat(right, 1)}, ${formatFloat(bottom, 1)})"

    /**
     * Float.compareTo treats NaN as equal to NaN and -0.0 as different from 0.0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rect) return false
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false
        return true
    }

    /**
     * The rectangle's top-left corner.
     */
    val topLeft get() = Offset(left, top)

    /**
     * The rectangle's top-center point.
     */
    val topCenter get() = Offset(left + width / 2.0f, top)

    /**
     * The rectangle's top-right corner.
     */
    val topRight get() = Offset(right, top)

    /**
     * The rectangle's center point.
     */
    val center get() = Offset(left + width / 2.0f, top + height / 2.0f)

    /**
     * The rectangle's bottom-left corner.
     */
    val bottomLeft get() = Offset(left, bottom)

    /**
     * The rectangle's bottom-center point.
     */
    val bottomCenter get() = Offset(left + width / 2.0f, bottom)

    /**
     * The rectangle's bottom-right corner.
     */
    val bottomRight get() = Offset(right, bottom)

    /**
     * Whether the point specified by the given offset lies between the left and
     * right and the top and bottom edges of the rectangle.
     *
     * Points on the left and top edges are included, points on the right and
     * bottom edges are not.
     */
    operator fun contains(offset: Offset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    /**
     * These operators allow destructuring as val (left, top, right, bottom) = rect.
     */
    operator fun component1(): Float = left

    operator fun component2(): Float = top

    operator fun component3(): Float = right

    operator fun component4(): Float = bottom

    fun copy(
        left: Float = this.left,
        top: Float = this.top,
        right: Float = this.right,
        bottom: Float = this.bottom,
    ): Rect = Rect(left, top, right, bottom)

    /**
     * Uses the same four edges as equals, so equal rectangles hash alike.
     */
    override fun hashCode(): Int =
        ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()


    companion object {
        /** A rectangle with left, top, right, and bottom edges all at zero. */
        val Zero: Rect = Rect(0.0f, 0.0f, 0.0f, 0.0f)
    }
}
