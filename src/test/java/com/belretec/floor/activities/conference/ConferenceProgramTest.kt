package com.belretec.floor.activities.conference

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belretec.floor.ProgramTest
import org.robolectric.shadows.ShadowDialog

/** The conference jobs' tests: they sign in to the conference company "expo". */
abstract class ConferenceProgramTest : ProgramTest() {

    /** Whether the dialog shown last shows [text]. */
    protected fun dialogShows(text: String): Boolean =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, text) } != null

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
