/*
 * Filters typing in an EditText against a ValidatorTypeEnum pattern. beforeTextChanged saves the
 * current text in current. onTextChanged either accepts the new text into current or puts the
 * saved text back.
 */
package com.belretec.floor.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.text.Regex

class RegexValidator(private val editText: EditText, validatorType: ValidatorTypeEnum) : TextWatcher {

    private val regex = Regex(validatorType.regex)
    var current =  ""


    override fun afterTextChanged(s: Editable?) {
        
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        current = s.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if(s != null) {
            if(s.toString() != current) {
                // Empty text is always accepted so the field can be cleared, even for a pattern
                // that needs at least one character.
                if(regex.matches(s) || s.isEmpty()) {
                    current = s.toString()
                }
                // A shortened text made only of characters already present is accepted
                else if(current.length > s.length && s.all { current.contains(it) }) {
                    current = s.toString()
                }
                else {
                    // The rejected edit is undone by restoring the last accepted text, and the
                    // cursor is placed after it.
                    editText.setText(current)
                    editText.setSelection(current.length)
                    return
                }
            }
        }


    }
}
