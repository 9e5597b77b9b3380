package com.belretec.floor.activities.testResults

import com.belretec.floor.activities.OfficeProgramTest
import org.junit.Test

/** Job 55: the test-results tile lists the user's health tests with their state. */
class TestResultsTest : OfficeProgramTest() {

    @Test
    fun listsTheUsersTests() {
        val results = tile("Test results")
        waitFor("the test is not listed") { texts(results).takeIf { "Result received" in it } }
    }
}
