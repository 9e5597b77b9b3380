package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.exceptions.JustinException

/**
 * Turns a firmware error code into a JustinException: 1 gives 414, 5 gives 402, and any other
 * value, null included, gives 400.
 */
object JustinErrorMapper {
    fun mapFirmwareError(firmwareError: Int?): JustinException {
        return JustinException(
            when (firmwareError) {
                1 -> 414
                5 -> 402
                else -> 400
            }
        )
    }
}
