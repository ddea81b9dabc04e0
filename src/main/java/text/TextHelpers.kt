/*
 * A string helper that keeps a prefix; a negative length makes take throw
 * IllegalArgumentException.
 */
package text

object TextHelpers {
    /**
     * The first length characters of text, or all of a shorter text.
     */
    @JvmStatic
    fun truncate(length: Int, text: String): String = text.take(length)
}
