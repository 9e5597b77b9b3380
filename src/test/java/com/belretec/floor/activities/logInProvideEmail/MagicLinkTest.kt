package com.belretec.floor.activities.logInProvideEmail

import androidx.fragment.app.FragmentActivity
import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.loading.LoadingActivity
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity
import com.belretec.floor.dialogs.StatementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Job 5: a user who signs in by link gives the e-mail only; the link that the backend answers signs her in to the dashboard. */
class MagicLinkTest : SessionProgramTest() {

    @Test
    fun linkSignsTheUserIn() {
        val emailScreen = open(next(enterCompany()))
        type(emailScreen, "etEmail", "ewa@demo.test")
        choose(emailScreen, "Next")
        val started = next(emailScreen)
        // and no failure message meanwhile
        assertEquals(emptyList<StatementDialog>(), (emailScreen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<StatementDialog>())
        val loading = open(started)
        assertEquals(LoadingActivity::class.java, loading.javaClass)
        assertEquals(NewDashboardActivity::class.java, saveProfile(open(next(loading))).javaClass)
        // the link's password served once
        assertNull(store("users").getAsJsonObject("ewa@demo.test").get("LinkPassword"))
    }
}
