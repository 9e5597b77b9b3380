package com.belretec.floor.activities.logInProvideCompanyName

import android.app.Activity
import android.content.pm.Signature
import android.content.pm.SigningInfo
import com.belretec.floor.activities.SessionProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job: a company that signs in through Office 365, Google or Okta hands the log-in to that provider's flow (the stand-in Okta refuses). */
class SsoSignInTest : SessionProgramTest() {

    private fun companyOfType(type: String): Activity {
        val company = store("companies")
        company.addProperty("AuthorizationType", type)
        company.addProperty("OktaBaseUrl", "http://127.0.0.1/okta")
        company.addProperty("OktaClientID", "demo-app")
        return enterCompany()
    }

    @Test
    fun office365CompanyHandsTheLogInToMicrosoft() {
        // As a device's installed app is: signed with the certificate whose hash the app's MSAL redirect URI names.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("stand-in signing certificate of the office app".toByteArray()))) }
        val companyName = companyOfType("office365")
        val signIn = waitFor("no Microsoft sign-in") { shadowOf(companyName).nextStartedActivity }
        assertEquals("com.microsoft.identity.common.internal.providers.oauth2.AuthorizationActivity", signIn.component!!.className)
        val request = signIn.getStringExtra("com.microsoft.identity.request.url")!!
        assertTrue(request, request.startsWith("https://login.microsoftonline.com/common/oAuth2/v2.0/authorize?"))
        assertTrue(request, "scope=Calendars.ReadWrite" in request && "redirect_uri=msauth%3A%2F%2F" + app.packageName in request)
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
