package com.belretec.floor.activities.newDashboardActivity

import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs: see the dashboard and switch office; set my work status on it. */
class DashboardTest : ProgramTest() {

    @Test
    fun showsTheCompanysOfficesAndSwitchesToAnother() {
        val dashboard = dashboard() as NewDashboardActivity
        val state = waitFor("no offices") { dashboard.viewModel.dashboardState.value.takeIf { it.offices.size == 2 } }
        assertEquals("Head Office", state.selectedOffice!!.name)

        dashboard.viewModel.onOfficeSelected(state.offices.first { it.name == "Branch Office" })
        waitFor("office not switched") { dashboard.viewModel.dashboardState.value.selectedOffice?.takeIf { it.id == 2 } }
    }

    @Test
    fun workStatusChosenOnTheDashboardIsSaved() {
        val dashboard = dashboard() as NewDashboardActivity
        assertEquals(0, waitFor("no presence") { dashboard.viewModel.dashboardState.value.presence }.presenceStatus)

        dashboard.viewModel.setPresence(1)
        waitFor("presence not saved") { dashboard.viewModel.dashboardState.value.presence?.takeIf { it.presenceStatus == 1 } }
    }
}
