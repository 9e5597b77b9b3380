package com.belretec.floor.activities

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belretec.floor.ProgramTest
import com.belretec.floor.models.room.CompanySettings
import com.belretec.floor.models.room.UserCredentials
import org.robolectric.shadows.ShadowDialog

/** Steps of the access and health part's tests: what the loading screen hands on, a settings tap, the dialog shown. */
abstract class AccessProgramTest : ProgramTest() {

    /** The company settings that the loading screen hands to the first-run profile screen (the dashboard's tiles pass the same). */
    protected fun companySettings(profile: Activity) = profile.intent.getSerializableExtra("COMPANY_SETTINGS_KEY") as CompanySettings

    /** The signed-in user's credentials, as the loading screen hands them on. */
    protected fun credentials(profile: Activity) = profile.intent.getSerializableExtra("USER_CREDENTIALS_KEY") as UserCredentials

    /** Taps the preference of the settings screen's fragment as a finger does. */
    protected fun tapPreference(settings: Activity, key: String) {
        val fragment = (settings as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().first()
        fragment.findPreference<Preference>(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}
