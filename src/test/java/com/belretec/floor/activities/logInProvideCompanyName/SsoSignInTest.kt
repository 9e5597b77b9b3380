package com.belretec.floor.activities.logInProvideCompanyName

import android.app.Activity
import com.belretec.floor.activities.SessionProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: a company that signs in through Google or Okta hands the log-in to that provider's flow (the stand-in Okta refuses). */
class SsoSignInTest : SessionProgramTest() {

    private fun companyOfType(type: String): Activity {
        val company = store("companies")
        company.addProperty("AuthorizationType", type)
        company.addProperty("OktaBaseUrl", "http://127.0.0.1/okta")
        company.addProperty("OktaClientID", "demo-app")
        val companyName = start()
        type(companyName, "companyNameInput", "demo")
        click(companyName, "nextButton")
        return companyName
    }

    @Test
    fun googleCompanyOpensGoogleSignIn() {
        val companyName = companyOfType("google")
        val signIn = waitFor("no Google sign-in") { shadowOf(companyName).nextStartedActivityForResult?.takeIf { it.requestCode == 10 } }
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.intent.component!!.className)
    }

    @Test
    fun oktaCompanyHandsTheLogInToOkta() {
        companyOfType("okta")
        assertTrue("Sign-in failed." in closeDialog())
    }
}
