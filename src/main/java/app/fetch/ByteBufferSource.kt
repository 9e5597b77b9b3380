/*
 * Exposes a ByteBuffer's remaining bytes as an okio Source that reads from its own slice, so the
 * caller's buffer position is left alone, and reports end of data with -1.
 */
package app.fetch

import java.nio.ByteBuffer
import okio.Buffer
import okio.Source
import okio.Timeout

/**
 * Reads the bytes between this buffer's position and limit as a [Source].
 */
internal fun ByteBuffer.asSource(): Source = object : Source {
    private val buffer = this@asSource.slice()
    private val capacity = buffer.capacity()

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (buffer.position() == capacity) return -1
        // With position 10, byteCount 8192 and capacity 100, limit becomes 100, so this read
        // copies the last 90 bytes.
        val limit = (buffer.position() + byteCount).toInt().coerceAtMost(capacity)
        buffer.limit(limit)
        return sink.write(buffer).toLong()
    }

    override fun timeout() = Timeout.NONE

    override fun close() {}
}
