package com.belretec.floor.activities.debug

import android.content.Intent
import android.widget.EditText
import com.belretec.floor.ProgramTest
import com.belretec.officeapp.belretec.R
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Job: the debug info screen shows the backend addresses that the app calls. Nothing in the app opens DebugActivity,
 * so the test starts it as the system starts a screen that an intent names.
 */
class DebugTest : ProgramTest() {

    @Test
    fun savingShowsTheAddressesInUse() {
        val screen = open(Intent(start(), DebugActivity::class.java))
        type(screen, "firstInput", "typed")
        choose(screen, "Save")
        assertEquals(listOf(R.string.base_api_url, R.string.base_api_integrator_url, R.string.base_api_user_event_url).map { screen.getString(it) },
            listOf("firstInput", "secondInput", "thirdInput").map { view<EditText>(screen, it).text.toString() })
    }
}
