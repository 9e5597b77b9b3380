package com.belretec.floor.activities.conference

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belretec.floor.ProgramTest
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The conference jobs' tests: they sign in to the conference company "expo". */
abstract class ConferenceProgramTest : ProgramTest() {

    /**
     * Taps what shows [text] where it opens no screen (a list row's button, a row of the dialog shown last),
     * as a finger does: the nearest view holding the text that listens for clicks.
     */
    protected fun tap(text: String, inDialog: Boolean = false) {
        var target: View = waitFor("no \"$text\" to tap") {
            (if (inDialog) ShadowDialog.getLatestDialog()?.window else current?.window)?.decorView?.let { find(it, text) }
        }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
