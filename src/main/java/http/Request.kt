/*
 * Wraps a map of header fields and looks them up by name.
 */
package http

/**
 * An HTTP request as the interceptors see it: its header fields.
 */
class Request(private val headers: Map<String, String>) {
    /** The value of the named header field (names match case-insensitively), or null. */
    fun header(name: String): String? {
        // Scans every entry, so a lookup takes linear time; if two keys differ only in case, the
        // first in map iteration order wins.
        return headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
    }
}
