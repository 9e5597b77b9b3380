package com.belretec.floor.activities.profileSettings

import android.widget.RadioButton
import com.belretec.floor.activities.SessionProgramTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: the profile's settings screen (the editor's settings icon) saves the parking notifications of the user's office and the language. */
class ProfileSettingsTest : SessionProgramTest() {

    @Test
    fun parkingNotificationsAndLanguageAreSaved() {
        // a company that assigns its parking spaces instead of booking them offers the notifications
        store("data").getAsJsonObject("Settings").getAsJsonArray("Features")
            .first { it.asJsonObject["Type"].asString == "EnableReservationParkingSpace" }.asJsonObject.addProperty("Value", false)
        val settings = open(press(signIn(), "Settings"))
        // the user changes them once the screen has loaded the saved ones, which would otherwise overwrite the change
        untilQuiet("the settings keep loading", 500)
        assertTrue(texts(settings).toString(), texts(settings).containsAll(listOf("Notifications", "Language", "The phone's language", "Polski")))
        // the language that the profile gave is the one checked
        assertTrue(view<RadioButton>(settings, "language_en").isChecked)
        choose(settings, "Tell me when a parking space is free")
        choose(settings, "Polski")
        choose(settings, "Save")
        val anna = store("users").getAsJsonObject("anna@demo.test")
        waitFor("parking notifications not saved") { anna.getAsJsonObject("ParkingNotifications")?.get("1")?.takeIf { it.asBoolean } }
        waitFor("language not saved") { anna.get("Language")?.takeIf { it.asString == "pl" } }
    }
}
