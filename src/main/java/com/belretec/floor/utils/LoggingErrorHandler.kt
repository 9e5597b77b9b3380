/*
 * Logs undeliverable Rx errors with Timber; all other errors follow the base class path.
 */
package com.belretec.floor.utils

import io.reactivex.exceptions.UndeliverableException
import timber.log.Timber

class LoggingErrorHandler : RxErrorHandler() {
   override fun handleUndeliverable(undeliverableException: UndeliverableException) {
      Timber.e(undeliverableException)
   }
}
