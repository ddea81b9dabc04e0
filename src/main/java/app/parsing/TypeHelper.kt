/*
 * Wraps a type predicate with a sample value of that type. TypeHelpers.NUMBER accepts any Number,
 * so Int, Long and Double values from JSON all pass, with 0.0 as the sample.
 */
package app.parsing

/**
 * Tells whether a converted value has the type a field expects; typeDefault is a value of that
 * type.
 */
class TypeHelper(val typeDefault: Any, private val check: (Any) -> Boolean) {
    fun isTypeValid(value: Any): Boolean = check(value)
}

object TypeHelperFactory {
    @JvmStatic
    fun from(typeDefault: Any, check: (Any) -> Boolean): TypeHelper = TypeHelper(typeDefault, check)
}

object TypeHelpers {
    @JvmField
    val NUMBER: TypeHelper = TypeHelperFactory.from(0.0) { it is Number }
}
