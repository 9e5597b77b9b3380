/*
 * Returns the ViewPager2's first child cast to RecyclerView. It throws if there is no child or if
 * the cast fails.
 */
package app.views.ext

import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.findRecyclerView(): RecyclerView {
    return this[0] as RecyclerView
}
