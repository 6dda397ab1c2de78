/*
 * Pairs a key string with a value string, giving them value equality, an order-sensitive hash and
 * a text form. toString decodes a prefix and a middle separator from two XOR chains. It appends
 * the key after the prefix and the separator after the key, then hands the builder, the value and
 * a closing parenthesis to a_2.o and returns that call's result. equals and hashCode both use key
 * and value, so pairs that compare equal always hash alike.
 */
package app.consent3

import android.support.v4.media.a_2

class StringPair2(val key: String, val value: String) {
	/**
	 * Equal only when both fields match; a pair with key and value exchanged is equal only if the
	 * two strings are the same.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StringPair2) return false
		if (key != other.key) return false
		if (value != other.value) return false
		return true
	}

	override fun hashCode(): Int {
		// Combines the two hashes in an order-sensitive way, and Int overflow wraps silently.
		// Example: a key hash of 1 and a value hash of 2 give 31 + 2 = 33, while the swapped pair
		// gives 62 + 1 = 63.
		return 31 * key.hashCode() + value.hashCode()
	}

	override fun toString(): String {
		// Text parts are assembled from XOR-encoded characters at runtime
		val cs = CharArray(48)
		// The upper bits of these Long literals cancel, so the XOR result survives toInt before
		// the char conversion.
		cs[44] = (0xffffb6a4 xor 0xffffb6cd).toInt().toChar()
		cs[33] = (cs[44].code xor 0xc).toChar()
		cs[8] = (cs[44].code xor 0xc).toChar()
		cs[34] = (cs[33].code xor 0x16).toChar()
		cs[6] = (cs[44].code xor 0).toChar()
		cs[26] = (cs[34].code xor 0x1c).toChar()
		cs[3] = (cs[34].code xor 0x17).toChar()
		cs[20] = (cs[26].code xor 0x1d).toChar()
		cs[22] = (cs[3].code xor 6).toChar()
		cs[45] = (cs[33].code xor 0xa).toChar()
		cs[10] = (cs[34].code xor 0x26).toChar()
		cs[31] = (cs[26].code xor 0).toChar()
		cs[28] = (cs[33].code xor 0x4d).toChar()
		cs[47] = (cs[34].code xor 0x4e).toChar()
		cs[15] = (cs[8].code xor 4).toChar()
		cs[30] = (cs[45].code xor 0x1d).toChar()
		cs[39] = (cs[33].code xor 0x29).toChar()
		cs[0] = (cs[6].code xor 0x39).toChar()
		cs[11] = (cs[28].code xor 0x61).toChar()
		cs[21] = (cs[26].code xor 6).toChar()
		cs[27] = (cs[8].code xor 0xb).toChar()
		cs[12] = (cs[11].code xor 0xd).toChar()
		cs[14] = (cs[12].code xor 0x30).toChar()
		cs[9] = (cs[15].code xor 5).toChar()
		cs[37] = (cs[31].code xor 1).toChar()
		cs[5] = (cs[30].code xor 0x14).toChar()
		cs[35] = (cs[26].code xor 0x1c).toChar()
		cs[38] = (cs[30].code xor 0x15).toChar()
		cs[29] = (cs[6].code xor 0x19).toChar()
		cs[36] = (cs[33].code xor 0xc).toChar()
		cs[42] = (cs[12].code xor 0x25).toChar()
		cs[17] = (cs[47].code xor 0x54).toChar()
		cs[19] = (cs[38].code xor 0x13).toChar()
		cs[7] = (cs[5].code xor 8).toChar()
		cs[13] = (cs[29].code xor 0x11).toChar()
		cs[46] = (cs[21].code xor 7).toChar()
		cs[25] = (cs[12].code xor 0x2d).toChar()
		cs[43] = (cs[10].code xor 0x21).toChar()
		cs[16] = (cs[35].code xor 0x37).toChar()
		cs[32] = (cs[37].code xor 0xd).toChar()
		cs[2] = (cs[14].code xor 0x11).toChar()
		cs[1] = (cs[28].code xor 0x5a).toChar()
		cs[41] = (cs[37].code xor 0xd).toChar()
		cs[4] = (cs[11].code xor 0x2c).toChar()
		cs[23] = (cs[8].code xor 0x10).toChar()
		cs[24] = (cs[6].code xor 0x1d).toChar()
		cs[18] = (cs[14].code xor 7).toChar()
		cs[40] = (cs[36].code xor 6).toChar()
		val s = String(cs).intern()
		// The key goes directly after the decoded prefix and before the middle separator.
		val builder = StringBuilder(s).append(key)
		// A second chain of 22 characters, seeded from an Int XOR, also relies on its top-down
		// order, and every slot is filled.
		val cs1 = CharArray(22)
		cs1[6] = (0x1651 xor 0x1635).toChar()
		cs1[14] = (cs1[6].code xor 0x11).toChar()
		cs1[13] = (cs1[6].code xor 0xb).toChar()
		cs1[4] = (cs1[13].code xor 6).toChar()
		cs1[10] = (cs1[6].code xor 0x10).toChar()
		cs1[12] = (cs1[10].code xor 0x37).toChar()
		cs1[0] = (cs1[10].code xor 0x58).toChar()
		cs1[3] = (cs1[0].code xor 0x44).toChar()
		cs1[17] = (cs1[13].code xor 0x1d).toChar()
		cs1[18] = (cs1[4].code xor 0).toChar()
		cs1[5] = (cs1[4].code xor 0x1b).toChar()
		cs1[7] = (cs1[18].code xor 0x39).toChar()
		cs1[2] = (cs1[12].code xor 0x37).toChar()
		cs1[20] = (cs1[7].code xor 0x23).toChar()
		cs1[21] = (cs1[0].code xor 0x11).toChar()
		cs1[9] = (cs1[18].code xor 0x1b).toChar()
		cs1[8] = (cs1[4].code xor 8).toChar()
		cs1[1] = (cs1[8].code xor 0x41).toChar()
		cs1[11] = (cs1[6].code xor 0x1d).toChar()
		cs1[16] = (cs1[8].code xor 0x15).toChar()
		cs1[15] = (cs1[6].code xor 0xa).toChar()
		cs1[19] = (cs1[3].code xor 0xd).toChar()
		return a_2.o(builder.append(String(cs1).intern()), value, ")")
	}
}
