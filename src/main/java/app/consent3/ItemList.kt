/*
 * Exposes a fixed list of untyped items through the ItemsHolder interface.
 */
package app.consent3

class ItemList(
    val items: List<Any>
) : ItemsHolder
