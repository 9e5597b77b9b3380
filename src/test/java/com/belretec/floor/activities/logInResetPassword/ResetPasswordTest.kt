package com.belretec.floor.activities.logInResetPassword

import com.belretec.floor.activities.SessionProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: reset the password from the password screen; the backend sends the reset link to the e-mail. */
class ResetPasswordTest : SessionProgramTest() {

    private fun resetScreen(email: String): LogInResetPasswordActivity {
        val passwordScreen = enterEmail(email = email)
        choose(passwordScreen, "Forgot your password?")
        return open(next(passwordScreen)) as LogInResetPasswordActivity
    }

    @Test
    fun resetLinkIsSentToTheEmail() {
        val reset = resetScreen("anna@demo.test")
        choose(reset, "Send reset link")
        closeDialog()
        assertEquals(true, store("users").getAsJsonObject("anna@demo.test").get("PasswordResetRequested")?.asBoolean)
    }

    @Test
    fun malformedEmailIsRefusedBeforeAnyRequest() {
        val reset = resetScreen("anna@demo.test")
        type(reset, "etEmail", "anna-at-demo")
        choose(reset, "Send reset link")
        closeDialog()
        assertTrue(store("users").getAsJsonObject("anna@demo.test").get("PasswordResetRequested") == null)
    }
}
