package com.belretec.floor.activities.testResults

import android.content.Intent
import com.belretec.floor.activities.AccessProgramTest
import org.junit.Test

/** Job 55: the test-results tile lists the user's health tests with their state. */
class TestResultsTest : AccessProgramTest() {

    @Test
    fun listsTheUsersTests() {
        val profile = signIn()
        val results = open(Intent(profile, TestResultsActivity::class.java).putExtras(TestResultsActivity.getInstanceBundle(1, companySettings(profile))))
        waitFor("the test is not listed") { texts(results).takeIf { "Result received" in it } }
    }
}
