/*
 * Login error kinds, each holding its error type string.
 */
package com.belretec.floor.models

enum class PasswordErrorType(val type: String) {
    PASSWORD_EXPIRED("login_password_expired"),
    MAX_FAILED_ATTEMPTS("login_max_failed_attemps"),
    NOT_ACCEPTED("user_not_accepted_or_disabled"),
}
