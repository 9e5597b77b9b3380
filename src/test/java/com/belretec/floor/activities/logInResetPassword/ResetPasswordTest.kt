package com.belretec.floor.activities.logInResetPassword

import backend.StubBackend
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job: reset the password from the password screen; the backend sends the reset link to the e-mail. */
class ResetPasswordTest : ProgramTest() {

    private fun users() = (StubBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend) as JsonObject)
        .getAsJsonObject("users").getAsJsonObject("demo")

    private fun resetScreen(email: String): LogInResetPasswordActivity {
        val companyName = start()
        type(companyName, "companyNameInput", "demo")
        click(companyName, "nextButton")
        val emailScreen = open(next(companyName))
        type(emailScreen, "etEmail", email)
        click(emailScreen, "nextButton")
        val passwordScreen = open(next(emailScreen))
        click(passwordScreen, "secondaryButton")
        return open(next(passwordScreen)) as LogInResetPasswordActivity
    }

    @Test
    fun resetLinkIsSentToTheEmail() {
        val reset = resetScreen("anna@demo.test")
        click(reset, "submitButton")
        waitFor("no reset request") { users().getAsJsonObject("anna@demo.test").get("PasswordResetRequested") }
        waitFor("no dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    }

    @Test
    fun malformedEmailIsRefusedBeforeAnyRequest() {
        val reset = resetScreen("anna@demo.test")
        type(reset, "etEmail", "anna-at-demo")
        click(reset, "submitButton")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, users().getAsJsonObject("anna@demo.test").get("PasswordResetRequested"))
    }
}
