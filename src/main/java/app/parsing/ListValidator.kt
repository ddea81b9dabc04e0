/*
 * Predicate over a whole list, answering whether it is acceptable.
 */
package app.parsing

interface ListValidator {
    fun isValid(list: List<*>): Boolean
}
