package com.belretec.floor.activities.newDashboardActivity

import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: log out from the dashboard; when the backend answers that the user is disabled (471), the app logs out with its message. */
class LogoutTest : SessionProgramTest() {

    @Test
    fun logoutReturnsToLogInAndForgetsTheSession() {
        assertEquals(LogInProvideCompanyNameActivity::class.java, signOut(dashboard()).javaClass)
        assertEquals(LogInProvideCompanyNameActivity::class.java, start().javaClass)
    }

    @Test
    fun aDisabledUserIsLoggedOutWithTheMessage() {
        val dashboard = dashboard()
        store("users").getAsJsonObject("anna@demo.test").addProperty("Disabled", true)
        // the profile's settings load the company's external systems; the backend refuses them
        pressAvatar(dashboard)
        open(press(dashboard, "Settings"))
        val logIn = open(nextScreen(dashboard))
        assertEquals(LogInProvideCompanyNameActivity::class.java, logIn.javaClass)
        val message = closeDialog()
        assertTrue(message.toString(), message.contains("Your session has expired. Please sign in again."))
    }
}
