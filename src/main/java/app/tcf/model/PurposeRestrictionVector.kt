package app.tcf.model

import app.tcf.core.PurposeRestriction
import app.tcf.core.VendorIdSet

/**
 * The publisher restrictions of a TC model: for each restriction (by its hash, purposeId-type) the
 * vendors it applies to. [gvl], when set, is where vendor ids for new restrictions come from.
 */
class PurposeRestrictionVector {
    val map: LinkedHashMap<String, VendorIdSet> = LinkedHashMap()
    val hashes: LinkedHashSet<String> = LinkedHashSet()
    var gvl: Gvl? = null
    var bitLength: Int = 0

    fun add(vendorId: Int, restriction: PurposeRestriction) {
        val hash = restriction.hash()
        hashes.add(hash)
        map.getOrPut(hash) { VendorIdSet() }.ids.add(vendorId)
        bitLength = 0
    }

    /** The restrictions that name [vendorId]. */
    fun getRestrictions(vendorId: Int): List<PurposeRestriction> =
        map.filter { it.value.ids.contains(vendorId) }.keys.map { PurposeRestriction.unHash(it) }

    /** The highest vendor id any restriction names. */
    fun getMaxVendorId(): Int = map.values.maxOfOrNull { if (it.ids.isEmpty()) 0 else it.ids.last() } ?: 0

    fun isEmpty(): Boolean = map.values.all { it.ids.isEmpty() }
}
