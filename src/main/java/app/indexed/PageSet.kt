/*
 * Keeps page numbers in insertion order, together with last and a cursor that every mutation
 * resets to zero. last is the final element still present in insertion order. The single-item add
 * and remove delegate to the list versions, so this bookkeeping lives in one place. Iteration is
 * handed to a new ElementIterator over this instance.
 */
package app.indexed

import app.iterators.ElementIterator
import java.util.LinkedHashSet

class PageSet: Iterable<Int> {
    val pages = LinkedHashSet<Int>()
    var last = 0
    var cursor = 0

    operator fun contains(index: Int): Boolean {
        return pages.contains((index))
    }

    fun add(index: Int) {
        addAll(listOf(index))
    }

    fun addAll(indices: List<Int>) {
        pages.addAll(indices)
        cursor = 0
        // last comes from the set, not the argument: with pages {3, 7}, addAll([3]) keeps last at
        // 7 because 3 keeps its place; an empty set gives 0.
        last = pages.lastOrNull() ?: 0
        cursor = 0
    }

    fun clear() {
        pages.clear()
        cursor = 0
        last = 0
    }

    fun remove(index: Int) {
        removeAll(listOf(index))
    }

    fun removeAll(indices: List<Int>) {
        pages.removeAll(indices.toSet())
        cursor = 0
        last = pages.lastOrNull() ?: 0
    }

    /**
     * Two sets with the same pages are unequal if their last or cursor values differ.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }

        if (`object` !is PageSet) {
            return false
        }
        if (pages != `object`.pages) {
            return false
        }

        if (last != `object`.last) {
            return false
        }

        return cursor == `object`.cursor
    }

    override fun hashCode(): Int {
        var result = pages.hashCode()
        result = 31 * result + last
        result = 31 * result + cursor
        return result
    }

    override fun iterator(): Iterator<Int> {
        return ElementIterator(this)
    }
}
