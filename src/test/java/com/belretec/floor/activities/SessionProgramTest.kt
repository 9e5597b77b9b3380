package com.belretec.floor.activities

import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject

/** The session jobs' tests: they change the stand-in's company or users before the program starts. */
abstract class SessionProgramTest : ProgramTest() {

    /** The stand-in backend's store: "companies", "users" and "data", each by company short name. */
    protected fun store(part: String): JsonObject =
        backend.store().getAsJsonObject(part).getAsJsonObject("demo")
}
