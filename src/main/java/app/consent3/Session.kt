/*
 * Holds one account's session: whether it is active, its consent mode, a token and an expiry time,
 * and gives it a custom string form. toString rebuilds four label fragments from character codes
 * and interleaves them with the property values in declaration order. Each fragment starts from
 * one seed computed from constants, and every other character is an XOR of a character already
 * set. Equality, hashCode and copy still come from the data class over all five constructor
 * properties; only toString is replaced.
 */
package app.consent3

data class Session(
    val account: Account2,
    val active: Boolean,
    val state: ConsentMode,
    val token: String,
    val expiresAt: Long,
) {
    // The label text is assembled from encoded char codes at runtime.
    override fun toString(): String {
        // The array length sets the fragment length, and all 33 slots are assigned below, so none
        // keeps the default zero character.
        val head = CharArray(33)
        // This seed is the only entry computed from constants alone; both literals are Long, so
        // toInt narrows the XOR result before it becomes a Char.
        head[3] = (0xffffff65 xor 0xffffff04).toInt().toChar()
        // Each later entry XORs the code of an entry that is already set, so these statements must
        // stay in this order; moving one above its source would read the zero character and
        // produce a different label.
        head[5] = (head[3].code xor 0x18).toChar()
        head[28] = (head[5].code xor 0xd).toChar()
        head[26] = (head[5].code xor 0x18).toChar()
        head[16] = (head[26].code xor 0x15).toChar()
        head[31] = (head[28].code xor 0x1a).toChar()
        head[29] = (head[31].code xor 7).toChar()
        head[20] = (head[3].code xor 0x24).toChar()
        head[13] = (head[3].code xor 0x29).toChar()
        head[27] = (head[3].code xor 2).toChar()
        head[14] = (head[3].code xor 8).toChar()
        head[11] = (head[5].code xor 0x17).toChar()
        head[8] = (head[16].code xor 0x1a).toChar()
        head[23] = (head[27].code xor 0x11).toChar()
        head[10] = (head[23].code xor 0x17).toChar()
        head[18] = (head[10].code xor 0x17).toChar()
        head[6] = (head[14].code xor 0x2a).toChar()
        head[1] = (head[26].code xor 4).toChar()
        head[0] = (head[14].code xor 0x25).toChar()
        head[15] = (head[6].code xor 0x30).toChar()
        // XOR with 0 copies the source code unchanged, so positions 21 and 8 hold the same
        // character, as do 22 and 28 on the next line.
        head[21] = (head[8].code xor 0).toChar()
        head[22] = (head[28].code xor 0).toChar()
        head[17] = (head[29].code xor 6).toChar()
        head[9] = (head[31].code xor 0x1d).toChar()
        head[32] = (head[20].code xor 0x78).toChar()
        head[2] = (head[6].code xor 0x24).toChar()
        head[7] = (head[22].code xor 0x1b).toChar()
        head[25] = (head[1].code xor 0x4d).toChar()
        head[30] = (head[27].code xor 0xc).toChar()
        head[19] = (head[2].code xor 0x1e).toChar()
        head[12] = (head[11].code xor 0x1a).toChar()
        head[4] = (head[6].code xor 0x20).toChar()
        head[24] = (head[0].code xor 0x35).toChar()
        // intern returns the pooled instance of the rebuilt label, and account is appended through
        // its own toString.
        val builder = StringBuilder(String(head).intern()).append(account)

        // The same scheme builds a 9-character fragment, seeded at index 6, with every slot
        // assigned before use.
        val afterAccount = CharArray(9)
        afterAccount[6] = (0xffffd857 xor 0xffffd822).toInt().toChar()
        afterAccount[4] = (afterAccount[6].code xor 0x14).toChar()
        afterAccount[3] = (afterAccount[4].code xor 0x15).toChar()
        afterAccount[7] = (afterAccount[6].code xor 6).toChar()
        afterAccount[1] = (afterAccount[7].code xor 0x53).toChar()
        afterAccount[0] = (afterAccount[1].code xor 0xc).toChar()
        afterAccount[5] = (afterAccount[4].code xor 0x15).toChar()
        afterAccount[8] = (afterAccount[4].code xor 0x5c).toChar()
        afterAccount[2] = (afterAccount[4].code xor 0x12).toChar()
        // A Boolean is appended as the word true or false.
        builder.append(String(afterAccount).intern()).append(active)

        val afterActive = CharArray(7)
        // This seed uses Int literals, so no narrowing step is needed before the Char conversion.
        afterActive[0] = (0x1e1 xor 0x1cd).toChar()
        afterActive[3] = (afterActive[0].code xor 0x55).toChar()
        afterActive[5] = (afterActive[0].code xor 0x49).toChar()
        afterActive[4] = (afterActive[3].code xor 9).toChar()
        afterActive[1] = (afterActive[3].code xor 0x59).toChar()
        afterActive[2] = (afterActive[4].code xor 4).toChar()
        afterActive[6] = (afterActive[4].code xor 0x4d).toChar()
        // state is appended through its own toString.
        builder.append(String(afterActive).intern()).append(state)

        // An 11-character fragment seeded at index 7; as above, each entry depends only on entries
        // set earlier.
        val afterState = CharArray(11)
        afterState[7] = (0xffffa7f4 xor 0xffffa795).toInt().toChar()
        afterState[6] = (afterState[7].code xor 0x14).toChar()
        afterState[8] = (afterState[7].code xor 6).toChar()
        afterState[9] = (afterState[7].code xor 4).toChar()
        afterState[4] = (afterState[6].code xor 0x1b).toChar()
        afterState[2] = (afterState[4].code xor 2).toChar()
        afterState[10] = (afterState[8].code xor 0x5a).toChar()
        afterState[0] = (afterState[7].code xor 0x4d).toChar()
        afterState[5] = (afterState[10].code xor 0x5a).toChar()
        afterState[1] = (afterState[5].code xor 0x47).toChar()
        afterState[3] = (afterState[5].code xor 6).toChar()
        builder.append(String(afterState).intern()).append(token)

        // A 20-character fragment seeded at index 12 with an Int XOR, chained the same way.
        val afterToken = CharArray(20)
        afterToken[12] = (0x3f82 xor 0x3fec).toChar()
        afterToken[9] = (afterToken[12].code xor 3).toChar()
        afterToken[2] = (afterToken[9].code xor 0x19).toChar()
        afterToken[1] = (afterToken[9].code xor 0x4d).toChar()
        afterToken[10] = (afterToken[1].code xor 0x50).toChar()
        afterToken[15] = (afterToken[2].code xor 0x18).toChar()
        afterToken[18] = (afterToken[12].code xor 0x1d).toChar()
        afterToken[17] = (afterToken[12].code xor 7).toChar()
        afterToken[4] = (afterToken[2].code xor 0x19).toChar()
        afterToken[3] = (afterToken[9].code xor 4).toChar()
        afterToken[5] = (afterToken[10].code xor 0x15).toChar()
        afterToken[16] = (afterToken[17].code xor 5).toChar()
        afterToken[8] = (afterToken[2].code xor 0x15).toChar()
        afterToken[13] = (afterToken[16].code xor 0x21).toChar()
        afterToken[0] = (afterToken[10].code xor 0x5c).toChar()
        afterToken[11] = (afterToken[2].code xor 0x3d).toChar()
        afterToken[14] = (afterToken[15].code xor 5).toChar()
        afterToken[19] = (afterToken[12].code xor 0x53).toChar()
        afterToken[6] = (afterToken[10].code xor 3).toChar()
        afterToken[7] = (afterToken[10].code xor 4).toChar()
        // expiresAt is appended as decimal Long digits, and a closing parenthesis ends the text;
        // every call rebuilds all four fragments, since nothing is cached.
        return builder.append(String(afterToken).intern()).append(expiresAt).append(')').toString()
    }
}
