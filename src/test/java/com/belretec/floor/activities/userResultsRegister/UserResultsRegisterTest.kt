package com.belretec.floor.activities.userResultsRegister

import android.content.Intent
import android.widget.Spinner
import com.belretec.floor.activities.AccessProgramTest
import com.belretec.floor.activities.testResults.TestResultsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Job 56: from the test results, sign up for a free test slot of a day; the slot is then no longer free. */
class UserResultsRegisterTest : AccessProgramTest() {

    @Test
    fun signsUpForAFreeSlot() {
        val profile = signIn()
        val results = open(Intent(profile, TestResultsActivity::class.java).putExtras(TestResultsActivity.getInstanceBundle(1, companySettings(profile)))) as TestResultsActivity
        // The screen lets the user register once the user's public key has reached the backend.
        waitFor("the key was not sent") { results.presenter.checkIfKeyIsSent(results.companyKey).takeIf { it } }
        click(results, "backButton")
        val register = open(next(results)) as UserResultsRegisterActivity
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        register.onDateSet(null, tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        waitFor("no free slots") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 3 } }
        click(register, "button")
        assertTrue(dialogTexts().contains("You have been registered for the test."))
        register.onDateSet(null, tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        waitFor("the slot taken is still offered") { view<Spinner>(register, "spinnerSlots").adapter?.count?.takeIf { it == 2 } }
    }
}
