package com.belretec.floor.activities.reportRoomDefect

import android.content.Intent
import android.widget.CheckBox
import com.belretec.floor.activities.PlacesProgramTest
import com.belretec.floor.activities.credentials
import com.belretec.floor.activities.demo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Job: report a room defect, as the room calendar's menu opens it; the backend keeps the report. */
class ReportRoomDefectTest : PlacesProgramTest() {

    @Test
    fun reportReachesTheBackend() {
        val home = signIn()
        val form = open(Intent(home, ReportRoomDefectActivity::class.java).putExtras(ReportRoomDefectActivity.createArguments(credentials(home), 101, "#1565C0")))
        view<CheckBox>(form, "cb_board").isChecked = true
        type(form, "et_description", "The board is broken")
        click(form, "submitButton")
        val defects = waitFor("no defect stored") { demo(backend).getAsJsonObject("Places").getAsJsonArray("Defects") }
        assertEquals(101, defects[0].asJsonObject["PoiID"].asInt)
        assertEquals("The board is broken", defects[0].asJsonObject["Description"].asString)
        waitFor("no success dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
    }

    @Test
    fun emptyReportIsRefused() {
        val home = signIn()
        val form = open(Intent(home, ReportRoomDefectActivity::class.java).putExtras(ReportRoomDefectActivity.createArguments(credentials(home), 101, "#1565C0")))
        click(form, "submitButton")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(demo(backend).getAsJsonObject("Places").has("Defects"))
    }
}
