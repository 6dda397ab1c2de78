package model

import app.indexed.ConsentRecord

/** The publisher restrictions that apply to one vendor. */
fun interface RestrictionLookup {
    fun getRestrictions(vendorId: Int): List<ConsentRecord>
}
