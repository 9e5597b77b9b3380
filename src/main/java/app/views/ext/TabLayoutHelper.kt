/*
 * Styles only the tabs already in a TabLayout, so it must run after the tabs are added; tabs added
 * later keep their default look. Each tab view gets a margin of 1 on the left and right. Its text
 * views are then found by searching the tab's own view tree for the tab's text.
 */
package app.views.ext

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout
import com.belretec.floor.views.utils.setMargins

object TabLayoutHelper {

    @JvmStatic
    fun configureTabs(tabLayout: TabLayout) {
        for (i in 0 until tabLayout.tabCount) {

            // getTabAt can return null, and that index is then skipped.
            val tab = tabLayout.getTabAt(i)
            if (tab != null) {
                val view = tab.view
                view.setMargins(left = 1, right = 1)

                // Raise the tab's text views and keep their text on a single, ellipsized line
                val tabViews = java.util.ArrayList<View>()
                tab.view.findViewsWithText(
                    tabViews,
                    tab.text,
                    View.FIND_VIEWS_WITH_TEXT
                )
                for (tabText in tabViews) {
                    if (tabText is TextView) {
                        ViewCompat.setElevation(tabText, 20f)
                        tabText.ellipsize = TextUtils.TruncateAt.END
                        tabText.isSingleLine = true
                    }
                }
            }
        }
    }
}
