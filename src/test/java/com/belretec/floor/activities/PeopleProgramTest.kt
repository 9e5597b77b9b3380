package com.belretec.floor.activities

import android.app.Activity
import android.content.Intent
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

/** Steps of the people part's tests (dashboard tiles, list rows, results, dialogs). */
abstract class PeopleProgramTest : ProgramTest() {

    // TEMP until Program.dashboard() gets past the profile editor's dialog: the dashboard opened as the profile editor opens it.
    protected fun home(email: String = "anna@demo.test", password: String = "office123"): Activity {
        val profile = signIn(email = email, password = password)
        click(profile, "saveButton")
        dialogTexts()
        return open(Intent(profile, NewDashboardActivity::class.java))
    }

    /** Clicks the dashboard tile of the type as its click does (DashboardViewModel.onFeatureClick); returns the screen that opens. */
    protected fun openTile(dashboard: Activity, type: DashboardFeatureType): Activity {
        val viewModel = (dashboard as NewDashboardActivity).viewModel
        waitFor("the dashboard has no office") { viewModel.dashboardState.value.selectedOffice }
        shadowOf(dashboard).clearNextStartedActivities() // the notification permission's request
        viewModel.onFeatureClick(StaticDashboardFeature(type))
        return open(next(dashboard))
    }

    /** Clicks the shown text as a finger does: the nearest view holding it that listens for clicks. */
    protected fun clickText(activity: Activity, text: String) {
        var view: View? = waitFor("no \"$text\" on ${activity.javaClass.simpleName}") { find(activity.window.decorView, text) }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: throw AssertionError("\"$text\" can't be clicked")).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Hands the result of [finished], which [from] started with [started], back to [from]. */
    protected fun returnResult(from: Activity, started: Intent, finished: Activity) {
        shadowOf(from).receiveResult(started, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        ShadowLooper.idleMainLooper()
    }

    private fun find(view: View, text: String): View? {
        if (view.isShown && view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
