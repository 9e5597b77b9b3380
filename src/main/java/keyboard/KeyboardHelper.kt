package keyboard

import android.view.View

/**
 * Hides the soft keyboard for a view; AppModule provides KeyboardHelperImpl.
 */
interface KeyboardHelper {
    fun hideKeyboard(view: View)
}
