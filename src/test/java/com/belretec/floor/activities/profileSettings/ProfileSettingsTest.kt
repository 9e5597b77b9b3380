package com.belretec.floor.activities.profileSettings

import android.widget.CompoundButton
import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.profileEditor.EditProfileActivity
import com.belretec.officeapp.belretec.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem

/** Job: the profile's settings screen saves the parking notifications of the user's office. */
class ProfileSettingsTest : SessionProgramTest() {

    @Test
    fun parkingNotificationsAreSaved() {
        val editor = signIn() as EditProfileActivity
        editor.onSettingsClicked(null)
        val settings = open(next(editor)) as ProfileSettingsActivity
        view<CompoundButton>(settings, "firstSwitch").isChecked = true
        settings.onOptionsItemSelected(RoboMenuItem(R.id.save))
        waitFor("parking notifications not saved") {
            store("users").getAsJsonObject("anna@demo.test").getAsJsonObject("ParkingNotifications")?.get("1")?.takeIf { it.asBoolean }
        }
    }
}
