package expressions

/**
 * What expressions are evaluated against while a div is bound.
 */
interface ExpressionResolver
