/*
 * Launches an activity for a result from a plain application Context by starting RxResultActivity,
 * which performs the real startActivityForResult and pushes the outcome into a PublishSubject
 * passed through Dagger under an int key; callers get a Single of that result.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.estimote.mustard.rx_goodness.rx_activity_result.dagger.Dagger
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
RxActivityResult

A simple library that lets you use startActivityForResult with RxJava, in a fully-typesafe way.
 *
 */
class RxActivityResult(private val applicationContext: Context) {

  data class Result(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
  )

  fun startActivityForResult(intent: Intent,
                             requestCode: Int,
                             options: Bundle = Bundle()
  ) : Single<Result> {
    val subject = PublishSubject.create<Result>()
    /**
     * The subject is registered before the activity starts, so RxResultActivity can look it up by
     * the returned key.
     */
    val key = Dagger.initialize(this, subject)

    with (applicationContext) {
      startActivity(RxResultActivity.getIntent(
        this,
        intent,
        requestCode,
        options
      ).putExtra(RxResultActivity.daggerKey, key))
    }

    /**
     * take(1) then singleOrError emits the first result; a subject completing empty yields an
     * error.
     */
    return subject
      .take(1)
      .singleOrError()
  }

  fun startActivityForResult(targetActivity: Class<*>,
                             requestCode: Int,
                             options: Bundle = Bundle()
  ) : Single<Result> {
    return startActivityForResult(Intent(applicationContext, targetActivity), requestCode, options)
  }
}
