/*
 * Opens a link with an ACTION_VIEW intent and calls the fallback callback when the link is null,
 * empty or cannot be started; the two methods differ only in where the link comes from.
 */
package com.belretec.floor.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belretec.floor.models.WebViewItem

class AppLinkOpener(private val context: Context) {
   fun openWebViewItemLink(webViewItem: WebViewItem, handleNoAppLink: () -> Unit) {
      if (webViewItem.appLink.isNullOrEmpty()) {
         handleNoAppLink()
      } else {
         val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webViewItem.appLink))
         // NEW_TASK allows the activity to start from a context that is not an Activity.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

         // Any failure, such as no app handling the URI, runs the fallback instead of propagating.
         try {
            context.startActivity(intent)
         } catch (e: Throwable) {
            handleNoAppLink()
         }
      }
   }

   fun openAppLink(appLink: String?, handleNoAppLink: () -> Unit) {
      if (appLink.isNullOrEmpty()) {
         handleNoAppLink()
      } else {
         val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appLink))

         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
         try {
            context.startActivity(intent)
         } catch (e: Throwable) {
            handleNoAppLink()
         }
      }
   }
}
