package com.belretec.floor.activities.externalSystemsList

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.utils.AppUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job: a company with a Jira integration asks each user to log into it (a web page) before reporting requests. */
class ExternalSystemLoginTest : OfficeProgramTest() {

    @Test
    fun logIntoTheCompanysJira() {
        company().getAsJsonArray("ExternalSystems").add(JsonParser.parseString(
            """{"IntegratorName": "Jira", "IntegratorType": "Jira", "Settings": {"AuthorizationType": "each_user", "RequestOptions": "all"}}"""))
        val systems = tile(DashboardFeatureType.SUGGEST_CHANGE) as ExternalSystemsListActivity
        waitFor("the integration list") { texts(systems).find { it == "Jira" } }
        view<RecyclerView>(systems, "recycler_view").findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val login = open(next(systems))
        val web = view<WebView>(login, "wv")
        val page = waitFor("no log-in page") { shadowOf(web).lastLoadedUrl }
        // The web view here loads no page: the host's page-finished calls are made as the log-in page and its redirect would.
        shadowOf(web).webViewClient.onPageFinished(web, page)
        shadowOf(web).webViewClient.onPageFinished(web, "$page&oauth_verifier=1")
        waitFor("no token saved") { AppUtils.getExternalToken(login).ifEmpty { null } }
        assertEquals("access-" + page.substringAfter("oauth_token="), AppUtils.getExternalToken(login))
    }
}
