package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.belretec.floor.activities.AccessProgramTest
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 57: in the distance module the user reports an infection with the health office's code and is then shown in quarantine. */
class HealthStatusDashboardTest : AccessProgramTest() {

    @Test
    fun reportedInfectionShowsQuarantine() {
        val profile = signIn()
        HealthStatusDashboardActivity.start(profile, 1, companySettings(profile).companyKey, companySettings(profile).branding)
        val health = open(next(profile))
        click(health, "statusButton")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(health.resources.getIdentifier("etConfirmationCode", "id", health.packageName))!!.setText("123456")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        waitFor("no quarantine shown") { texts(health).takeIf { "In quarantine" in it } }
    }
}
