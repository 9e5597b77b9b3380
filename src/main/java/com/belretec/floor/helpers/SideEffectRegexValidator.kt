/*
 * Applies the same accept-or-restore filtering as RegexValidator to an EditText. After each change
 * it also passes the field's text to the supplied callback, so the caller sees what stayed after
 * filtering.
 */
package com.belretec.floor.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.text.Regex

class SideEffectRegexValidator(private val editText: EditText, validatorType: ValidatorTypeEnum, private val func: Function1<String, Unit>) : TextWatcher {

    private val regex = Regex(validatorType.regex)
    var current =  ""


    override fun afterTextChanged(s: Editable?) {
        // func receives the Editable's text after every change, or an empty string when s is null.
        func(s?.toString() ?: "")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        current = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if(s != null) {
            if(s.toString() != current) {
                // Empty text passes regardless of the pattern so the field can always be cleared.
                if(regex.matches(s) || s.isEmpty()) {
                    current = s.toString()
                }
                // A shortened text made only of characters already present is accepted
                else if(current.length > s.length && s.all { current.contains(it) }) {
                    current = s.toString()
                }
                else {
                    // Restores the last accepted text and moves the cursor to its end.
                    editText.setText(current)
                    editText.setSelection(current.length)
                    return
                }
            }
        }


    }
}
