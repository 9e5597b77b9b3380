package com.belretec.floor.activities.faqList

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.belretec.floor.activities.OfficeProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 45: the FAQ, the canteen's menu and the office's procedures each list their entries, and an entry opens with its text. */
class FaqCanteenProceduresTest : OfficeProgramTest() {

    private fun readEntry(tile: String, title: String, text: String) {
        val list = tile(tile)
        val details = open(press(list, title))
        waitFor("\"$title\" does not show its text") { texts(details).takeIf { all -> all.any { it.contains(text) } } }
    }

    @Test
    fun readTheFaq() = readEntry("FAQ", "Where do I park?", "Parking P1 is behind the building.")

    @Test
    fun readTheCanteensMenu() = readEntry("Canteen", "Monday lunch", "Tomato soup and pierogi.")

    @Test
    fun readAProcedure() = readEntry("Procedures", "Fire alarm", "Leave by the nearest exit.")

    /** A link in an entry's text that carries a query opens in the browser. */
    @Test
    fun aLinkWithAQueryOpens() {
        val details = open(press(tile("FAQ"), "Where do I park?"))
        val page = view<WebView>(details, "webView")
        val link = Uri.parse("https://parking.demo.test/map?level=1")
        // the page hands the tapped link to its client
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(link, shadowOf(details).nextStartedActivity?.data)
    }
}
