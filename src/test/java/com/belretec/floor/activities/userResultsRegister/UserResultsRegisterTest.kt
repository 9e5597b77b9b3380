package com.belretec.floor.activities.userResultsRegister

import android.view.View
import android.widget.Spinner
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.activities.testResults.TestResultsActivity
import com.belretec.floor.views.Picker
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** Job 56: from the test results, sign up for a free test slot of a day; the slot is then no longer free. */
class UserResultsRegisterTest : OfficeProgramTest() {

    @Test
    fun signsUpForAFreeSlot() {
        val results = tile("Test results") as TestResultsActivity
        // The screen lets the user register once the user's public key has reached the backend.
        waitFor("the key was not sent") { company().getAsJsonObject("Access").getAsJsonObject("PublicKeys")?.has("anna@demo.test")?.takeIf { it } }
        choose(results, "Sign up for a test")
        val register = open(next(results)) as UserResultsRegisterActivity
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        pickDay(register, tomorrow)
        waitFor("no free slots") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 3 } }
        choose(register, "Sign up for a test")
        assertTrue(dialogTexts().contains("You have been registered for the test."))
        pickDay(register, tomorrow)
        waitFor("the slot taken is still offered") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 2 } }
    }

    /** Presses the day's box, which shows the day chosen, and picks [day] in the date picker that opens, as a finger does. */
    private fun pickDay(register: UserResultsRegisterActivity, day: Calendar) {
        choose(register, view<Picker>(register, "picker").text)
        val picker = waitFor("no date picker") { register.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().firstOrNull() }
        picker.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        ShadowLooper.idleMainLooper()
    }
}
