package app.feedback

import androidx.compose.material3.SnackbarDuration

/**
 * Represents a message that can be displayed in a Snackbar.
 *
 * This sealed class hierarchy defines different types of messages (e.g., errors)
 * with associated properties like message text, duration, and action label.
 *
 * @property message The text message to be displayed.
 * @property duration The [SnackbarDuration] for how long the Snackbar should be visible.
 * @property actionLabel The text for an optional action button on the Snackbar.
 */
sealed class SnackbarMessage(
    open val message: String,
    open val duration: SnackbarDuration,
    open val actionLabel: String?
) {
    /**
     * Represents an error message to be displayed.
     *
     * @property message The error message text.
     * @property duration How long the snackbar should be shown. Defaults to [SnackbarDuration.Long].
     * @property actionLabel Label for an action button. Defaults to "Dismiss".
     */
    data class ErrorMessage(
        override val message: String,
        override val duration: SnackbarDuration = SnackbarDuration.Long,
        override val actionLabel: String = "Dismiss"
    ) : SnackbarMessage(message, duration, actionLabel) {
        /**
         * Prints "Error" instead of the generated "ErrorMessage" name, and this class narrows
         * actionLabel to a non-null String.
         */
        override fun toString(): String {
            return "Error(message=$message, duration=$duration, actionLabel=$actionLabel)"
        }
    }

    /**
     * Returns a predefined prefix string based on the type of SnackbarMessage.
     *
     * An error message has the prefix "ERROR:".
     *
     * @return A string prefix for the snackbar message.
     */
    fun getErrorPrefix(): String {
        // No else branch is needed because the class is sealed. Adding a subclass breaks
        // compilation until it gets a branch here.
        val errorPrefix = when (this) {
            is ErrorMessage -> "ERROR:"
        }

        return errorPrefix
    }
}
