package app.feedback

/**
 * Represents the possible types of feedback that can be shown to the user.
 *
 * - [FeedbackSuccess]: Indicates a successful operation or a positive outcome.
 * - [FeedbackError]: Indicates an error or a failure.
 * - [FeedbackInfo]: Used for neutral or informational messages.
 */
sealed class Feedback {
    /** Indicates a successful operation or a positive outcome. */
    data object FeedbackSuccess : Feedback() {
        /**
         * Replaces the generated data object name "FeedbackSuccess" with a shorter label.
         */
        override fun toString(): String = "Success"
    }

    /** Indicates an error or a failure. */
    data object FeedbackError : Feedback() {
        /**
         * The label is "Error", which matches the toString of ErrorMessage in SnackbarMessage.
         */
        override fun toString(): String = "Error"
    }

    /** Used for neutral or informational messages. */
    data object FeedbackInfo : Feedback() {
        override fun toString(): String = "Info"
    }
}
