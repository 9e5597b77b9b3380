package com.belretec.floor.activities.userResultsRegister

import android.widget.Spinner
import com.belretec.floor.activities.OfficeProgramTest
import com.belretec.floor.activities.testResults.TestResultsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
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
        // the date picker answers the day that the user picks
        register.onDateSet(null, tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        waitFor("no free slots") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 3 } }
        choose(register, "Sign up for a test")
        assertTrue(dialogTexts().contains("You have been registered for the test."))
        register.onDateSet(null, tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        waitFor("the slot taken is still offered") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 2 } }
    }
}
