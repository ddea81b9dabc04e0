/*
 * Lets a view report through isScrollable() whether its content scrolls.
 */
package views

/**
 * A view that knows whether it scrolls its content.
 */
interface ScrollAwareView {
    fun isScrollable(): Boolean
}
