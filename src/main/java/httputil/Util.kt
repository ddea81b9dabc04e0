/*
 * Shared HTTP helpers: a zero-length body stream, and a close that swallows IOException.
 */
package httputil

import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object Util {
    /** A body with no bytes. */
    @JvmField
    val EMPTY_RESPONSE: InputStream = ByteArrayInputStream(ByteArray(0))

    /** Closes [closeable], ignoring an I/O failure. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable) {
        // Only IOException is caught; runtime exceptions from close() still propagate.
        try {
            closeable.close()
        } catch (ignored: IOException) {
        }
    }
}
