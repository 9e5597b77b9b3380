/*
 * A contract for storing a user's health status, infection and at-risk dates, last health-check
 * timestamp, user id and registration flag.
 */
package app.health.model

import java.util.Date

interface UserHealthStatusStore {
    fun saveLastStatusChangeSync(timestamp: String)

    /**
     * The infection date may be null here, yet getUserInfectionDate returns a non-null Date, so
     * the implementation decides what that getter yields.
     */
    fun saveUserHealthStatus(health: String, infectionDate: Date?)

    fun getUserHealthStatus(): String

    fun getUserInfectionDate(): Date

    fun getAtRiskStatusDate(): Date

    fun saveUserInfectionDate(infectionDate: Date)

    fun saveAtRiskStatusDate(atRiskDate: Date)

    fun getLastHealthCheckTimestamp(): Long

    fun setLastHealthCheckTimestamp(lastCheckTimestamp: Long)

    fun getUserId(): String?

    fun saveUserId(userId: String)

    fun isRegistered(): Boolean

    fun setRegistered(r: Boolean)
}
