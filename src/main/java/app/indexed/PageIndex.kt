/*
 * Maps each formatted ConsentRecord key to an IntBucket holding the pages that key appears on, and
 * answers which records belong to a page. addEntry formats the record into a string key, then
 * either creates a bucket or adds the page to the existing one. keysFor walks the map and turns
 * matching keys back into records with ConsentRecord.parse. The map keeps insertion order, since
 * mutableMapOf yields a LinkedHashMap, so results list keys in first-added order. equals and
 * hashCode depend on revision and entries only, never on keys or source.
 */
package app.indexed

import consent.VendorListRepository
import java.util.ArrayList
import java.util.LinkedHashSet

class PageIndex {
    val entries: MutableMap<String, IntBucket> = mutableMapOf<String, IntBucket>()
    val keys: LinkedHashSet<String> = LinkedHashSet()
    var source: VendorListRepository? = null

    var revision: Int = 0
    /**
     * A page repeated under the same key is stored once because the bucket is a set; adding page 4
     * twice for key k leaves k's bucket as {4}.
     */
    fun addEntry(page: Int, entry: ConsentRecord) {
        val key = entry.format()
        if (!entries.containsKey(key)) {
            val bucket = IntBucket()
            bucket.values.add(page)
            entries[key] = bucket
            revision = 0
        } else {
            entries[key]?.values?.add(page)
        }
    }

    /**
     * With a null page every key is returned; otherwise only keys whose bucket contains that page,
     * so a page never added yields an empty list.
     */
    fun keysFor(page: Int?): ArrayList<*> {
        val results = ArrayList<Any>()
        for (element in entries) {
            val key = element.key
            val `val` = element.value
            if (page != null) {
                if (`val`.values.contains(page)) {
                    val value = ConsentRecord.parse(key)
                    results.add(value)
                }
            } else {
                val value = ConsentRecord.parse(key)
                results.add(value)
            }
        }
        return results
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is PageIndex) {
            return false
        }

        if (this.revision != `object`.revision) {
            return false
        }
        if (this.entries != `object`.entries) {
            return false
        }
        return true
    }

    /**
     * The prefix and separator are built character by character from XOR arithmetic at run time
     * and then interned; the result joins the prefix, revision, separator, the map's own toString
     * and a closing parenthesis.
     */
    override fun toString(): String {
        val cs = CharArray(35)
        cs[4] = (0x37f7 xor 0x3798).toChar()
        cs[25] = (cs[4].code xor 0xd).toChar()
        cs[28] = (cs[25].code xor 0x2e).toChar()
        cs[16] = (cs[4].code xor 0).toChar()
        cs[6] = (cs[4].code xor 0xa).toChar()
        cs[10] = (cs[6].code xor 0x11).toChar()
        cs[13] = (cs[4].code xor 0xc).toChar()
        cs[32] = (cs[25].code xor 0x16).toChar()
        cs[19] = (cs[13].code xor 6).toChar()
        cs[8] = (cs[28].code xor 0x29).toChar()
        cs[23] = (cs[16].code xor 0x1d).toChar()
        cs[34] = (cs[16].code xor 0x52).toChar()
        cs[12] = (cs[25].code xor 0xb).toChar()
        cs[7] = (cs[6].code xor 0x37).toChar()
        cs[30] = (cs[28].code xor 0x22).toChar()
        cs[5] = (cs[23].code xor 1).toChar()
        cs[2] = (cs[10].code xor 6).toChar()
        cs[24] = (cs[28].code xor 0x64).toChar()
        cs[27] = (cs[7].code xor 0x26).toChar()
        cs[18] = (cs[7].code xor 4).toChar()
        cs[17] = (cs[10].code xor 0x1a).toChar()
        cs[20] = (cs[19].code xor 6).toChar()
        cs[9] = (cs[34].code xor 0x4e).toChar()
        cs[29] = (cs[16].code xor 0xa).toChar()
        cs[22] = (cs[6].code xor 0xa).toChar()
        cs[31] = (cs[9].code xor 0x14).toChar()
        cs[3] = (cs[29].code xor 0x15).toChar()
        cs[14] = (cs[16].code xor 0x1b).toChar()
        cs[11] = (cs[6].code xor 0x17).toChar()
        cs[21] = (cs[8].code xor 0x11).toChar()
        cs[0] = (cs[19].code xor 0x35).toChar()
        cs[15] = (cs[32].code xor 0x1d).toChar()
        cs[1] = (cs[14].code xor 1).toChar()
        cs[26] = (cs[19].code xor 0xc).toChar()
        cs[33] = (cs[31].code xor 0xf).toChar()
        val prefix = String(cs).intern()

        val cs1 = CharArray(6)
        cs1[2] = (0xeb4 xor 0xed9).toChar()
        cs1[4] = (cs1[2].code xor 0x1d).toChar()
        cs1[5] = (cs1[2].code xor 0x50).toChar()
        cs1[3] = (cs1[2].code xor 0xc).toChar()
        cs1[0] = (cs1[2].code xor 0x41).toChar()
        cs1[1] = (cs1[2].code xor 0x4d).toChar()
        val separator = String(cs1).intern()

        return "${prefix}${revision}${separator}${entries})"
    }

    /**
     * Mixes the same two fields that equals compares, so indexes that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = revision
        result = 31 * result + entries.hashCode()
        return result
    }
}
