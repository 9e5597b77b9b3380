@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textlayout

import androidx.compose.foundation.text.ceilToIntPx
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/**
 * Compute the width constraints to use for text measuring when fitting
 * against intrinsic width.
 */
fun fitWidthConstraints(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float
): Constraints = Constraints.fitPrioritizingWidth(
    minWidth = 0,
    maxWidth = resolveMaxWidth(
        constraints = constraints,
        softWrap = softWrap,
        overflow = overflow,
        maxIntrinsicWidth = maxIntrinsicWidth
    ),
    minHeight = 0,
    maxHeight = constraints.maxHeight
)

/**
 * Resolves the maximum number of lines to measure with; never less than one.
 */
fun resolveMaxLines(
    softWrap: Boolean,
    overflow: TextOverflow,
    maxLinesIn: Int
): Int = if (softWrap || overflow != TextOverflow.Ellipsis) {
    // Zero or negative input still measures at least one line.
    maxLinesIn.coerceAtLeast(1)
} else {
    // No soft wrap with overflow Ellipsis measures one line.
    1
}

/**
 * Resolves the width to measure text with, bounded by the given constraints.
 */
fun resolveMaxWidth(
    constraints: Constraints,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float
): Int {
    // Bounded max width is used only with wrapping or overflow Ellipsis; otherwise width is unbounded.
    val width = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
        constraints.maxWidth
    } else {
        Constraints.Infinity
    }
    // Intrinsic width is rounded up and clamped: 120.3 between 0 and 100 gives 100.
    return if (constraints.minWidth != width) {
        maxIntrinsicWidth.ceilToIntPx().coerceIn(constraints.minWidth, width)
    } else {
        width
    }
}
