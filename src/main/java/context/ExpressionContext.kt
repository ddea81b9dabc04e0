package context

/**
 * The context that items are bound in, next to the resolver of their expressions.
 */
interface ExpressionContext
