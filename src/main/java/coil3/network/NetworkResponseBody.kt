/*
 * Incoming response body that copies itself either to a c_2 or to a file path, and must be closed.
 */
package coil3.network

import okio.FileSystem
import okio.Path
import okio.c_2

/**
 * An incoming response body.
 */
interface NetworkResponseBody : AutoCloseable {

    suspend fun writeTo(sink: c_2)

    suspend fun writeTo(fileSystem: FileSystem, path: Path)
}
