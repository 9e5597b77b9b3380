package com.belretec.floor.activities.newDashboardActivity

import com.belretec.floor.App
import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity
import com.belretec.floor.activities.splash.SplashActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: log out from the dashboard, and the forced log-out that the app broadcasts when the server disables the user (471). */
class LogoutTest : SessionProgramTest() {

    private val logIn = listOf(SplashActivity::class.java.name, LogInProvideCompanyNameActivity::class.java.name)

    @Test
    fun logoutReturnsToLogIn() {
        val dashboard = dashboard() as NewDashboardActivity
        dashboard.viewModel.logout()
        waitFor("no log-in screen") { shadowOf(dashboard).nextStartedActivity?.component?.className?.takeIf { it in logIn } }
    }

    @Test
    fun disabledUserBroadcastReachesTheDashboard() {
        val dashboard = dashboard() as NewDashboardActivity
        App.getInstance().broadcastUserDisabled()
        waitFor("no log-in screen") { shadowOf(dashboard).nextStartedActivity?.component?.className?.takeIf { it in logIn } }
    }
}
