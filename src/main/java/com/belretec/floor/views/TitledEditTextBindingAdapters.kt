/*
 * Adds two-way data binding for the "android:text" attribute of FontedTitledEditText. The setter
 * adapter pushes bound values into the inner inputEdit. The listener adapter adds a watcher that
 * tells data binding to read the value back through getText.
 */
package com.belretec.floor.views

import android.text.Editable
import android.text.TextWatcher
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

@StabilityInferred(parameters = 1)
@InverseBindingMethods(
    InverseBindingMethod(
        type = FontedTitledEditText::class,
        attribute = "android:text",
        method = "getText",
    ),
)
object TitledEditTextBindingAdapters {
    @JvmStatic
    @BindingAdapter("android:textAttrChanged")
    fun bindTextChangedListener(
        fontedTitledEditText: FontedTitledEditText,
        attrChangedListener: InverseBindingListener?,
    ) {
        // With a null listener nothing is registered; each call with a non-null listener adds
        // another watcher and leaves earlier ones in place.
        attrChangedListener?.let { listener ->
            return@let object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit

                // Only the finished edit signals data binding, which then pulls the new value
                // through getText.
                override fun afterTextChanged(editable: Editable) {
                    listener.onChange()
                }
            }.also(fontedTitledEditText.binding.inputEdit::addTextChangedListener)
        }
    }

    /**
     * Skipping equal text stops a loop where setText would fire afterTextChanged, onChange and
     * another write; null leaves current text untouched.
     */
    @JvmStatic
    @BindingAdapter("android:text")
    fun bindText(
        fontedTitledEditText: FontedTitledEditText,
        text: String?,
    ) = fontedTitledEditText.binding.inputEdit.let { editText ->
        if (text != null && text != editText.text.toString()) editText.setText(text)
    }
}
