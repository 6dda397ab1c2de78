/*
 * Orders two values by applying keySelector to each and comparing the resulting keys with
 * comparator.
 */
package sorting

class KeySelectorComparator(
        val comparator: Comparator<Any?>,
        val keySelector: (Any?)->Any?
    ) : Comparator<Any?> {
        override fun compare(o1: Any?, o2: Any?): Int = comparator.compare(keySelector(o1), keySelector(o2))
    }
