package com.belretec.floor.activities.reportRoomDefect

import android.app.Activity
import com.belretec.floor.activities.PlacesProgramTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 25: report a room's defect from the room calendar's menu; the backend keeps the report. */
class ReportRoomDefectTest : PlacesProgramTest() {

    private fun form(): Activity {
        val calendar = roomCalendar()
        return open(press(calendar, "Report a problem"))
    }

    @Test
    fun checkedEquipmentAndDescriptionReachTheBackend() {
        val form = form()
        assertTrue(texts(form).containsAll(listOf("What is broken in the room?", "TV", "Videoconferencing system")))
        // Send stands at the form's end, under the description
        assertEquals(listOf("Description", "Send"), texts(form).takeLast(2))
        choose(form, "TV")
        type(form, "et_description", "The screen stays dark")
        choose(form, "Send")
        closeDialog()
        val defect = waitFor("no defect stored") { places("Defects") }[0].asJsonObject
        assertEquals(listOf(101, "The screen stays dark", true, false),
            listOf(defect["PoiID"].asInt, defect["Description"].asString, defect["Tv"].asBoolean, defect["VideoconferencingSystem"].asBoolean))
    }

    @Test
    fun emptyReportIsRefused() {
        val form = form()
        choose(form, "Send")
        assertTrue(closeDialog().isNotEmpty())
        assertFalse(demo().getAsJsonObject("Places").has("Defects"))
    }
}
