/*
 * Java-callable static helper returning an array's first element.
 */
package app.arrays

object ArrayHelpers {
    /**
     * Throws NoSuchElementException for an empty array.
     */
    @JvmStatic
    fun <T> first(array: Array<T>): T = array.first()
}
