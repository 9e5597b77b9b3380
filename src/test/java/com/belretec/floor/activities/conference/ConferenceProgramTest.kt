package com.belretec.floor.activities.conference

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belretec.floor.ProgramTest
import com.belretec.floor.activities.newDashboardActivity.NewDashboardActivity
import com.belretec.floor.domain.dashboard.model.DashboardFeatureType
import com.belretec.floor.domain.dashboard.model.StaticDashboardFeature
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The conference jobs start from the dashboard tiles of the conference company "expo". */
abstract class ConferenceProgramTest : ProgramTest() {

    protected lateinit var home: NewDashboardActivity

    /** Signs in to "expo" once, then taps the dashboard's tile of the type (it must be shown) and returns the screen it opens. */
    protected fun tile(type: DashboardFeatureType): Activity {
        if (!::home.isInitialized) home = expoDashboard()
        val state = home.viewModel.dashboardState
        waitFor("no $type tile on the dashboard") { state.value.features.firstOrNull { it.type == type }?.takeIf { state.value.selectedOffice != null } }
        while (shadowOf(home).nextStartedActivity != null) Unit // what the dashboard asked of the system before (e.g. to turn on Bluetooth)
        home.viewModel.onFeatureClick(StaticDashboardFeature(type))
        return open(next(home))
    }

    /** As dashboard("expo"), but the message closed is the one that has a "root" to tap (not the loading spinner, which shows first). */
    private fun expoDashboard(): NewDashboardActivity {
        val profile = signIn(company = "expo")
        click(profile, "saveButton")
        val id = profile.resources.getIdentifier("root", "id", profile.packageName)
        waitFor("no message after saving the profile") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.findViewById<View>(id) }.performClick()
        ShadowLooper.idleMainLooper()
        return open(next(profile)) as NewDashboardActivity
    }

    /** Waits until the screen shows a text that contains [text]. */
    protected fun shows(activity: Activity, text: String): String =
        waitFor("\"$text\" not on ${activity.javaClass.simpleName}") { texts(activity).firstOrNull { it.contains(text) } }

    /** Taps the shown text as a finger does: the nearest view holding it that listens for clicks. */
    protected fun tap(activity: Activity, text: String) {
        shows(activity, text)
        var view: View? = find(activity.window.decorView, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" can't be tapped")).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
