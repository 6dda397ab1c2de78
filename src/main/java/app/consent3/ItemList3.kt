/*
 * Wraps a list of any element type as an ItemsHolder implementation.
 */
package app.consent3

class ItemList3(val items: List<*>) : ItemsHolder
