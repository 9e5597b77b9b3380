/*
 * Rx error consumer that passes UndeliverableException to a subclass hook; any other error has its
 * stack trace printed and is handed to the current thread's uncaught exception handler.
 */
package com.belretec.floor.utils

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

abstract class RxErrorHandler : Consumer<Throwable> {
   override fun accept(throwable: Throwable) {
      if (throwable is UndeliverableException) {
         handleUndeliverable(throwable)
      } else {
         throwable.printStackTrace()

         reportToUncaughtHandler(throwable)
      }
   }

   protected fun reportToUncaughtHandler(throwable: Throwable) {
      val handler = Thread.currentThread()
         .uncaughtExceptionHandler
      // When no handler is set, the printed stack trace is the only output.
      handler?.uncaughtException(Thread.currentThread(), throwable)
   }

   abstract fun handleUndeliverable(undeliverableException: UndeliverableException)
}
