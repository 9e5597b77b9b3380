package com.belretec.floor.activities.logInProvideEmail

import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.loading.LoadingActivity
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Job 5: a user who signs in by link gives the e-mail only; the link that the backend answers signs her in to the dashboard. */
class MagicLinkTest : SessionProgramTest() {

    @Test
    fun linkSignsTheUserIn() {
        val companyName = start()
        type(companyName, "companyNameInput", "demo")
        click(companyName, "nextButton")
        val email = open(next(companyName))
        type(email, "etEmail", "ewa@demo.test")
        click(email, "nextButton")
        val loading = open(next(email))
        assertEquals(LoadingActivity::class.java, loading.javaClass)
        val profile = open(next(loading))
        click(profile, "saveButton")
        closeDialog()
        assertEquals(NewDashboardActivity::class.java, open(next(profile)).javaClass)
        // the link's password served once
        assertNull(store("users").getAsJsonObject("ewa@demo.test").get("LinkPassword"))
    }
}
