package app.descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The mode picks which iterator is built; source must match the type that mode casts to.
 */
class IteratorSource(val source: Any?, val mode: Int) : Iterable<Any?> {

    /**
     * An array source always uses mode 1: its elements with their indices.
     */
    constructor(array: Array<*>) : this(array, 1)

    override fun iterator(): Iterator<Any?> = when (mode) {
        0 ->
            IndexedIterator(source as SerialDescriptor)
        1 ->
            (source as Array<*>).iterator().withIndex()
        else ->
            (source as Sequence<*>).iterator()
    }
}
