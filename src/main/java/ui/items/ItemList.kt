/*
 * Model that holds an item list in an untyped field set by the secondary constructor.
 */
package ui.items

import app.model.BaseModel

class ItemList() : BaseModel() {
    var items: Any? = null
    constructor(items: List<*>) : this() {
        this.items = items
    }
}
