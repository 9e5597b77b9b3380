package com.belretec.floor.activities.logInProvideCompanyName

import com.belretec.floor.ProgramTest
import com.belretec.floor.activities.profileEditor.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs: sign in with company name, e-mail and password; the loading screen syncs the company; the first run then asks for the profile. */
class SignInTest : ProgramTest() {

    @Test
    fun companyEmailAndPasswordLeadThroughLoadingToTheFirstRunProfile() {
        val profile = signIn()
        assertEquals(EditProfileActivity::class.java, profile.javaClass)
        // the loading screen stored the company's users and offices: the profile shows the user and her office
        assertTrue(texts(profile).toString(), texts(profile).containsAll(listOf("Anna", "Nowak", "Head Office")))
    }

    @Test
    fun anUnknownCompanyAndAWrongPasswordAreRefused() {
        val companyName = start()
        type(companyName, "companyNameInput", "nosuch")
        choose(companyName, "Next")
        assertTrue(closeDialog().contains("Company does not exist"))

        type(companyName, "companyNameInput", "demo")
        choose(companyName, "Next")
        val email = open(next(companyName))
        type(email, "etEmail", "anna@demo.test")
        choose(email, "Next")
        val password = open(next(email))
        type(password, "etPassword", "wrong")
        choose(password, "Log in")
        assertEquals(listOf("Error", "Wrong email or password."), closeDialog())
        assertEquals(null, org.robolectric.Shadows.shadowOf(password).nextStartedActivity)
    }
}
