package com.belretec.floor.activities.remoteWork

import android.widget.CheckBox
import androidx.viewpager2.widget.ViewPager2
import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Test

/** Jobs 31-33: request remote work, see and cancel the request; a manager accepts the team's requests. */
class RemoteWorkTest : PeopleProgramTest() {

    @Test
    fun requestIsListedAndCancelled() {
        val remoteWork = openTile(home(), DashboardFeatureType.REMOTE_WORK)
        click(remoteWork, "actionButton")
        val requestIntent = next(remoteWork)
        val request = open(requestIntent)
        type(request, "reason_et", "Plumber visit")
        click(request, "submitButton")
        waitFor { request.isFinishing.takeIf { it } }
        returnResult(remoteWork, requestIntent, request)
        clickText(remoteWork, "Plumber visit")
        val details = open(next(remoteWork))
        click(details, "cancelButton")
        waitFor { details.isFinishing.takeIf { it } }
    }

    @Test
    fun managerAcceptsTeamRequest() {
        val remoteWork = openTile(home(email = "marta@demo.test", password = "office789"), DashboardFeatureType.REMOTE_WORK)
        view<ViewPager2>(remoteWork, "pager").currentItem = 1
        waitFor { runCatching { view<CheckBox>(remoteWork, "checkBox") }.getOrNull()?.takeIf { it.isShown } }.performClick()
        click(remoteWork, "primaryButton")
        waitFor { texts(remoteWork).takeIf { texts -> texts.none { it == "Anna Nowak" } } }
    }
}
