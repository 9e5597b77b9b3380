package com.belretec.floor.activities.externalSystemsList

import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.utils.AppUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 43: where the company's requests go to Jira, the request tile first has the user log in to it; the token is kept and the list shows Jira connected. */
class ExternalSystemsTest : OfficeProgramTest() {

    @Test
    fun logInToTheCompanysJira() {
        // the company's administrator has connected Jira, each user signing in with an own account
        company().add("ExternalSystems", JsonParser.parseString(
            """[{"IntegratorName": "Jira", "IntegratorType": "Jira", "Settings": {"AuthorizationType": "each_user", "RequestCommentsEnable": true}}]"""))
        val systems = tile("Report an issue")
        waitFor("Jira is not listed") { texts(systems).takeIf { "Jira" in it } }
        assertEquals("External systems", title(systems))
        // the row takes the tap (its Log in button has no action of its own)
        val login = open(press(systems, "Jira"))
        val page = view<WebView>(login, "wv")
        val url = waitFor("no log-in page") { shadowOf(page).lastLoadedUrl }
        // the browser: the log-in page loads, the user signs in, and the page that follows loads
        shadowOf(page).webViewClient.onPageFinished(page, url)
        shadowOf(page).webViewClient.onPageFinished(page, "$url&authorized=true")
        waitFor("no token kept") { AppUtils.getExternalToken(login).takeIf { it.isNotEmpty() } }
        assertEquals("access-" + url.substringAfter("oauth_token="), AppUtils.getExternalToken(login))
        // back on the list, which the device resumes
        InstrumentationRegistry.getInstrumentation().runOnMainSync { InstrumentationRegistry.getInstrumentation().callActivityOnResume(systems) }
        waitFor("Jira is not shown connected") { texts(systems).takeIf { "Log out" in it && "Log in" !in it } }
    }
}
