package app.tcf.core

import java.util.TreeSet

/** The vendor ids one publisher restriction applies to, in ascending order. */
class VendorIdSet {
    val ids: TreeSet<Int> = TreeSet()
}
