package com.belretec.floor.activities.peopleList

import com.belretec.floor.activities.PeopleProgramTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 40: browse the company's people, open a colleague's details and send a "find me" request. */
class PeopleListTest : PeopleProgramTest() {

    @Test
    fun colleagueDetailsSendFindMe() {
        val people = tile("People")
        val details = open(press(people, "Piotr Kowalski"))
        assertTrue(texts(details).toString(), "Developer" in texts(details))
        click(details, "shareButton")
        assertTrue(dialogTexts().toString(), dialogTexts().isNotEmpty())
    }
}
