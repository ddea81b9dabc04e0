/*
 * Descriptor holds a name and a kind, either of which may be null, and a list of child descriptors
 * that is empty by default. ElementDescriptors lets callers loop over those children without
 * touching the internal list.
 */
package descriptors

/**
 * Describes a type: its name, its kind, and the descriptors of its elements in order.
 */
class Descriptor(
    private val name: String?,
    private val kind: String?,
    internal val elements: List<Descriptor> = emptyList()
) {
    fun name(): String? = name

    fun kind(): String? = kind
}

/**
 * The element descriptors of one descriptor, in declaration order.
 */
class ElementDescriptors(private val descriptor: Descriptor) : Iterable<Descriptor> {
    /**
     * Returns the list's own iterator, so the loop follows list order over the same elements the
     * descriptor was built with.
     */
    override fun iterator(): Iterator<Descriptor> = descriptor.elements.iterator()
}
