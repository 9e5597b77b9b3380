package com.belretec.floor.activities.reservationCreate

import com.belretec.floor.ProgramTest
import com.google.gson.JsonObject

/** The booking jobs' tests: each starts from the dashboard tile that the user taps (Program.kt's tile()). */
abstract class BookingProgramTest : ProgramTest() {

    /** The reservations that the backend's store holds for demo's users. */
    protected fun reservations(): List<JsonObject> =
        backend.store().getAsJsonObject("reservations").getAsJsonArray("demo")?.map { it.asJsonObject }.orEmpty()
}
