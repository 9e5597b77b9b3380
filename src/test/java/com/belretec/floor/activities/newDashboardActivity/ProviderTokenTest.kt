package com.belretec.floor.activities.newDashboardActivity

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.belretec.floor.activities.SessionProgramTest
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 12: Anna signs in through Google; once Google's token has expired, the dashboard's calls on her return to the app
 * meet 477, the app refreshes the token with Google, stores it and sends the calls again.
 */
class ProviderTokenTest : SessionProgramTest() {

    /** The account that Google's sign-in hands back: an id token of the company's domain and a server auth code. */
    private fun account(email: String): GoogleSignInAccount {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val idToken = part("""{"alg":"RS256","typ":"JWT"}""") + "." + part("""{"email":"$email","hd":"demo.test","sub":"1"}""") + ".c2ln"
        return GoogleSignInAccount.zaa(JSONObject().put("id", "1").put("tokenId", idToken).put("email", email)
            .put("givenName", "Anna").put("familyName", "Nowak").put("serverAuthCode", "code-1").put("obfuscatedIdentifier", "1")
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString()).put("grantedScopes", JSONArray()).toString())!!
    }

    /** The Google access token that the app keeps for Anna (or another [column] of it). */
    private fun storedToken(column: String = "accessToken"): String? {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("database-name-encrypted.db").path
        SQLiteDatabase.openDatabase(file, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT $column FROM external_provider_token WHERE pk = ?", arrayOf("anna@demo.test_google")).use {
                return if (it.moveToFirst()) it.getString(0) else null
            }
        }
    }

    @Test
    fun expiredGoogleTokenIsRefreshedOnReturn() {
        store("companies").addProperty("AuthorizationType", "google")
        store("data").getAsJsonObject("Settings").addProperty("RequiredLoginProvider", "google")
        val companyName = enterCompany()
        val signIn = waitFor("no Google sign-in") { shadowOf(companyName).nextStartedActivityForResult?.takeIf { it.requestCode == 10 } }
        shadowOf(companyName).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account("anna@demo.test")))
        val home = saveProfile(open(next(open(next(open(next(companyName)))))))
        val tokens = backend.store().getAsJsonObject("GoogleTokens")
        val first = tokens.keySet().single()
        assertEquals(first, storedToken())
        // an hour later Google no longer takes it
        tokens.getAsJsonObject(first).addProperty("Expires", 0)
        leaveAndReturn(home)
        val fresh = waitFor("no refreshed token") { tokens.keySet().singleOrNull { it != first } }
        waitFor("the refreshed token isn't stored") { true.takeIf { storedToken() == fresh } }
        // Google gives its lifetime in seconds (3600): it is kept as expiring an hour on, not seconds on
        assertTrue(storedToken("expireDate")!!.toLong() > System.currentTimeMillis() + 30 * 60_000)
    }
}
