package com.belretec.floor.activities.surveyList

import com.belretec.floor.activities.PeopleProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 34: answer a survey's first question from the Surveys tile, and its second from the survey's push. */
class SurveyTest : PeopleProgramTest() {

    @Test
    fun answerFromTheListThenFromThePush() {
        val surveys = tile("Surveys")
        val first = open(press(surveys, "Office survey"))
        waitFor("no question") { texts(first).takeIf { "Is the office quiet enough?" in it } }
        tap(first, "Yes")
        choose(first, "Continue")
        val second = open(next(first))
        waitFor("no second question") { texts(second).takeIf { "What would you improve?" in it } }
        assertEquals(listOf(111), answers().map { it["survey_question_item_answers"].asJsonArray[0].asJsonObject["survey_question_item_id"].asInt })

        toBackground()
        push("category" to "Survey", "alert" to "Please fill in the office survey", "company_key" to "demo-key", "survey_id" to "1", "survey_name" to "Office survey")
        val fromPush = open(shadowOf(notification().contentIntent).savedIntent)
        waitFor("no question") { texts(fromPush).takeIf { "What would you improve?" in it } }
        type(fromPush, "etAnswer", "More plants")
        choose(fromPush, "Continue")
        val open = waitFor("the answer was not sent") { answers().getOrNull(1) }
        assertEquals("More plants", open["survey_question_item_answers"].asJsonArray[0].asJsonObject["text_value"].asString)
        // each question was marked as shown (status 3) when it showed
        assertEquals(setOf(11, 12), people().getAsJsonArray("SurveyStatuses").map { it.asJsonObject }
            .filter { it["type"].asInt == 3 && it["email"].asString == "anna@demo.test" }.map { it["survey_question_id"].asInt }.toSet())
    }

    private fun answers() = people().getAsJsonArray("SurveyAnswers").map { it.asJsonObject }
}
