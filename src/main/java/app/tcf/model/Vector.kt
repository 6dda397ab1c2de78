package app.tcf.model

import model.IndexedBooleanFunction
import java.util.TreeSet

/**
 * A set of ids (purposes, special features, vendors) as the TC model keeps it. A fixed vector
 * ([fixedLength] > 0: purposes 24, special features 12) always encodes that many bits; the vendor
 * vectors encode up to their highest id.
 */
class Vector(val fixedLength: Int = 0) : IndexedBooleanFunction {
    val ids: TreeSet<Int> = TreeSet()

    /** The bits used by the range or bitfield form when the vector was decoded or encoded. */
    var bitLength: Int = 0

    val maxId: Int get() = if (ids.isEmpty()) 0 else ids.last()

    fun has(id: Int): Boolean = ids.contains(id)

    override fun set(id: Int) {
        if (id > 0) ids.add(id)
        bitLength = 0
    }

    override fun unset(id: Int) {
        ids.remove(id)
        bitLength = 0
    }

    fun setAll(list: List<Int>) {
        list.forEach { set(it) }
    }

    fun unsetAll(list: List<Int>) {
        list.forEach { unset(it) }
    }

    fun clear() {
        ids.clear()
        bitLength = 0
    }

    /** The encodable length: the fixed one, else the highest id. */
    fun length(): Int = if (fixedLength > 0) fixedLength else maxId
}
