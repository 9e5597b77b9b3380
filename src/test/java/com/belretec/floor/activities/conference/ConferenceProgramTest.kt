package com.belretec.floor.activities.conference

import android.app.Activity
import com.belretec.floor.ProgramTest
import org.robolectric.shadows.ShadowDialog

/** The conference jobs' tests: they sign in to the conference company "expo". */
abstract class ConferenceProgramTest : ProgramTest() {

    /** Whether the dialog shown last shows [text]. */
    protected fun dialogShows(text: String): Boolean =
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, text) } != null
}
