package com.belretec.floor.dialogs.consentDialogFragment

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.belretec.floor.activities.SessionProgramTest
import com.belretec.floor.activities.logInProvideCompanyName.LogInProvideCompanyNameActivity
import com.belretec.floor.dialogs.StatementDialog
import com.belretec.floor.dialogs.regulationsDialog.RegulationsDialogFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job: when the company asks for consents that the user hasn't given, the backend answers 406 and the app asks for
 * them; accepting sends the acceptance and the call goes on, declining logs out.
 */
class UserConsentTest : SessionProgramTest() {

    private lateinit var home: FragmentActivity

    /** The dashboard after the company has published terms that the user must accept, as the user comes back to it. */
    private fun consentDialog(): UserConsentDialogFragment {
        home = dashboard() as FragmentActivity
        store("companies").add("RequiredConsents", JsonArray().apply { add("regulations"); add("privacy_policy") })
        leaveAndReturn(home)
        val dialog = whileBusy("no consent dialog") {
            home.supportFragmentManager.fragments.filterIsInstance<UserConsentDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
        }
        // the call that met 406 posts the dialog's event and only then waits for its answer: a user's press comes later
        whileBusy("the call waits for no answer") { action.get(null) }
        return dialog
    }

    private val action = UserConsentDialogFragment::class.java.getDeclaredField("onFinishingAction").apply { isAccessible = true }

    private fun <T : View> DialogFragment.view(id: String): T =
        requireView().findViewById(resources.getIdentifier(id, "id", home.packageName))

    private fun consents() = store("users").getAsJsonObject("anna@demo.test").get("Consents")

    /**
     * After a log-out the calls that the app still had queued meet 406 and wait for a dialog that no screen shows any
     * more, holding UserConsentInterceptor (one for the process, which the next test's App shares): with the backend
     * gone, they are answered "declined" here, as a user would, and end. The main looper runs meanwhile, so that the
     * consent event that such a call posts reaches the main thread: else EventBus's main-thread poster, which outlives
     * the test, stays marked busy with a message that the next test's looper no longer holds, and delivers no event again.
     */
    @After
    fun answerWaitingCalls() {
        backend.stop()
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            (action.get(null) as ((Boolean) -> Boolean)?)?.also { action.set(null, null) }?.invoke(false)
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun acceptedConsentsAreSentAndTheAppGoesOn() {
        val consent = consentDialog()
        choose(home, "I accept the regulations")
        choose(home, "I accept the privacy policy")
        choose(home, "Save")
        whileBusy("no consents accepted") { consents() }
        whileBusy("the dialog stays") { true.takeIf { consent.dialog == null } }
        assertEquals(2, consents().asJsonArray.size())
    }

    /** Saving with a consent left out says which one is missing, in a message that closes on a tap; nothing is sent. */
    @Test
    fun savingWithAConsentLeftOutSaysWhichIsMissing() {
        consentDialog()
        choose(home, "I accept the regulations")
        choose(home, "Save")
        assertTrue(closeDialog().contains("Please accept the privacy policy."))
        whileBusy("the message stays") { true.takeIf { home.supportFragmentManager.fragments.none { it is StatementDialog } } }
        assertNull(consents())
    }

    /** Each link of the dialog opens the page of its consent, with the company's text, before anything is accepted. */
    @Test
    fun theLinksShowTheTextsToAccept() {
        consentDialog()
        for ((label, text) in listOf("Regulations" to "Office rules", "Privacy policy" to "Office privacy")) {
            choose(home, label)
            val page = whileBusy("no $label page") {
                home.supportFragmentManager.fragments.filterIsInstance<RegulationsDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
            }
            val html = whileBusy("no $label text") { shadowOf(page.view<WebView>("wvHtml")).lastLoadDataWithBaseURL?.data }
            assertEquals(label, page.view<TextView>("dialog_regulations_text").text)
            assertTrue(html, html.contains(text))
            choose(home, "Close")
        }
    }

    @Test
    fun decliningTheConsentsLogsOut() {
        consentDialog()
        choose(home, "Cancel")
        whileBusy("no log-in screen") { shadowOf(home).nextStartedActivity?.component?.className?.takeIf { it == LogInProvideCompanyNameActivity::class.java.name } }
        assertNull(consents())
    }
}
