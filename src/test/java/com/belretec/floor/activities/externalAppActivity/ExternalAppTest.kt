package com.belretec.floor.activities.externalAppActivity

import android.Manifest
import android.webkit.WebView
import com.belretec.floor.ProgramTest
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity
import com.belretec.floor.domain.dashboard.model.DynamicFeature
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job: open an office's external web app from its dashboard tile. */
class ExternalAppTest : ProgramTest() {

    @Test
    fun officeWebAppTileOpensItsPage() {
        // granted, so that the dashboard asks for no permission before the page opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val dashboard = dashboard() as NewDashboardActivity
        val branch = waitFor("no offices") { dashboard.viewModel.dashboardState.value.offices.firstOrNull { it.id == 2 } }
        dashboard.viewModel.onOfficeSelected(branch)
        val tile = waitFor("no web app tile") { dashboard.viewModel.dashboardState.value.features.filterIsInstance<DynamicFeature>().firstOrNull() }
        assertEquals("Intranet", tile.name)

        dashboard.viewModel.onFeatureClick(tile)
        val page = open(next(dashboard))
        assertEquals(ExternalAppActivity::class.java, page.javaClass)
        assertEquals("https://intranet.demo.test/", shadowOf(view<WebView>(page, "web_view")).lastLoadedUrl)
    }
}
