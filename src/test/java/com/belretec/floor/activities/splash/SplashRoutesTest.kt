package com.belretec.floor.activities.splash

import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.loading.LoadingActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job: the launcher routes a stored session to loading. */
class SplashRoutesTest : SessionProgramTest() {

    @Test
    fun storedSessionOpensLoading() {
        signIn()
        assertEquals(LoadingActivity::class.java, start().javaClass)
    }

}
