package model

/** Ids switched on and off one at a time (a TC model vector as the vendor purpose updater sets it). */
interface IndexedBooleanFunction {
    fun set(id: Int)
    fun unset(id: Int)
}
