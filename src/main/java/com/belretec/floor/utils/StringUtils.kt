package com.belretec.floor.utils

/**
 * Text shown from server data, which arrives with Java escapes such as "\u0105".
 */
object StringUtils {
   @JvmStatic
   fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()

   @JvmStatic
   fun formatDisplayText(text: String?): String? = text.unescapeJava()
}

fun String?.unescapeJava(): String? = AppUtils.unescapeJava(this)
