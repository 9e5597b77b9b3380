package com.belretec.floor.utils

import android.webkit.WebView

/**
 * A null title is rendered as the text "null".
 */
fun wrapWithFontColor(title: String?, textColor: Int): String {
   return "<font color='${textColor.toHexColor()}'>$title</font>"
}

fun buildStyledHtml(
   textHtml: String?,
   textColor: Int,
   hyperlinkColor: Int
): String {
   val textColorHex = textColor.toHexColor()
   val hyperlinkColorHex = hyperlinkColor.toHexColor()
   return if (textHtml != null) {
      "<style>\n" +
         "a:link { color: \n$hyperlinkColorHex" +
         "</style>" +
         "<span style=\"color:$textColorHex\">$textHtml</span>"
   } else {
      ""
   }
}

/**
 * Alpha is masked off, e.g. 0x80FF0000 gives "#FF0000".
 */
private fun Int.toHexColor(): String {
   return String.format("#%06X", 0xFFFFFF and this)
}

fun WebView.loadHtml(textHtml: String?) {
   // A null string leaves the WebView unchanged.
   if (textHtml != null) {
      this.loadDataWithBaseURL("", textHtml, "text/html", "UTF-8", "")
   }
}
