/*
 * Builds random strings from a fixed 71-character alphabet using SecureRandom; the database code
 * uses it for 50-character passwords.
 */
package com.belretec.floor.helpers

import java.security.SecureRandom
import java.util.Random

object PasswordGenerator {
  @JvmStatic
  fun generateRandomString(size: Int): String {
    val random: Random = SecureRandom()
    val sb = StringBuilder()
    // A size of 0 or less yields an empty string, while a size of 50 gives 50 independent picks.
    for (i in 0 until size) {
      val chars = "!@#\$^&*()0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
      val randomIndex = random.nextInt(chars.length)
      sb.append(chars[randomIndex])
    }
    return sb.toString()
  }
}
