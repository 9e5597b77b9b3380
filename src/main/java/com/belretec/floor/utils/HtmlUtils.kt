/*
 * Builds small HTML snippets whose colours are written as #RRGGBB, and loads HTML into a WebView.
 */
package com.belretec.floor.utils

import android.webkit.WebView

object HtmlUtils {

@JvmStatic
fun wrapWithFontColor(title: String?, textColor: Int): String {
   return "<font color='${textColor.toHexColor()}'>$title</font>"
}

@JvmStatic
fun buildStyledHtml(
   textHtml: String?,
   textColor: Int,
   hyperlinkColor: Int
): String {
   val textColorHex = textColor.toHexColor()
   val hyperlinkColorHex = hyperlinkColor.toHexColor()
   // Null input yields an empty string; otherwise a style block colours links and a span colours
   // the text.
   return if (textHtml != null) {
      "<style>\n" +
         "a:link { color: \n$hyperlinkColorHex; }\n" +
         "</style>" +
         "<span style=\"color:$textColorHex\">$textHtml</span>"
   } else {
      ""
   }
}

private fun Int.toHexColor(): String {
   // Masking drops the alpha byte, e.g. 0xFF336699 formats as #336699.
   return String.format("#%06X", 0xFFFFFF and this)
}

@JvmStatic
fun loadHtml(webView: WebView, textHtml: String?) {
   // Null input leaves the WebView unchanged.
   if (textHtml != null) {
      webView.loadDataWithBaseURL("", textHtml, "text/html", "UTF-8", "")
   }
}
}
