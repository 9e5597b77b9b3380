package com.belretec.floor.activities.reservationCreate

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.belretec.floor.ProgramTest
import android.content.Intent
import app.navigation.AppNavigatorImpl
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.Offices
import com.belretec.floor.models.room.UserCredentials
import com.belretec.floor.services.ActivityNavigator2
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType

/** The booking jobs' tests: each starts from the dashboard tile that the user taps. */
abstract class BookingProgramTest : ProgramTest() {

    private var home: Activity? = null
    private var editor: Intent? = null

    /**
     * Signs in (once per test) and opens the screen of the dashboard's tile of the type. While the dashboard's tile click doesn't
     * yet lead on here, the first-run profile editor's arguments (what the dashboard passes on) go to the navigator that the
     * dashboard's effect handler calls for the tile.
     */
    protected fun tile(type: DashboardFeatureType): Activity {
        if (home == null) {
            home = signIn()
            editor = home!!.intent
        }
        val extras = editor!!.extras!!
        val credentials = extras.getSerializable("USER_CREDENTIALS_KEY") as UserCredentials
        val settings = extras.getSerializable("COMPANY_SETTINGS_KEY") as CompanySettings
        val offices = extras.getSerializable("OFFICES_KEY") as Offices
        val navigator = AppNavigatorImpl(ActivityNavigator2(home!!))
        when (type) {
            DashboardFeatureType.ROOM_BOOKING -> navigator.showOfficeCredentials(1, credentials, settings)
            DashboardFeatureType.PARKING_BOOKING -> navigator.showOfficeSchedule(1, credentials, settings)
            else -> navigator.showOfficeUsers(1, settings, credentials, offices)
        }
        return open(next(home!!))
    }
}
