package com.belretec.floor.activities.conference.speakers

import com.belretec.floor.ProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: the conference's speakers and participants, one person's details, and a find-me request to them. */
class SpeakersTest : ProgramTest() {

    @Test
    fun speakersAndParticipantsListedAndAFindMeRequestSent() {
        val home = dashboard(company = "expo")
        val participants = open(press(home, "Participants"))
        assertEquals(listOf("Anna Nowak"), waitFor { texts(participants).filter { it.endsWith("Nowak") || it.endsWith("Kowalski") }.ifEmpty { null } })
        val speakers = open(press(home, "Speakers"))
        assertEquals(listOf("Piotr Kowalski"), waitFor { texts(speakers).filter { it.endsWith("Nowak") || it.endsWith("Kowalski") }.ifEmpty { null } })
        val details = open(press(speakers, "Piotr Kowalski"))
        assertTrue(texts(details).containsAll(listOf("Keynote speaker", "+48 600 300 400")))
        choose(details, "Find me")
        assertEquals("Your message has been sent.", closeDialog().last())
        val requests = backend.store().getAsJsonObject("data").getAsJsonObject("expo").getAsJsonObject("People").getAsJsonArray("FindMe")
        assertEquals("piotr@demo.test", requests.single().asJsonObject["To"].asString)
    }
}
