package app.descriptors

import androidx.activity.d_2
import kotlinx.serialization.internal.EnumDescriptor

/**
 * The mode picks which iterator is built; source must match the type that mode casts to.
 */
class IteratorSource(val source: Any?, val mode: Int) : Iterable<Any?> {

    /**
     * A d_2 source always uses mode 1, so its b must hold an Array.
     */
    constructor(iteratorFactory: d_2) : this(iteratorFactory, 1)

    override fun iterator(): Iterator<Any?> = when (mode) {
        0 ->
            IndexedIterator(source as EnumDescriptor)
        1 ->
            ((source as d_2).b as Array<*>).iterator().withIndex()
        else ->
            kotlin.text.b_2(source as kotlin.text.c_2)
    }
}
