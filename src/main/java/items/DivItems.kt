/*
 * Pairs divs with the resolver they are evaluated against. buildItems gives every container child
 * the same resolver, while gridItems returns the cells unchanged, without pairing.
 */
package items

import divs.Div

import expressions.ExpressionResolver

/**
 * A child div with the resolver its expressions are evaluated against.
 */
class DivItem(private val div: Div, private val resolver: ExpressionResolver) {
    fun div(): Div = div

    fun resolver(): ExpressionResolver = resolver
}

object DivItems {
    /**
     * Each container child is paired with the container's resolver.
     */
    @JvmStatic
    fun buildItems(items: List<Div>, resolver: ExpressionResolver): List<DivItem> = items.map { DivItem(it, resolver) }

    @JvmStatic
    fun gridItems(cells: List<Div>): List<Div> = cells
}
