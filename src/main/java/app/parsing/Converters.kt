/*
 * Converters handed to JsonTemplateParser; the number converter returns its argument unchanged.
 */
package app.parsing

object Converters {
    /**
     * Passes numbers through; any other value throws ClassCastException, which the parser turns
     * into a type mismatch.
     */
    @JvmStatic
    fun number(): (Number) -> Number = { it }
}
