package com.belretec.floor.activities.profileEditor

import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: after the first log-in the user completes the profile; saving sends the form and opens the dashboard. */
class EditProfileTest : SessionProgramTest() {

    @Test
    fun firstRunProfileIsSavedAndTheDashboardOpens() {
        val editor = signIn() as EditProfileActivity
        store("users").getAsJsonObject("anna@demo.test").remove("Position")
        click(editor, "saveButton")
        closeDialog()
        assertEquals(NewDashboardActivity::class.java.name, next(editor).component!!.className)
        assertEquals("Office manager", store("users").getAsJsonObject("anna@demo.test").get("Position")?.asString)
    }
}
