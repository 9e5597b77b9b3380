package com.belretec.floor.views.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * Converts a value in dp to pixels with this view's display metrics: whole dp give whole pixels,
 * fractional dp exact ones.
 */
fun View.getDp(value: Int): Int = getDp(value.toDouble()).toInt()

fun View.getDp(value: Double): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)

/**
 * Sets the given margins, in pixels, and keeps the others; a view whose layout params carry no
 * margins is left unchanged.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}
