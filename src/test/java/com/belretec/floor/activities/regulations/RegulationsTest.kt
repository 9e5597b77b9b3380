package com.belretec.floor.activities.regulations

import android.content.Intent
import android.webkit.WebView
import com.belretec.floor.ProgramTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Job: read the company's regulations or privacy policy page. Nothing in the app opens RegulationsActivity (the consent
 * dialog of a 406 answer is the live path to these texts), so the test starts it as the system starts a screen that an
 * intent names, with the extras its readArgumentsData reads (COMPANY_KEY, TYPE_KEY).
 */
class RegulationsTest : ProgramTest() {

    @Test
    fun regulationsAndPrivacyPolicyShowTheCompanysText() {
        signIn(company = "expo")
        for ((type, text) in listOf(RegulationsActivity.Type.REGULATIONS to "Expo rules", RegulationsActivity.Type.PRIVACY_POLICY to "Expo privacy")) {
            val screen = open(Intent(current, RegulationsActivity::class.java).putExtra("COMPANY_KEY", "expo-key").putExtra("TYPE_KEY", type))
            val page = waitFor("no $type page") { shadowOf(view<WebView>(screen, "wvHtml")).lastLoadDataWithBaseURL?.data }
            assertTrue(page, page.contains(text))
        }
    }
}
