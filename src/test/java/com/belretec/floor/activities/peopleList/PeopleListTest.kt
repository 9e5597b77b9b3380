package com.belretec.floor.activities.peopleList

import com.belretec.floor.activities.PeopleProgramTest
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 40: browse the company's people, open a colleague's details and send a "find me" request. */
class PeopleListTest : PeopleProgramTest() {

    @Test
    fun colleagueDetailsSendFindMe() {
        // Piotr has a desk of his own, so the map can show him and his details offer "Find me"
        backend.store().getAsJsonObject("data").getAsJsonObject("demo").getAsJsonArray("Groups")
            .add(JsonParser.parseString("""{"ID": 1, "UserID": ${Math.abs("piotr@demo.test".hashCode())}, "Pois": [{"PoiID": 201, "Rank": 1}]}"""))
        val people = tile("People")
        val details = open(press(people, "Piotr Kowalski"))
        assertTrue(texts(details).toString(), "Developer" in texts(details))
        choose(details, "Find me")
        assertTrue(dialogTexts().toString(), dialogTexts().isNotEmpty())
    }
}
