package com.belretec.floor.activities.profileEditor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job: after the first log-in the user completes the profile; saving sends the form and opens the dashboard. */
class EditProfileTest : SessionProgramTest() {

    @Test
    fun firstRunProfileIsSavedAndTheDashboardOpens() {
        val editor = signIn() as EditProfileActivity
        store("users").getAsJsonObject("anna@demo.test").remove("Position")
        choose(editor, "Save")
        closeDialog()
        assertEquals(NewDashboardActivity::class.java.name, next(editor).component!!.className)
        assertEquals("Office manager", store("users").getAsJsonObject("anna@demo.test").get("Position")?.asString)
    }

    /** The phone shows the user's number once, and what the user types there is what is saved. */
    @Test
    fun aTypedPhoneIsSaved() {
        val editor = signIn()
        field(editor, "+48 500 100 200").setText("+48 501 222 333")
        choose(editor, "Save")
        closeDialog()
        assertEquals("+48 501 222 333", store("users").getAsJsonObject("anna@demo.test").get("Phone").asString)
    }

    @Test
    fun anEmptyNameIsRefusedWithItsMessage() {
        val editor = signIn()
        field(editor, "Anna").setText("")
        choose(editor, "Save")
        closeDialog().let { assertTrue(it.toString(), it.contains("Please fill in all required fields.")) }
    }

    /** The first field on the screen (shown, and not 0 px wide) that holds [text]. */
    private fun field(activity: Activity, text: String): EditText {
        fun find(view: View): EditText? = when {
            view is EditText && view.isShown && view.width > 0 && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)!!
    }
}
