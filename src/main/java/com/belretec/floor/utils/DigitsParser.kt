/*
 * Turns digit-only text into an Int, giving 0 for null, empty or non-digit text.
 */
package com.belretec.floor.utils

import android.text.TextUtils

object DigitsParser {
    @JvmStatic
    fun parseDigitsOrZero(text: String?): Int {
        if (!text.isNullOrEmpty() && TextUtils.isDigitsOnly(text)) {
            // Digit strings beyond Int range, such as 9999999999, throw NumberFormatException
            // here.
            return text.toInt()
        }
        return 0
    }
}
