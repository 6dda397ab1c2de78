/*
 * Keeps one consent vendor list and its language-dependent text maps, loaded through a
 * ContentRepository. loadVendorList fetches the summary, fills the vendor map, the version and the
 * six purpose, feature and stack maps, then calls filterVendors(null) to build the visible vendor
 * map. loadLanguage fetches content for one language and replaces only the six text maps.
 * filterVendors narrows the visible vendors to chosen ids, always reading from allVendors. Both
 * loaders return a Result instead of throwing for fetch failures.
 */
package consent

import com.usercentrics.tcf.core.model.gvl.Vendor
import app.error.MessageException
import app.consent.exception.WrappedException
import app.coroutines5.ContentRepository
import java.util.Locale

class VendorListRepository(private val fetcher: ContentRepository) {

    // Vendor data
    var vendors: Map<String, Vendor>? = null
        private set
    /**
     * Holds the ids last passed to filterVendors, or every key of allVendors when null was passed;
     * it can list ids that are absent from vendors.
     */
    var vendorIds: List<Int>? = null
        private set
    /**
     * Holds the full map from the last successful summary; filterVendors reads only this map, so
     * filtering never loses vendors for good.
     */
    var allVendors = emptyMap<String, Vendor>()
        private set
    var version: Int? = null
        private set
    /**
     * Becomes true only after loadVendorList succeeds; nothing in this class sets it back to
     * false.
     */
    var loaded: Boolean = false
        private set

    // GVL data (language-dependent)
    var purposes: Map<*, *>? = null
        private set
    /**
     * Both loaders write these six maps, so whichever loader ran last decides their content.
     */
    var stacks: Map<*, *>? = null
        private set
    var specialPurposes: Map<*, *>? = null
        private set
    var features: Map<*, *>? = null
        private set
    var specialFeatures: Map<*, *>? = null
        private set
    var dataCategories: Map<*, *>? = null
        private set

    /**
     * The default is built at runtime from two XOR-derived chars, so a request for that language
     * makes no fetch until another language has been loaded.
     */
    var currentLanguage: String = run {
        val cs = CharArray(2)
        cs[0] = (0x1980 xor 0x19c5).toChar()
        cs[1] = (cs[0].code xor 0xb).toChar()
        String(cs).intern()
    }
        private set

    @JvmName("loadLanguage")
    suspend fun loadLanguage(lang: String): Result<Unit> {
        // Compares the upper-cased request with the stored value, while the stored value is set to
        // lang exactly as given.
        if (lang.uppercase(Locale.ROOT) == currentLanguage) return Result.success(Unit)

        return try {
            val result = fetcher.fetchContent(lang)
            // Rethrows the fetch error so that the catch below wraps it together with the
            // language.
            result.exceptionOrNull()?.let { throw it }
            currentLanguage = lang
            // A success holding null throws here, and the catch turns that into a failure too.
            val gvl = result.getOrNull()!!
            stacks = gvl.a
            specialFeatures = gvl.b
            purposes = gvl.c
            features = gvl.d
            dataCategories = gvl.e
            specialPurposes = gvl.f
            Result.success(Unit)
        } catch (e: Exception) {
            // Builds the message prefix char by char, with each char XOR-derived from an earlier
            // one.
            val cs = CharArray(26)
            cs[4] = (0x70c1 xor 0x70ad).toChar()
            cs[13] = (cs[4].code xor 0xf).toChar()
            cs[19] = (cs[4].code xor 0xb).toChar()
            cs[7] = (cs[13].code xor 0x17).toChar()
            cs[0] = (cs[7].code xor 0x21).toChar()
            cs[17] = (cs[0].code xor 0x34).toChar()
            cs[15] = (cs[0].code xor 0x75).toChar()
            cs[20] = (cs[15].code xor 0x55).toChar()
            cs[24] = (cs[0].code xor 0x75).toChar()
            cs[18] = (cs[19].code xor 9).toChar()
            cs[9] = (cs[15].code xor 0).toChar()
            cs[12] = (cs[0].code xor 0x21).toChar()
            cs[3] = (cs[20].code xor 0x17).toChar()
            cs[23] = (cs[18].code xor 0xb).toChar()
            cs[1] = (cs[12].code xor 0x1a).toChar()
            cs[16] = (cs[20].code xor 0x19).toChar()
            cs[2] = (cs[1].code xor 0xf).toChar()
            cs[5] = (cs[9].code xor 0x45).toChar()
            cs[8] = (cs[12].code xor 0x1b).toChar()
            cs[11] = (cs[0].code xor 0x30).toChar()
            cs[10] = (cs[15].code xor 0x46).toChar()
            cs[22] = (cs[13].code xor 4).toChar()
            cs[21] = (cs[9].code xor 0x41).toChar()
            cs[14] = (cs[1].code xor 6).toChar()
            cs[6] = (cs[12].code xor 0x54).toChar()
            cs[25] = (cs[8].code xor 0x47).toChar()
            val prefix = String(cs).intern()
            val cs1 = CharArray(16)
            cs1[2] = (0x5a8b xor 0x5aef).toChar()
            cs1[5] = (cs1[2].code xor 8).toChar()
            cs1[11] = (cs1[2].code xor 0xb).toChar()
            cs1[9] = (cs1[2].code xor 0x10).toChar()
            cs1[6] = (cs1[5].code xor 0xd).toChar()
            cs1[10] = (cs1[6].code xor 8).toChar()
            cs1[0] = (cs1[9].code xor 0x5d).toChar()
            cs1[13] = (cs1[10].code xor 0x1a).toChar()
            cs1[1] = (cs1[9].code xor 0x54).toChar()
            cs1[8] = (cs1[5].code xor 0xd).toChar()
            cs1[14] = (cs1[1].code xor 0x1a).toChar()
            cs1[7] = (cs1[6].code xor 0x13).toChar()
            cs1[3] = (cs1[10].code xor 0xc).toChar()
            cs1[4] = (cs1[2].code xor 7).toChar()
            cs1[15] = (cs1[11].code xor 0x4f).toChar()
            cs1[12] = (cs1[5].code xor 2).toChar()
            val separator = String(cs1).intern()
            // The message joins the prefix, the requested language, the separator and the cause's
            // message, and e stays attached as the cause.
            Result.failure(WrappedException("$prefix$lang$separator${e.message}", e))
        }
    }

    @JvmName("loadVendorList")
    suspend fun loadVendorList(): Result<Unit> {
        val result = fetcher.fetchSummary()
        // Any non-null summary counts as success, and this block returns early.
        result.getOrNull()?.let { gvl ->
            stacks = gvl.f
            specialFeatures = gvl.i
            purposes = gvl.g
            features = gvl.h
            dataCategories = gvl.j
            specialPurposes = gvl.k
            version = gvl.c
            vendors = gvl.e
            // A null vendor map throws here, and nothing in this method catches it.
            allVendors = gvl.e!!
            // Replaces the vendors assigned just above with the filtered copy, so vendors whose h
            // is set are dropped from the start.
            filterVendors(null)
            loaded = true
            return Result.success(Unit)
        }

        // Use the fetch error if there is one, otherwise a generic one
        val error = result.exceptionOrNull() ?: run {
            // Reached when the fetch gave neither a value nor an exception, so a fixed XOR-built
            // message is used instead.
            val cs = CharArray(32)
            cs[29] = (0x3ef xor 0x3de).toChar()
            cs[30] = (cs[29].code xor 0).toChar()
            cs[13] = (cs[30].code xor 0x58).toChar()
            cs[27] = (cs[30].code xor 0x11).toChar()
            cs[9] = (cs[13].code xor 7).toChar()
            cs[7] = (cs[27].code xor 0x48).toChar()
            cs[24] = (cs[27].code xor 0x74).toChar()
            cs[11] = (cs[9].code xor 7).toChar()
            cs[23] = (cs[9].code xor 0x4e).toChar()
            cs[3] = (cs[7].code xor 7).toChar()
            cs[4] = (cs[9].code xor 0x1c).toChar()
            cs[16] = (cs[29].code xor 0x50).toChar()
            cs[18] = (cs[3].code xor 6).toChar()
            cs[28] = (cs[11].code xor 0x4a).toChar()
            cs[6] = (cs[18].code xor 0x1e).toChar()
            cs[17] = (cs[27].code xor 0x4c).toChar()
            cs[22] = (cs[6].code xor 0x10).toChar()
            cs[2] = (cs[27].code xor 0x52).toChar()
            cs[14] = (cs[7].code xor 0x1c).toChar()
            cs[26] = (cs[14].code xor 0x32).toChar()
            cs[1] = (cs[6].code xor 5).toChar()
            cs[31] = (cs[4].code xor 0x43).toChar()
            cs[5] = (cs[1].code xor 0x52).toChar()
            cs[10] = (cs[24].code xor 0x74).toChar()
            cs[20] = (cs[30].code xor 0x58).toChar()
            cs[19] = (cs[11].code xor 0x13).toChar()
            cs[15] = (cs[19].code xor 0x13).toChar()
            cs[0] = (cs[6].code xor 0x32).toChar()
            cs[12] = (cs[13].code xor 7).toChar()
            cs[25] = (cs[6].code xor 0x34).toChar()
            cs[8] = (cs[29].code xor 0x54).toChar()
            cs[21] = (cs[4].code xor 0x1c).toChar()
            MessageException(String(cs).intern(), null)
        }
        return Result.failure(error)
    }

    /**
     * Null keeps every vendor. Keys are turned into Ints, so a non-numeric key throws. Lookups use
     * allVendors, not the current vendors map, so a vendor dropped by an earlier call can be
     * kept again. Vendors whose h is set are skipped.
     */
    fun filterVendors(vendorIds: List<Int>?) {
        // With null, every key is parsed as an Int, so one non-numeric key throws
        // NumberFormatException before any state changes.
        val ids = vendorIds ?: allVendors.keys.map { it.toInt() }
        val map = mutableMapOf<String, Vendor>()
        for (i in ids) {
            val vendor = allVendors[i.toString()]
            // Ids with no entry and vendors with h set are skipped without an error.
            if (vendor != null && vendor.h == null) {
                // Duplicate ids land on the same key, so for ids [3, 3, 7] with 7 missing, vendors
                // is {"3"} while vendorIds stays [3, 3, 7].
                map[i.toString()] = vendor
            }
        }
        this.vendors = map
        // Stores the requested ids as a separate list copy, including the ids that were skipped.
        this.vendorIds = ids.toList()
    }

    companion object
}
