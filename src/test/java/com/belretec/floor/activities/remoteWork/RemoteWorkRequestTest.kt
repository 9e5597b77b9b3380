package com.belretec.floor.activities.remoteWork

import com.belretec.floor.activities.PeopleProgramTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/** Job 31: request a day of remote work from the My tab, then move it to the next day. */
class RemoteWorkRequestTest : PeopleProgramTest() {

    @Test
    fun requestThenEdit() {
        val today = LocalDate.now()
        val remoteWork = remoteWorkTile()
        val started = press(remoteWork, "Remote work request")
        val request = open(started)
        assertTrue(texts(request).toString(), texts(request).containsAll(listOf("From", "For a few days", "Send request")))
        choose(request, "Send request")
        val sent = closeDialog()
        assertTrue(sent.toString(), "Your remote work request has been sent." in sent)
        assertEquals(listOf(today.toString()), requests().map { it["date"].asString })
        backTo(remoteWork, request, started)

        val details = open(press(remoteWork, shown(today)))
        val edit = open(press(details, "Edit request"))
        choose(edit, shown(today))
        val tomorrow = today.plusDays(1)
        pickDate(edit, tomorrow)
        choose(edit, "Save changes")
        closeDialog()
        assertEquals(listOf(tomorrow.toString()), requests().map { it["date"].asString })
    }

    /** With the month's days used up, the list refuses a new request. */
    @Test
    fun aRequestOverTheLimitIsRefused() {
        people().addProperty("RemoteWorkLimit", 0)
        val remoteWork = remoteWorkTile()
        choose(remoteWork, "Remote work request")
        assertTrue(closeDialog().contains("Your remote work limit does not allow this request."))
    }

    /** Where the company takes requests over the limit, the form asks for their reason before it sends one. */
    @Test
    fun aRequestOverTheLimitNeedsItsReason() {
        people().addProperty("RemoteWorkLimit", 0)
        backend.store().getAsJsonObject("data").getAsJsonObject("demo").getAsJsonObject("Settings").getAsJsonArray("Features")
            .add(JsonParser.parseString("""{"Type": "EnableAbilityToSubmitApplicationsOverTheLimit", "Value": true}"""))
        val remoteWork = remoteWorkTile()
        val request = open(press(remoteWork, "Request over the limit"))
        assertTrue(texts(request).toString(), texts(request).containsAll(listOf("Reason:", "Send request over the limit")))
        choose(request, "Send request over the limit")
        assertTrue(closeDialog().contains("Please give the reason for a request over the limit."))
        assertTrue(requests().isEmpty())
        type(request, "reason_et", "Parcel delivery")
        choose(request, "Send request over the limit")
        closeDialog()
        assertEquals(listOf("Parcel delivery" to true), requests().map { it["reason"].asString to it["over_limit"].asBoolean })
    }

    private fun requests() = people().getAsJsonArray("RemoteWork").map { it.asJsonObject }.filter { it["email"].asString == "anna@demo.test" && it["id"].asInt != 900 }

    private fun shown(day: LocalDate) = SimpleDateFormat("dd MMM, EEEE", Locale.getDefault()).format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))
}
