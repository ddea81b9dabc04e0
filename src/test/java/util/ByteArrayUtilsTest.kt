/*
 * Checks rangeEquals over chosen slices of two arrays and checkOffsetAndCount's bounds for an
 * array of size 4.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ByteArrayUtilsTest {
    @Test
    fun rangeEqualsComparesTheGivenRanges() {
        val a = byteArrayOf(1, 2, 3, 4)
        val b = byteArrayOf(9, 2, 3, 7)
        assertTrue(rangeEquals(a, 1, b, 1, 2))
        assertFalse(rangeEquals(a, 0, b, 0, 2))
        // A zero-length range counts as equal even where the first bytes differ.
        assertTrue(rangeEquals(a, 0, b, 0, 0))
    }

    @Test
    fun checkOffsetAndCountRejectsBadRanges() {
        checkOffsetAndCount(4, 1, 3)
        // Each pair is out of bounds for size 4: a negative offset, a negative count, an offset
        // past the end, and 2+3 running past 4. The message names all three numbers.
        for ((offset, count) in listOf(-1L to 1L, 1L to -1L, 5L to 0L, 2L to 3L)) {
            try {
                checkOffsetAndCount(4, offset, count)
                throw AssertionError("no exception for $offset, $count")
            } catch (e: ArrayIndexOutOfBoundsException) {
                assertEquals("size=4 offset=$offset byteCount=$count", e.message)
            }
        }
    }
}
