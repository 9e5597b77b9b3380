/*
 * A middle activity started as a new task from any Context: it unpacks the real intent, request
 * code and options from its own extras, launches them with startActivityForResult, and forwards
 * the single result to the injected subject. The subject comes from Dagger.injectInto using the
 * int stored under daggerKey; once a result arrives the entry is released and the activity
 * finishes.
 */
package com.estimote.mustard.rx_goodness.rx_activity_result

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.estimote.mustard.rx_goodness.rx_activity_result.RxActivityResult.Result
import com.estimote.mustard.rx_goodness.rx_activity_result.dagger.Dagger
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * An 'empty skeleton' activity that gets started,
 * then starts the wrapped activity
 * and passes its activity result on to the subject.
 */
class RxResultActivity : Activity() {

  companion object {
    private val srcIntentKey = "SRC_INTENT"
    private val srcOptionsKey = "SRC_OPTIONS"
    private val srcRequestCodeKey = "SRC_REQUEST_CODE"
    internal val daggerKey = "DAGGER_KEY"

    fun getIntent(context: Context,
                  srcIntent: Intent,
                  requestCode: Int,
                  options: Bundle
    ) : Intent {
      // FLAG_ACTIVITY_NEW_TASK is needed because the caller starts this from an application
      // Context rather than an Activity.
      return Intent(context, RxResultActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        .putExtra(srcRequestCodeKey, requestCode)
        .putExtra(srcIntentKey, srcIntent)
        .putExtra(srcOptionsKey, options)
    }

    fun getSrcIntent(wrappedIntent: Intent): Intent? {
      return wrappedIntent.getParcelableExtra(srcIntentKey)
    }

    fun getSrcOptions(wrappedIntent: Intent): Bundle? {
      return wrappedIntent.getBundleExtra(srcOptionsKey)
    }

    fun getSrcRequestCode(wrappedIntent: Intent): Int {
      return wrappedIntent.getIntExtra(srcRequestCodeKey, -1)
    }
  }

  @Inject lateinit var subject: PublishSubject<Result>

  /**
   * The order matters: emit the result first, then release the Dagger entry, then finish.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    subject.onNext(Result(requestCode, resultCode, data))
    Dagger.release(intent.getIntExtra(daggerKey, -1))
    finish()
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection comes before the launch step so subject is set by the time onActivityResult runs.
    Dagger.injectInto(this, intent.getIntExtra(daggerKey, -1))
    // Made again (e.g. after a configuration change), the wrapped activity is still open.
    if (savedInstanceState == null) {
      startActivityForResult(
        getSrcIntent(intent),
        getSrcRequestCode(intent),
        getSrcOptions(intent)
      )
    }
  }
}
