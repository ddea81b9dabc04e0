package expressions

/**
 * Resolves the expressions of divs; divs take it to bind themselves and to evaluate their conditions.
 */
interface ExpressionResolver
