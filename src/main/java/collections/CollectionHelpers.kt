/*
 * Java-callable static helper returning a list's first element.
 */
package collections

object CollectionHelpers {
    /**
     * null for an empty list.
     */
    @JvmStatic
    fun <T> firstItem(list: List<T>): T? = list.firstOrNull()
}
