/*
 * Decides, one vendor id at a time, whether that id is taken out of the PageSet. It uses the
 * vendor's data from the repository, the restriction rows in the PageIndex for that id, the type
 * key and the store's tracing flag. invoke does nothing when its Boolean is false; otherwise
 * checks run in order, and the first removal or early return settles the id. For the first type
 * key, the vendor's two base lists are rewritten by each restriction row, and an empty b copy
 * removes the id. A zero-sized base list for the type then removes the id, unless tracing is on
 * and a matching REQUIRE_CONSENT or REQUIRE_LI row exists.
 */
package app.consent4

import com.usercentrics.tcf.core.model.gvl.Vendor
import consent.SettingsStore
import consent.VendorListRepository
import app.indexed.ConsentRecord as IndexRow
import model.RestrictionType as Level2
import app.indexed.PageIndex
import app.indexed.PageSet
import kotlin.jvm.internal.Lambda

/**
 * Arity 2 in the Lambda base matches Function2<Boolean, Int, Unit>, so an instance can be passed
 * wherever a two-argument callback is expected. All five properties are read-only inputs, and only
 * store is changed, through remove.
 */
class VendorConsentHandler(
    val settings: VendorListRepository,
    val store: PageSet,
    val type: String,
    val restrictions: PageIndex,
    val context: SettingsStore
) : Lambda<Unit>(2), Function2<Boolean, Int, Unit> {

    // Rebuilds the first type key from its encoded form.
    private fun firstKeyChars(seed: Int): CharArray {
        // The seed sets chars[1], and every other character is XOR-derived from one set before it.
        // A different seed yields a different key, and the statement order cannot change.
        val chars = CharArray(14)
        chars[1] = (0xffff8c34.toInt() xor seed).toChar()
        chars[5] = (chars[1].code xor 0x11).toChar()
        chars[8] = (chars[5].code xor 6).toChar()
        chars[7] = (chars[8].code xor 7).toChar()
        chars[13] = (chars[8].code xor 1).toChar()
        chars[11] = (chars[13].code xor 0).toChar()
        chars[0] = (chars[11].code xor 0x1f).toChar()
        chars[6] = (chars[5].code xor 0x24).toChar()
        chars[4] = (chars[0].code xor 2).toChar()
        chars[2] = (chars[7].code xor 0x12).toChar()
        chars[3] = (chars[5].code xor 0x3d).toChar()
        chars[9] = (chars[2].code xor 0x17).toChar()
        chars[10] = (chars[7].code xor 0x1a).toChar()
        chars[12] = (chars[11].code xor 0x16).toChar()
        return chars
    }

    // Rebuilds the second type key from its encoded form.
    private fun secondKeyChars(seed: Int): CharArray {
        val chars = CharArray(8)
        // Same scheme with eight characters: chars[7] comes from the seed, and the rest follow
        // from it by XOR.
        chars[7] = (0xffffea1c.toInt() xor seed).toChar()
        chars[1] = (chars[7].code xor 6).toChar()
        chars[0] = (chars[7].code xor 3).toChar()
        chars[5] = (chars[0].code xor 3).toChar()
        chars[6] = (chars[1].code xor 0x10).toChar()
        chars[4] = (chars[5].code xor 0x1c).toChar()
        chars[2] = (chars[7].code xor 1).toChar()
        chars[3] = (chars[0].code xor 0).toChar()
        return chars
    }

    override fun invoke(did: Boolean, vendorId: Int): Unit {
        if (did) {
            // The !! makes a repository without a vendor map throw instead of skipping the id.
            // Vendors are keyed by the id's decimal string, so id 7 is looked up as "7".
            val map: Map<String, Vendor> = settings.vendors!!
            val key: String = vendorId.toString()
            val vendor: Vendor? = map.get(key)
            // An id the repository does not know is always removed.
            if (vendor == null) {
                store.remove(vendorId)
            } else {
                val marker: String? = vendor.h
                val hasMarker: Boolean
                if (marker != null) {
                    hasMarker = !marker.isBlank()
                } else {
                    hasMarker = false
                }
                // A non-blank h such as " x " removes the id. A null, empty or whitespace-only h
                // lets the checks continue.
                if (hasMarker) {
                    store.remove(vendorId)
                } else {
                    // The seed is a constant expression, so meta_A is the same string on every
                    // call. The comparisons below use ==, which in Kotlin compares content.
                    val char = firstKeyChars((0x4e13356e xor 0x2978b942) + 37)
                    val meta_A: String = String(char).intern()
                    val hasA1: Boolean = type == meta_A
                    val otherIds = vendor.d
                    val baseB = vendor.b
                    val baseA = vendor.a
                    // Everything below is skipped, keeping the id, only when type is meta_A, a and
                    // b are both empty and d is not. Every other combination runs the checks.
                    if (!hasA1 || !baseA.isEmpty() || !baseB.isEmpty() || otherIds.isEmpty()) {

                        // Only rows that are ConsentRecord instances count. Any other keys
                        // returned for the id are ignored here and in the tracing scan.
                        val userRows: List<IndexRow> = restrictions.keysFor(vendorId).filterIsInstance<IndexRow>()
                        val hasA2: Boolean = type == meta_A
                        val allowedA = vendor.c
                        if (hasA2) {
                            // These are working copies, so the vendor's own a and b stay unchanged
                            // and still decide delta below.
                            var firstPass_B: MutableList<Int> = baseB.toMutableList()
                            var firstPass_A: MutableList<Int> = baseA.toMutableList()
                            // 0 drops the id from both lists; 1 and 2 move it to the other list when allowedA holds it
                            for (user: IndexRow in userRows) {
                                // A row with ordinal 0 rebuilds both copies from the untouched
                                // base lists, discarding moves made by earlier rows; ordinals
                                // above 2 change nothing. Example: a=[1,2], b=[3], c=[3] and one
                                // ordinal-1 row for id 3 give a b copy of [] and an a copy of
                                // [1,2,3].
                                val cmp: Level2 = user.getStatus()
                                val ordinal: Int = cmp.ordinal
                                if (ordinal != 0) {
                                    val listAcc: MutableList<Int>
                                    if (ordinal != 1) {
                                        if (ordinal == 2) {
                                            listAcc = mutableListOf()
                                            // Every occurrence of user.id is dropped. If c
                                            // contains it, it is appended to the other copy once
                                            // per occurrence.
                                            for (int: Int in firstPass_A) {
                                                if (int != user.id) {
                                                    listAcc.add(int)
                                                } else if (allowedA.contains(int)) {
                                                    firstPass_B.add(int)
                                                }
                                            }
                                            firstPass_A = listAcc.toMutableList()
                                        }
                                    } else {
                                        listAcc = mutableListOf()
                                        for (v: Int in firstPass_B) {
                                            if (v != user.id) {
                                                listAcc.add(v)
                                            } else if (allowedA.contains(v)) {
                                                firstPass_A.add(v)
                                            }
                                        }
                                        firstPass_B = listAcc.toMutableList()
                                    }
                                } else {
                                    var listAcc: MutableList<Int> = mutableListOf()
                                    for (int: Int in baseA) {
                                        if (int != user.id) {
                                            listAcc.add(int)
                                        }
                                    }
                                    firstPass_A = listAcc.toMutableList()
                                    listAcc = mutableListOf()
                                    for (int: Int in baseB) {
                                        if (int != user.id) {
                                            listAcc.add(int)
                                        }
                                    }
                                    firstPass_B = listAcc.toMutableList()
                                }
                            }
                            // Both copies empty with a non-empty d keeps the id and skips the
                            // delta check. In the example above the a copy is [1,2,3], so the next
                            // check applies instead.
                            if (firstPass_A.isEmpty() && firstPass_B.isEmpty() && !otherIds.isEmpty()) {
                                return
                            }
                            // The example ends here: its b copy is empty, so the vendor id is
                            // removed.
                            if (firstPass_B.isEmpty()) {
                                store.remove(vendorId)
                                return
                            }
                        }

                        // Computed for every type, because meta_B both picks delta and takes part
                        // in the tracing scan.
                        val charArray2 = secondKeyChars(460787996 - -790747549 - 74)

                        val meta_B: String = String(charArray2).intern()
                        val delta: Int
                        // delta is a.size for meta_B, b.size for meta_A and -1 for any other type.
                        // Since -1 never equals 0, other types are never removed from here on.
                        if (type == meta_B) {
                            delta = baseA.size
                        } else {
                            if (type == meta_A) {
                                delta = baseB.size
                            } else {
                                delta = -1
                            }
                        }
                        // Only a delta of 0 leads on; a positive size keeps the id. For meta_A
                        // this needs an empty b whose copy gained ids through ordinal-2 moves,
                        // otherwise the id was already removed above.
                        val isEliminated: Boolean = if (delta == 0) true else false
                        if (isEliminated) {
                            val isTrace: Boolean = context.enableTracing
                            // With tracing off the id is always removed. With tracing on it is
                            // also removed when c is empty, and otherwise only if no row passes
                            // the scan below.
                            if (isTrace && allowedA.isEmpty()) {
                                store.remove(vendorId)
                            } else if (!isTrace) {
                                store.remove(vendorId)
                            } else {
                                var isTraceA: Boolean = false
                                var index: Int = 0
                                // The scan stops at the first row whose status matches the type:
                                // REQUIRE_CONSENT for meta_B or REQUIRE_LI for meta_A. Once set,
                                // isTraceA stays true and the id is kept.
                                while (index < userRows.size && !isTraceA) {
                                    val item: IndexRow = userRows.get(index)
                                    val status: Level2 = item.getStatus()
                                    val isTraceB: Boolean = if (status == Level2.REQUIRE_CONSENT && type == meta_B || status == Level2.REQUIRE_LI && type == meta_A) {
                                        true
                                    } else {
                                        false
                                    }
                                    if (isTraceA || isTraceB) {
                                        isTraceA = true
                                    } else {
                                        isTraceA = false
                                    }
                                    index += 1
                                }
                                if (!isTraceA) {
                                    store.remove(vendorId)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
