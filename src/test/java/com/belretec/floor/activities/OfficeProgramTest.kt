package com.belretec.floor.activities

import android.app.Activity
import com.belretec.floor.ProgramTest
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.StaticDashboardFeature
import com.google.gson.JsonObject

/** The office jobs' tests: each starts from the dashboard tile that the user taps. */
abstract class OfficeProgramTest : ProgramTest() {

    /** Signs in, taps the dashboard's tile of the type as its Compose button does, and returns the screen it opens. */
    protected fun tile(type: DashboardFeatureType): Activity {
        val dashboard = devSignIn()
        waitFor("no office selected") { dashboard.viewModel.dashboardState.value.selectedOffice }
        dashboard.viewModel.onFeatureClick(StaticDashboardFeature(type))
        var intent = next(dashboard)
        while (intent.component == null) { println("skipped $intent"); intent = next(dashboard) }
        return open(intent)
    }

    // TEMP while signIn() stops at the first-run profile editor
    private fun devSignIn(): NewDashboardActivity {
        val after = signIn()
        return (after as? NewDashboardActivity) ?: open(android.content.Intent(after, NewDashboardActivity::class.java)) as NewDashboardActivity
    }

    /** The demo company's store in the stand-in backend. */
    protected fun company(): JsonObject =
        backend.store().getAsJsonObject("data").getAsJsonObject("demo")
}
