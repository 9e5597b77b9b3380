/*
 * Keeps registration, user id, consent, health status and related timestamps in one private
 * SharedPreferences file and serves them through the UserHealthStatusStore methods. Reads fall
 * back to fixed defaults when a key was never written. Every write goes through one shared editor
 * and is committed asynchronously with apply(). Saving a health status may also store a date and
 * then pushes the new code to a subject, so listeners learn of each save made through this class.
 */
package com.belretec.floor.coronaApp.utils.storage

import android.content.Context
import android.content.SharedPreferences
import app.health.model.UserHealthStatusStore
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoronaAppSimpleStorage(context: Context) : UserHealthStatusStore {
    companion object {
        const val PREFERENCES_NAME = "CoronaAppSharedPrefs"
        const val USER_REGISTERED = "userRegistered"
        const val USER_ID_KEY = "userId"
        const val CONSENT_DECISION_KEY = "consentDecision"
        const val USER_HEALTH_STATUS = "userHealthStatus"
        /**
         * Both the at-risk date and the infection date are stored under this one key, so saving
         * either overwrites the other.
         */
        const val USER_INFECTION_DATE = "userInfectionDate"
        const val LAST_HEALTH_CHECK_TIMESTAMP = "lastHealthCheckTimestamp"
        const val USER_LAST_STATUS_UPDATE = "userLastStatusUpdate"
    }

    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is created up front and reused for every write instead of calling edit() each
     * time.
     */
    private var editor: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * When nothing is stored, the current time is formatted with the same pattern and parsed back,
     * which yields roughly now at second precision. A stored string that does not fit the pattern,
     * for instance one missing the numeric zone offset, makes the getter throw ParseException.
     */
    @get:Throws(ParseException::class)
    val lastStatusChange get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).run {
        parse(sharedPreferences.getString(USER_LAST_STATUS_UPDATE, format(Date()))!!)!!
    }

    val consentDecision get() = sharedPreferences.getBoolean(CONSENT_DECISION_KEY, false)

    /**
     * This reads the same key as getUserInfectionDate, so both return the same Date. With no
     * stored value the default 0 gives the epoch.
     */
    override fun getAtRiskStatusDate(): Date = Date(sharedPreferences.getLong(USER_INFECTION_DATE, 0))

    /**
     * The stored code defaults to "0", and HealthStatusAppearance shows "0" as healthy. The elvis
     * also covers a key that was explicitly stored as null.
     */
    override fun getUserHealthStatus(): String = sharedPreferences.getString(USER_HEALTH_STATUS, "0") ?: "0"

    override fun getUserInfectionDate(): Date = Date(sharedPreferences.getLong(USER_INFECTION_DATE, 0))

    override fun getLastHealthCheckTimestamp(): Long = sharedPreferences.getLong(LAST_HEALTH_CHECK_TIMESTAMP, 0)

    override fun isRegistered(): Boolean = sharedPreferences.getBoolean(USER_REGISTERED, false)

    /**
     * This stays null until saveUserId has been called.
     */
    override fun getUserId(): String? = sharedPreferences.getString(USER_ID_KEY, null)

    override fun saveUserId(userId: String) = editor.putString(USER_ID_KEY, userId).apply()

    override fun saveAtRiskStatusDate(atRiskDate: Date) = editor.putLong(USER_INFECTION_DATE, atRiskDate.time).apply()

    fun saveConsentDecision(isConsentAccepted: Boolean) = editor.putBoolean(CONSENT_DECISION_KEY, isConsentAccepted).apply()

    /**
     * Code "1" stores the date as the at-risk date and "2" stores it as the infection date, both
     * under the same key. A null date, or any other code, leaves the stored date untouched. The
     * code itself is written and emitted every time, even when it has not changed.
     */
    override fun saveUserHealthStatus(health: String, infectionDate: Date?) {
        if (health == "1" && infectionDate != null) {
            saveAtRiskStatusDate(infectionDate)
        }

        if (health == "2" && infectionDate != null) {
            saveUserInfectionDate(infectionDate)
        }

        editor.putString(USER_HEALTH_STATUS, health).apply()

        // apply() updates the in-memory preferences before returning, so a subscriber that calls
        // getUserHealthStatus here already reads the new code. The emission happens on the
        // caller's thread.
        userHealthSubject.onNext(Result.success(health))
    }

    override fun saveUserInfectionDate(infectionDate: Date) = editor.putLong(USER_INFECTION_DATE, infectionDate.time).apply()

    override fun setLastHealthCheckTimestamp(lastCheckTimestamp: Long)= editor.putLong(LAST_HEALTH_CHECK_TIMESTAMP, lastCheckTimestamp).apply()

    override fun saveLastStatusChangeSync(timestamp: String) = editor.putString(USER_LAST_STATUS_UPDATE, timestamp).apply()

    override fun setRegistered(r: Boolean) = editor.putBoolean(USER_REGISTERED, r).apply()

    /**
     * A PublishSubject replays nothing, so a subscriber sees only saves made after it subscribes.
     * Only success results are emitted here.
     */
    private val userHealthSubject: PublishSubject<Result<String>> = PublishSubject.create()
    private val userHealthOutput: Observable<Result<String>> get() = userHealthSubject
    /**
     * The subject is exposed only as an Observable, so callers can listen but cannot push values.
     */
    val userHealthObservable: Observable<Result<String>> get() = userHealthOutput
}
