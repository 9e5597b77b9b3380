/*
 * Turns edits of an EditText into an Observable that emits the whole text after each change,
 * through a PublishSubject fed by a TextWatcher.
 */
package com.belretec.floor.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

fun EditText.textChanges(): Observable<String> {
   // A PublishSubject only reaches current subscribers, so text changed before subscribing is not
   // replayed.
   val subject = PublishSubject.create<String>()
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
