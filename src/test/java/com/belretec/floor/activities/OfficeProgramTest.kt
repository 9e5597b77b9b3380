package com.belretec.floor.activities

import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject

/** Steps of the office and health part's tests. */
abstract class OfficeProgramTest : ProgramTest() {

    /** The demo company's store in the stand-in backend. */
    protected fun company(): JsonObject =
        backend.store().getAsJsonObject("data").getAsJsonObject("demo")
}
