/*
 * A value computed on demand from an ExpressionResolver; as a fun interface it can be written as a
 * lambda.
 */
package expressions

fun interface Expression<T> {
    fun evaluate(resolver: ExpressionResolver): T
}
