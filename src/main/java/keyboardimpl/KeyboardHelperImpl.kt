package keyboardimpl

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import keyboard.KeyboardHelper

/**
 * Hides the soft keyboard through the system input method service.
 */
class KeyboardHelperImpl(private val context: Context) : KeyboardHelper {
    override fun hideKeyboard(view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
