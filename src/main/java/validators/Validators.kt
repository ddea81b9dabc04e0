/*
 * Two predicates: one checks a single value, the other a whole list.
 */
package validators

interface ValueValidator<T> {
    fun isValidValue(value: T): Boolean
}

interface ListValidator<T> {
    fun isValid(list: List<T>): Boolean
}
