/*
 * Static factory wrapping a converted value into a fresh Expression.
 */
package app.factory

import app.expression.Expression

object ConstantExpressions {
    @JvmStatic
    fun of(value: Any): Expression = Expression(value)
}
