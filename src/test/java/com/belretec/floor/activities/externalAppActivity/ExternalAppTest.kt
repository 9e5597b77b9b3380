package com.belretec.floor.activities.externalAppActivity

import android.webkit.WebView
import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: open an office's external web app from its dashboard tile. */
class ExternalAppTest : ProgramTest() {

    @Test
    fun officeWebAppTileOpensItsPage() {
        val dashboard = dashboard()
        // the branch office has the web app: switch to it through the office sheet
        choose(dashboard, "Head Office")
        choose(dashboard, "Branch Office")
        val page = open(press(dashboard, "Intranet"))
        assertEquals(ExternalAppActivity::class.java, page.javaClass)
        assertEquals("https://intranet.demo.test/", shadowOf(view<WebView>(page, "web_view")).lastLoadedUrl)
    }
}
