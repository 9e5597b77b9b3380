/*
 * Registers one listener for both touches and scroll state, so that the recorded touch movement
 * can stop a drag along an axis the list cannot scroll.
 */
package app.views.ext

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.attachScrollStopListener() {
    val scrollListener = SingleAxisScrollListener()

    addOnItemTouchListener(scrollListener)
    addOnScrollListener(scrollListener)
}
