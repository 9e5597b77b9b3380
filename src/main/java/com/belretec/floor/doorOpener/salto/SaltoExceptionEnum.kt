/*
 * Maps integer error codes to named Salto error constants, with UNKNOWN (code 1) as the catch-all
 * for any code not listed.
 */
package com.belretec.floor.doorOpener.salto

enum class SaltoExceptionEnum(val code: Int) {

    CONNECTION_GENERAL_ERROR(400),
    PROCESS_ALREADY_RUNNING_ERROR(401),
    INCORRECT_MOBILE_KEY_DATA_ERROR(402),
    BLUETOOTH_NOT_SUPPORTED_ERROR(403),
    BLUETOOTH_FEATURE_NOT_ENABLED_ERROR(404),
    BLUETOOTH_NOT_INITIALIZED_ERROR(405),
    DISCONNECTED_GATT_SERVER_ERROR(406),
    OPERATION_CANCELLED_ERROR(407),
    NO_SERVICES_FOUND_ERROR(409),
    TIMEOUT_REACHED_ERROR(410),
    INVALID_SERVICE_CHARACTERISTICS_ERROR(411),
    INVALID_PROTOCOL_VERSION_ERROR(412),
    INVALID_DATA_RECEIVED_ERROR(413),
    AUTHENTICATION_FAILED_ERROR(414),
    BLUETOOTH_SERVICE_NOT_FOUND_ERROR(500),
    COARSE_LOCATION_PERMISSION_DENIED_ERROR(501),
    COARSE_LOCATION_NOT_ENABLED_ERROR(502),
    HCE_FEATURE_NOT_AVAILABLE_ERROR(503),
    UNKNOWN(1);

    companion object {
        /**
         * Scans every constant for a matching code, and the elvis fallback means the result is
         * never null despite the nullable type; for example, 408 or 999 both yield UNKNOWN.
         */
        fun fromCode(errorCode: Int): SaltoExceptionEnum? =
            values().find { errorCode == it.code } ?: UNKNOWN
    }
}
