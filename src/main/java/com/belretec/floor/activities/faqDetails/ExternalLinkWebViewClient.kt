/*
 * A WebViewClient that takes over every link request. A URL matching a loose web-address pattern
 * is handed to an ACTION_VIEW intent, and the WebView itself never navigates anywhere.
 */
package com.belretec.floor.activities.faqDetails

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class ExternalLinkWebViewClient : WebViewClient() {

    private val urlPattern = "^(https?:\\/\\/)?([\\da-z\\.-]+)\\.([a-z\\.]{2,6})([\\/\\w \\.-]*)(\\?\\S*)?$".toRegex(RegexOption.IGNORE_CASE)

    private fun Uri.isNotWebUrl(): Boolean = !this.toString().matches(urlPattern)

    // Web links are opened outside the WebView; any other URL is blocked.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { url ->
            if (url.isNotWebUrl()) return true

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
            view?.context?.startActivity(intent)
            return true
        }
        // A null request returns false, so the WebView handles it itself.
        return false
    }
}
