package views

/**
 * A view that shows a list of items; only such views bind items.
 */
interface ItemsView
