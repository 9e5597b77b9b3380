/*
 * The successful Result, with equality, hash and text form all based on data and message.
 */
package app.result

class Success<out T>(
    override val data: T?,
    private val message: String?,
) : Result<T>(data, message) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Success<*>) return false

        if (data != other.data) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // This uses Kotlin's nullable hashCode extension, so null data hashes as 0.
        var result = data.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Success(data=$data, message=$message)"
    }
}
