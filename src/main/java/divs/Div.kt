/*
 * Models divs as a sealed hierarchy. Every Div carries one DivBase of three optional dependency
 * ids. The subclasses differ only by type, except ContainerDiv and GridDiv, which also hold their
 * child divs. Because Div is sealed, a when over its subclasses can be exhaustive without an else
 * branch.
 */
package divs

/**
 * What every div has, whatever its type: the ids of the divs it depends on or links with, null
 * where there is none.
 */
class DivBase(
    private val dependency: String? = null,
    private val incomingDependency: String? = null,
    private val outgoingDependency: String? = null
) {
    fun dependency(): String? = dependency

    fun incomingDependency(): String? = incomingDependency

    fun outgoingDependency(): String? = outgoingDependency
}

sealed class Div(private val base: DivBase) {
    fun base(): DivBase = base
}

class TextDiv(base: DivBase) : Div(base)
class ImageDiv(base: DivBase) : Div(base)
class GifDiv(base: DivBase) : Div(base)
class SeparatorDiv(base: DivBase) : Div(base)
class IndicatorDiv(base: DivBase) : Div(base)
class SliderDiv(base: DivBase) : Div(base)
class InputDiv(base: DivBase) : Div(base)
class CustomDiv(base: DivBase) : Div(base)
class SelectDiv(base: DivBase) : Div(base)
class VideoDiv(base: DivBase) : Div(base)
class GalleryDiv(base: DivBase) : Div(base)
class PagerDiv(base: DivBase) : Div(base)
class TabsDiv(base: DivBase) : Div(base)
class StateDiv(base: DivBase) : Div(base)

/**
 * value() gives the children in order.
 */
class ContainerDiv(base: DivBase, private val items: List<Div>) : Div(base) {
    /**
     * Returns the list as it was passed in, not a copy.
     */
    fun value(): List<Div> = items
}

/**
 * value() gives the cells row by row.
 */
class GridDiv(base: DivBase, private val cells: List<Div>) : Div(base) {
    /**
     * The same list as given; no row width is stored here, so any split into rows happens outside
     * this class.
     */
    fun value(): List<Div> = cells
}
