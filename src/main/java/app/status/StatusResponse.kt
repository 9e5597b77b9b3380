/*
 * Holds a status string and a timestamp string, compared by value.
 */
package app.status

class StatusResponse(
    val status: String,

    val timestamp: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusResponse) return false

        if (status != other.status) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes both field hashes with 31, matching equals, which compares both fields.
        return status.hashCode() * 31 + timestamp.hashCode()
    }

    override fun toString(): String {
        return "StatusResponse(status=$status, timestamp=$timestamp)"
    }
}
