package com.belretec.floor.activities.surveyList

import android.view.View
import com.belretec.floor.activities.PeopleProgramTest
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import org.junit.Test

/** Job 34: fill a survey; once answered it leaves the list. */
class SurveyListTest : PeopleProgramTest() {

    @Test
    fun answeredSurveyLeavesTheList() {
        val dashboard = home()
        val surveys = openTile(dashboard, DashboardFeatureType.SURVEYS)
        clickText(surveys, "Office survey")
        val survey = open(next(surveys))
        clickText(survey, "Yes")
        click(survey, "btContinue")
        waitFor { survey.isFinishing.takeIf { it } }
        val again = openTile(dashboard, DashboardFeatureType.SURVEYS)
        waitFor { view<View>(again, "noSurveysReceivedLayout").takeIf { it.isShown } }
    }
}
