/*
 * Acts as one function-reference object whose invoke chooses among four two-argument behaviours by
 * caseIndex, casting its Any? arguments and receiver to the types each case needs. Case 1 carries
 * the main flow. It fills a SettingsStore from a VendorListRepository by feeding two named
 * PageSets, id by id, through VendorConsentHandler, then records every vendor's o value in
 * disclosedVendors. Case 2 computes an element flag from a SerialDescriptor and stores it on an
 * OptionalFlag receiver. Any other index forwards two ints to ConsentView.update.
 */
package app.consent4

import app.collect.ListFactory
import app.collect.ListUtils2
import app.flags2.ConsentView
import app.indexed.PageSet
import serialization.OptionalFlag
import com.usercentrics.tcf.core.model.gvl.Vendor
import consent.SettingsStore
import consent.VendorListRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as l_2
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * caseIndex is fixed at construction and selects the branch. A wrong argument or receiver type
 * fails with ClassCastException at the casts.
 */
class ConsentLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, sig: String, flags: Int, @JvmField val caseIndex: Int) : l_2(arity, receiver, owner, name, sig, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 only checks the argument and receiver types by casting, then returns the
                // store unchanged.
                val requester = p1 as SettingsStore
                p2 as VendorListRepository
                (this.receiver as ConsentDispatcher).javaClass
                requester
            }

            1 -> {
                val requester = p1 as SettingsStore
                val signature = p2 as VendorListRepository
                (this.receiver as ConsentDispatcher).javaClass
                val filter = requester.allowedValues
                // The repository is set as source only when none is set yet, so an earlier source
                // is kept.
                if (filter.source == null) {
                    filter.source = signature
                }
                // Purposes 1, 3, 4, 5 and 6 can't rest on legitimate interest: they are taken out
                // of sizeSetting (purposeLegitimateInterests).
                requester.sizeSetting.removeAll(ListFactory.of(arrayOf(1, 3, 4, 5, 6)))

                // The LinkedHashMap keeps insertion order, so the tags set is handled before the
                // headers set.
                val consent = LinkedHashMap<String, PageSet>()
                val flags3 = requester.tagsSetting
                val cs3 = CharArray(14)
                cs3[1] = (0xffffd4ee xor 0xffffd48b).toInt().toChar()
                cs3[0] = (cs3[1].code xor 9).toChar()
                cs3[9] = (cs3[1].code xor 0x15).toChar()
                cs3[2] = (cs3[9].code xor 0x17).toChar()
                cs3[10] = (cs3[0].code xor 3).toChar()
                cs3[3] = (cs3[1].code xor 0x2c).toChar()
                cs3[11] = (cs3[9].code xor 3).toChar()
                cs3[12] = (cs3[9].code xor 0x15).toChar()
                cs3[7] = (cs3[12].code xor 0x10).toChar()
                cs3[8] = (cs3[1].code xor 0x17).toChar()
                cs3[13] = (cs3[3].code xor 0x3a).toChar()
                cs3[4] = (cs3[7].code xor 0x1b).toChar()
                cs3[5] = (cs3[3].code xor 0x3d).toChar()
                cs3[6] = (cs3[2].code xor 0x37).toChar()
                consent[String(cs3).intern()] = flags3

                val flags = requester.headersSetting
                val cs4 = CharArray(8)
                cs4[4] = (0x5ecb xor 0x5ea4).toChar()
                cs4[6] = (cs4[4].code xor 0xa).toChar()
                cs4[0] = (cs4[4].code xor 0x1f).toChar()
                cs4[3] = (cs4[6].code xor 0x15).toChar()
                cs4[5] = (cs4[0].code xor 3).toChar()
                cs4[7] = (cs4[4].code xor 0x1c).toChar()
                cs4[1] = (cs4[0].code xor 5).toChar()
                cs4[2] = (cs4[0].code xor 2).toChar()
                consent[String(cs4).intern()] = flags

                for (entry in consent) {
                    val name = entry.key
                    val flag = entry.value
                    // A new handler is made for each named set, bound to that set, its name, the
                    // filter and the store.
                    val handler = VendorConsentHandler(signature, flag, name, filter, requester)
                    var i1 = 1
                    // Calls the handler for every id from 1 to flag.last, passing whether the set
                    // holds it. For example, last 4 with ids {2, 4} gives (false,1), (true,2),
                    // (false,3), (true,4). If last is below 1, no call is made.
                    while (i1 <= flag.last) {
                        handler.invoke(flag.contains(i1), i1)
                        i1++
                    }
                }
                val flags4 = requester.disclosedVendors
                val vendors = signature.vendors
                // Collects each vendor's o field in map iteration order; a null vendor map gives
                // null.
                val vendorsVals = if (vendors != null) {
                    val c = ArrayList<Int>(vendors.size)
                    for (v in vendors.entries) {
                        c.add((v.value as Vendor).o)
                    }
                    ListUtils2.toList(c)
                } else null
                // With a null vendor map, the !! throws NullPointerException after the handler
                // loops above have already run.
                flags4.addAll(vendorsVals!!)
                requester
            }

            2 -> {
                val serialDescriptor = p1 as SerialDescriptor
                val idx = (p2 as Number).toInt()
                val marker = this.receiver as OptionalFlag
                // The result is true only when the element is required and its descriptor is
                // nullable.
                val optional = !serialDescriptor.isElementOptional(idx) && serialDescriptor.getElementDescriptor(idx).isNullable
                // The result is also written to marker.optional before it is returned boxed.
                marker.optional = optional
                optional
            }

            else -> {
                // Every caseIndex other than 0, 1 or 2 lands here and expects two numbers,
                // truncated to Int.
                val left = (p1 as Number).toInt()
                val right = (p2 as Number).toInt()
                ConsentView.update(this.receiver as ConsentView, left, right)
                // Returns Unit rather than any value from update.
                Unit
            }
        }
    }
}
