/*
 * Maps a presence type to a colour resource id: 0 gives green, 1 or 2 give yellow, any other value
 * gives grey.
 */
package com.belretec.floor.utils

import kotlin.jvm.JvmStatic

object PresenceColors {
   @JvmStatic
   fun getPresenceColor(presenceType: Int): Int {
      return when (presenceType) {
         0 -> com.belretec.officeapp.belretec.R.color.normalGreen
         1, 2 -> com.belretec.officeapp.belretec.R.color.yellow_600
         else -> com.belretec.officeapp.belretec.R.color.grey_600
      }
   }
}
