package com.belretec.floor.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.subjects.c_2
import io.reactivex.w_2

/**
 * Emits the full text after every edit, including programmatic ones. The text present before
 * subscribing is not emitted. The listener is never removed here.
 */
fun EditText.textChanges(): w_2<String> {
   val subject = c_2.d<String>()
   this.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
         subject.onNext(s.toString())
      }

      override fun beforeTextChanged(
         s: CharSequence,
         start: Int,
         count: Int,
         after: Int
      ) {
      }

      override fun onTextChanged(
         s: CharSequence,
         start: Int,
         before: Int,
         count: Int
      ) {
      }

   })

   return subject
}
