package com.belretec.floor.activities

import backend.StubBackend
import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject
import org.junit.After
import org.koin.core.context.stopKoin

/** The session jobs' tests: they change the stand-in's company or users before the program starts. */
abstract class SessionProgramTest : ProgramTest() {

    /** App.onCreate starts Koin's global context; the next test's App starts it again. */
    @After
    fun stopKoinContext() {
        stopKoin()
    }

    /** The stand-in backend's store: "companies", "users" and "data", each by company short name. */
    protected fun store(part: String): JsonObject =
        (StubBackend::class.java.getDeclaredField("store").apply { isAccessible = true }.get(backend) as JsonObject)
            .getAsJsonObject(part).getAsJsonObject("demo")
}
