package app.tcf.encoder.field

import app.tcf.core.PurposeRestriction
import app.tcf.model.PurposeRestrictionVector

/**
 * Publisher restrictions as bits: a 12-bit count, then per restriction a 6-bit purpose id, a 2-bit
 * type and its vendors in the ranges form.
 */
object RestrictionsEncoder {
    @JvmStatic
    fun encode(vector: PurposeRestrictionVector): String {
        val entries = vector.map.filter { it.value.ids.isNotEmpty() }
        val out = StringBuilder(IntEncoder.encodeLong(12, entries.size.toLong()))
        for ((hash, vendors) in entries) {
            val restriction = PurposeRestriction.unHash(hash)
            out.append(IntEncoder.encodeLong(6, (restriction.purposeId ?: 0).toLong()))
                .append(IntEncoder.encodeLong(2, restriction.type.code.toLong()))
                .append(VectorEncoder.encodeRanges(vendors.ids.toList()))
        }
        vector.bitLength = out.length
        return out.toString()
    }

    /** Reads restrictions at [offset] of [bits] into [vector]; gives the bits read. */
    @JvmStatic
    fun decode(bits: String, offset: Int, vector: PurposeRestrictionVector): Int {
        var pos = offset
        val count = IntEncoder.decode(bits.substring(pos, pos + 12)).toInt()
        pos += 12
        repeat(count) {
            val purposeId = IntEncoder.decode(bits.substring(pos, pos + 6)).toInt()
            val type = app.tcf.core.RestrictionType.fromCode(IntEncoder.decode(bits.substring(pos + 6, pos + 8)).toInt())
            pos += 8
            val restriction = PurposeRestriction(purposeId, type)
            pos += VectorEncoder.decodeRanges(bits, pos) { vector.add(it, restriction) }
        }
        vector.bitLength = pos - offset
        return pos - offset
    }

    /**
     * The IABTCF_PublisherRestrictions{purpose} values: per purpose, one character per vendor id
     * (position 0 is vendor 1) giving the restriction type, "_" where that vendor has none.
     */
    @JvmStatic
    fun toMap(vector: PurposeRestrictionVector): Map<Int, String> {
        val maxVendorId = vector.getMaxVendorId()
        val out = LinkedHashMap<Int, CharArray>()
        for ((hash, vendors) in vector.map) {
            val restriction = PurposeRestriction.unHash(hash)
            val purposeId = restriction.purposeId ?: continue
            val chars = out.getOrPut(purposeId) { CharArray(maxVendorId) { '_' } }
            for (id in vendors.ids) chars[id - 1] = ('0' + restriction.type.code)
        }
        return out.mapValues { String(it.value) }
    }
}
