package com.belretec.floor.activities.logInChooseProvider

import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.loading.LoadingActivity
import com.belretec.floor.activities.logInProvidePassword.LogInProvidePasswordActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: log in as a guest of a company that admits guests: the provider choice, the guest e-mail and the password lead to loading. */
class GuestLogInTest : SessionProgramTest() {

    @Test
    fun guestJoinsWithEmailAndPassword() {
        store("companies").addProperty("GuestLoginAllowed", true)
        store("users").add("gosia@guest.test", JsonObject().apply {
            addProperty("Name", "Gosia"); addProperty("Accepted", true); addProperty("Password", "guest123")
        })
        val companyName = enterCompany()
        val provider = open(next(companyName))
        assertEquals(LogInChooseProviderActivity::class.java, provider.javaClass)
        choose(provider, "Sign in with email")
        val email = open(next(provider))
        type(email, "etEmail", "gosia@guest.test")
        choose(email, "Next")
        val password = open(next(email)) as LogInProvidePasswordActivity
        assertEquals(true, password.isGuest)
        type(password, "etPassword", "guest123")
        choose(password, "Log in")
        assertEquals(LoadingActivity::class.java.name, next(password).component!!.className)
    }
}
