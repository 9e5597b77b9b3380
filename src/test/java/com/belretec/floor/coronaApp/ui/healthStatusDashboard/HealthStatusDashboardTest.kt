package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.belretec.floor.activities.OfficeProgramTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 57: in the distance module the user reports an infection with the health office's code (a code of the wrong length is refused) and is then shown in quarantine. */
class HealthStatusDashboardTest : OfficeProgramTest() {

    @Test
    fun reportedInfectionShowsQuarantine() {
        val health = tile("Distance module")
        click(health, "statusButton")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val code = dialog.findViewById<EditText>(health.resources.getIdentifier("etConfirmationCode", "id", health.packageName))!!
        code.setText("123")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("The code must have 6 characters."), dialogTexts().take(1))
        ShadowDialog.getLatestDialog().dismiss()
        code.setText("123456")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        waitFor("no quarantine shown") { texts(health).takeIf { "In quarantine" in it } }
    }
}
