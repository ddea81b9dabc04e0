/*
 * An item holds one ItemDiv. The ItemDiv binds itself to a resolver and a context, and evaluates
 * its own condition to decide whether it is produced.
 */
package items

import context.ExpressionContext
import expressions.ExpressionResolver

/**
 * One item of an items view: the div it shows.
 */
class ItemWrapper(val div: ItemDiv)

/**
 * The div of an item: it binds itself and says whether its condition lets it be produced.
 */
interface ItemDiv {
    fun bindTo(expressionResolver: ExpressionResolver, expressionContext: ExpressionContext)

    fun evaluateCondition(expressionResolver: ExpressionResolver): Boolean
}
