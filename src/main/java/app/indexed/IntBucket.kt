/*
 * Holds a sorted, duplicate-free set of page numbers for one key.
 */
package app.indexed

import java.util.TreeSet

class IntBucket {
    val values: TreeSet<Int>
    init {
        values = sortedSetOf()
    }
}
