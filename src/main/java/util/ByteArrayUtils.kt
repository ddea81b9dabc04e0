/*
 * Low-level helpers for comparing byte ranges, checking an offset and count against a size, and
 * matching a coroutine context element against a key.
 */
package util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true

}
internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The or of offset and byteCount is negative if either one is. Using size - offset < byteCount
    // avoids overflowing offset + byteCount. Example: size 10, offset 8, byteCount 3 throws.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

internal fun CoroutineContext.Element.getElementIfKeyMatches(key: CoroutineContext.Key<*>) =
    if (this.key == key) this else null

internal fun CoroutineContext.Element.minusKeyIfMatches(key: CoroutineContext.Key<*>): CoroutineContext =
    if (this.key == key) EmptyCoroutineContext else this
