package com.belretec.floor.activities.userResultsRegister

import android.widget.Spinner
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.activities.testResults.TestResultsActivity
import com.belretec.floor.views.Picker
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Job 56: from the test results, sign up for a free test slot of a day; the slot is then no longer free. */
class UserResultsRegisterTest : OfficeProgramTest() {

    @Test
    fun signsUpForAFreeSlot() {
        val results = tile("Test results") as TestResultsActivity
        // The screen lets the user register once the user's public key has reached the backend.
        waitFor("the key was not sent") { company().getAsJsonObject("Access").getAsJsonObject("PublicKeys")?.has("anna@demo.test")?.takeIf { it } }
        choose(results, "Sign up for a test")
        val register = open(next(results)) as UserResultsRegisterActivity
        val tomorrow = LocalDate.now().plusDays(1)
        val day = view<Picker>(register, "picker")
        // the day's box shows the day chosen; a press opens the date picker
        choose(register, day.text)
        pickDate(register, tomorrow)
        waitFor("no free slots") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 3 } }
        choose(register, "Sign up for a test")
        assertTrue(dialogTexts().contains("You have been registered for the test."))
        choose(register, day.text)
        pickDate(register, tomorrow)
        waitFor("the slot taken is still offered") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 2 } }
    }
}
