/*
 * Tints a menu item's icon with one solid color, leaving items without an icon unchanged.
 */
package app.branding

import android.graphics.PorterDuff
import android.view.MenuItem

object MenuItemStyler {

    @JvmStatic
    fun tintIcon(menuItem: MenuItem, color: Int) {
        val mSelectedItemIconDrawable = menuItem.icon ?: return

        // mutate keeps the color filter from reaching other drawables that share this icon's
        // state.
        mSelectedItemIconDrawable.mutate()
        mSelectedItemIconDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
