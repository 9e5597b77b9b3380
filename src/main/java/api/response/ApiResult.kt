package api.response

/**
 * Holds a status code and an optional message.
 */
class ApiResult(val code: Int = 0, val message: String?) {
    companion object SuccessCodes {
        /**
         * Only these four codes count; other 2xx codes such as 206, and the default 0, are
         * failures.
         */
        fun isSuccessCode(code: Int): Boolean = code == 200 || code == 201 || code == 202 || code == 204
    }

    /**
     * Reports whether [code] is one of 200, 201, 202 or 204.
     */
    val isSuccess: Boolean get() = isSuccessCode(this.code)

    /**
     * Reports whether [message] is neither null nor empty.
     */
    val hasMessage: Boolean get() = !this.message.isNullOrEmpty()
}
