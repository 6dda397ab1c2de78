/*
 * Holds one label string in a b_2 subclass whose equality, hashing and text form all depend on
 * that label alone. toString rebuilds a fixed prefix from an XOR chain of characters, then passes
 * a builder holding it, the label and a closing parenthesis to a_2.o and returns that call's
 * result.
 */
package app.consent3

import android.support.v4.media.a_2
import com.google.android.play.core.appupdate.b_2

class LabelHolder(val label: String) : b_2() {
	/**
	 * Two holders are equal only when both are LabelHolder instances with equal labels; this
	 * override compares no superclass state.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LabelHolder) return false
		if (label != other.label) return false
		return true
	}

	override fun hashCode(): Int {
		return label.hashCode()
	}

	override fun toString(): String {
		// Prefix text is assembled from XOR-encoded characters at runtime
		val cs = CharArray(41)
		// The upper bits of the two Long literals cancel, so the XOR result fits in an Int before
		// it becomes the seed character.
		cs[6] = (0xffff88a7 xor 0xffff88ce).toInt().toChar()
		cs[27] = (cs[6].code xor 7).toChar()
		cs[13] = (cs[6].code xor 0).toChar()
		cs[21] = (cs[27].code xor 0x18).toChar()
		cs[30] = (cs[27].code xor 0).toChar()
		cs[35] = (cs[30].code xor 0).toChar()
		cs[26] = (cs[35].code xor 1).toChar()
		cs[23] = (cs[30].code xor 0xd).toChar()
		cs[32] = (cs[6].code xor 0x41).toChar()
		cs[40] = (cs[30].code xor 0x53).toChar()
		cs[1] = (cs[40].code xor 0x4f).toChar()
		cs[17] = (cs[32].code xor 0x4d).toChar()
		cs[33] = (cs[35].code xor 0xd).toChar()
		cs[22] = (cs[13].code xor 0).toChar()
		cs[39] = (cs[32].code xor 0x5c).toChar()
		cs[19] = (cs[33].code xor 6).toChar()
		cs[0] = (cs[26].code xor 0x3f).toChar()
		cs[4] = (cs[40].code xor 0x58).toChar()
		cs[15] = (cs[0].code xor 0x20).toChar()
		cs[31] = (cs[35].code xor 0x1a).toChar()
		cs[16] = (cs[0].code xor 0x3c).toChar()
		cs[34] = (cs[13].code xor 6).toChar()
		cs[28] = (cs[35].code xor 0x1a).toChar()
		cs[2] = (cs[35].code xor 0xb).toChar()
		cs[14] = (cs[28].code xor 0x19).toChar()
		cs[3] = (cs[27].code xor 0xa).toChar()
		cs[8] = (cs[1].code xor 0x17).toChar()
		cs[38] = (cs[34].code xor 1).toChar()
		cs[10] = (cs[26].code xor 0x3a).toChar()
		cs[37] = (cs[0].code xor 0x35).toChar()
		cs[24] = (cs[4].code xor 0).toChar()
		cs[29] = (cs[21].code xor 0x13).toChar()
		cs[9] = (cs[17].code xor 1).toChar()
		cs[5] = (cs[24].code xor 3).toChar()
		cs[36] = (cs[3].code xor 0x10).toChar()
		cs[12] = (cs[23].code xor 0x30).toChar()
		cs[20] = (cs[34].code xor 0x1d).toChar()
		cs[7] = (cs[21].code xor 0x18).toChar()
		cs[18] = (cs[5].code xor 0x35).toChar()
		cs[11] = (cs[22].code xor 0x20).toChar()
		cs[25] = (cs[38].code xor 0x2d).toChar()
		val s = String(cs).intern()
		return a_2.o(StringBuilder(s), label, ")")
	}
}
