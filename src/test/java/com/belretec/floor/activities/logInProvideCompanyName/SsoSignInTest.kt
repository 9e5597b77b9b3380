package com.belretec.floor.activities.logInProvideCompanyName

import android.app.Activity
import backend.StubBackend
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job: a company that signs in through Google, Okta or Office 365 hands the log-in to that provider's flow (a stand-in here). */
class SsoSignInTest : ProgramTest() {

    private fun companyOfType(type: String): Activity {
        val company = (StubBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend) as JsonObject)
            .getAsJsonObject("companies").getAsJsonObject("demo")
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
        val signIn = waitFor("no Google sign-in") { shadowOf(companyName).nextStartedActivityForResult }
        assertEquals(10, signIn.requestCode)
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.intent.component!!.className)
    }

    @Test
    fun oktaCompanyHandsTheLogInToOkta() {
        companyOfType("okta")
        val dialog = waitFor("no Okta answer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        println("okta dialog " + dialog)
    }

    @Test
    fun office365CompanyStartsMicrosoftSignIn() {
        val companyName = companyOfType("office365")
        val signIn = waitFor("no Microsoft sign-in") { shadowOf(companyName).nextStartedActivity }
        println("ms " + signIn)
    }
}
