/*
 * Vibrates the device for a given number of milliseconds through the application's Vibrator
 * service.
 */
package com.belretec.floor.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.belretec.floor.App
import kotlin.jvm.JvmStatic

object VibratorHelper {
   /**
    * The service is looked up again on every access instead of being stored.
    */
   private val vibrator: Vibrator
      get() = App.instance.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

   @JvmStatic
   fun vibrate(millis: Long) {
      val vibrator = vibrator
      // API 26 and newer use a one-shot VibrationEffect at default amplitude; older versions use
      // the plain duration overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         vibrator.vibrate(
            VibrationEffect.createOneShot(
               millis,
               VibrationEffect.DEFAULT_AMPLITUDE
            )
         )
      } else {
         vibrator.vibrate(millis)
      }
   }
}
