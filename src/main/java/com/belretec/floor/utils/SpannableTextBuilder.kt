package com.belretec.floor.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object SpannableTextBuilder {

@JvmStatic
fun createBoldSuffix(firstText: String, secondText: String): SpannableString {
    val fullText = "$firstText $secondText"
    val spannableString = SpannableString(fullText)

    // The suffix starts right after the first text and the space, so ("ab", "b") gives "ab b"
    // with bold starting at index 3.
    val boldStartIndex = firstText.length + 1
    val boldEndIndex = fullText.length
    spannableString.setSpan(
        StyleSpan(Typeface.BOLD),
        boldStartIndex,
        boldEndIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return spannableString
}
}
