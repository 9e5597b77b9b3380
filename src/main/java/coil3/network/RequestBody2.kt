package coil3.network

import okio.c_2

/**
 * An outgoing request body.
 */
interface RequestBody2 {

    suspend fun writeTo(sink: c_2)
}
