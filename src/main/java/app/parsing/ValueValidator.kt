/*
 * Predicate over one value, answering whether it is acceptable.
 */
package app.parsing

interface ValueValidator {
    fun check(v: Any): Boolean
}
