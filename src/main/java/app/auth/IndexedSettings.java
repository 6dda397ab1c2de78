/*
 * Turns two public fields into a parameter map and supplies a fixed key. toMap reads index and
 * limit at call time and pairs each with a name built from a char array, giving a two-entry Kotlin
 * map. The fields must therefore be assigned before toMap runs, and later assignments are not
 * reflected in a map already returned. getKey ignores the fields and rebuilds a 65-character
 * string in the same XOR-chain way.
 */
package app.auth;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class IndexedSettings extends ParamBase {
    /**
     * Primitive, so it defaults to 0 and is always present in the map.
     */
    public int index;
    /**
     * Nullable; when unset, toMap still adds its entry with a null value instead of leaving it
     * out.
     */
    public Integer limit;

    @Override
    public final Map toMap() {
        // mapOf keeps these pairs in array order. The two names have different lengths (5 and 11),
        // so they cannot collide and both entries survive.
        Pair[] pairs = new Pair[2];
        // Boxed because Pair holds objects; for example, index 3 is stored as Integer 3.
        Integer integer = index;
        char[] cs = new char[5];
        // The five-character name is seeded at slot 1, and the other slots are XORed from slots
        // filled above, so these lines must stay in this order.
        cs[1] = (char) (0x7611 ^ 0x767f);
        cs[2] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[1] ^ 7);
        cs[4] = (char) (cs[1] ^ 0x16);
        cs[3] = (char) (cs[2] ^ 1);
        String s = new String(cs).intern();
        pairs[0] = new Pair<>(s, integer);
        char[] cs1 = new char[11];
        // The eleven-character name for limit is seeded at slot 8 and filled by the same dependent
        // XOR chain.
        cs1[8] = (char) (0x2d20 ^ 0x2d55);
        cs1[7] = (char) (cs1[8] ^ 0x1a);
        cs1[4] = (char) (cs1[8] ^ 6);
        cs1[10] = (char) (cs1[4] ^ 7);
        cs1[3] = (char) (cs1[7] ^ 2);
        cs1[5] = (char) (cs1[7] ^ 0x30);
        cs1[0] = (char) (cs1[4] ^ 0x1a);
        cs1[2] = (char) (cs1[8] ^ 0x10);
        cs1[1] = (char) (cs1[4] ^ 7);
        cs1[9] = (char) (cs1[4] ^ 0x1d);
        cs1[6] = (char) (cs1[7] ^ 0xc);
        String s1 = new String(cs1).intern();
        // limit is passed as it stands, so a null limit yields an entry whose value is null.
        pairs[1] = new Pair<>(s1, limit);
        return MapsKt.mapOf(pairs);
    }

    @Override
    public final String getKey() {
        // The seed constants are sign-extended negatives, but their high bits cancel in the XOR,
        // and the char cast keeps only the low 16 bits. Each later slot depends on one filled
        // earlier in the sequence.
        char[] cs = new char[65];
        cs[27] = (char) (0xffffdf81 ^ 0xffffdfec);
        cs[25] = (char) (cs[27] ^ 0x1e);
        cs[30] = (char) (cs[27] ^ 4);
        cs[3] = (char) (cs[27] ^ 0x18);
        cs[34] = (char) (cs[3] ^ 0x19);
        cs[37] = (char) (cs[25] ^ 7);
        cs[64] = (char) (cs[34] ^ 0x5c);
        cs[6] = (char) (cs[27] ^ 2);
        cs[35] = (char) (cs[64] ^ 0x59);
        cs[56] = (char) (cs[30] ^ 0xc);
        cs[45] = (char) (cs[35] ^ 0);
        cs[47] = (char) (cs[25] ^ 4);
        cs[29] = (char) (cs[27] ^ 0xf);
        cs[38] = (char) (cs[64] ^ 0x6f);
        cs[39] = (char) (cs[27] ^ 4);
        cs[20] = (char) (cs[34] ^ 0);
        cs[28] = (char) (cs[25] ^ 0x1c);
        cs[1] = (char) (cs[29] ^ 5);
        cs[0] = (char) (cs[38] ^ 0x36);
        cs[36] = (char) (cs[64] ^ 0x43);
        cs[43] = (char) (cs[25] ^ 0x2c);
        cs[42] = (char) (cs[20] ^ 1);
        cs[49] = (char) (cs[56] ^ 0xf);
        cs[24] = (char) (cs[39] ^ 0xa);
        cs[32] = (char) (cs[30] ^ 0xc);
        cs[19] = (char) (cs[42] ^ 0xc);
        cs[2] = (char) (cs[34] ^ 0);
        cs[16] = (char) (cs[56] ^ 0x12);
        cs[22] = (char) (cs[16] ^ 3);
        cs[26] = (char) (cs[43] ^ 0x71);
        cs[13] = (char) (cs[37] ^ 4);
        cs[4] = (char) (cs[16] ^ 0x4d);
        cs[12] = (char) (cs[3] ^ 2);
        cs[44] = (char) (cs[19] ^ 0x17);
        cs[52] = (char) (cs[6] ^ 1);
        cs[51] = (char) (cs[6] ^ 0);
        cs[8] = (char) (cs[34] ^ 0x42);
        cs[10] = (char) (cs[32] ^ 0xb);
        cs[46] = (char) (cs[13] ^ 0x15);
        cs[21] = (char) (cs[32] ^ 0x1c);
        cs[17] = (char) (cs[49] ^ 0xb);
        cs[58] = (char) (cs[21] ^ 0x18);
        cs[53] = (char) (cs[58] ^ 0x12);
        cs[48] = (char) (cs[42] ^ 0x42);
        cs[41] = (char) (cs[38] ^ 0x3a);
        cs[60] = (char) (cs[1] ^ 0x56);
        cs[57] = (char) (cs[21] ^ 0x14);
        cs[62] = (char) (cs[22] ^ 0x44);
        cs[18] = (char) (cs[46] ^ 0xb);
        cs[31] = (char) (cs[20] ^ 0);
        cs[50] = (char) (cs[42] ^ 0x1e);
        cs[7] = (char) (cs[0] ^ 4);
        cs[5] = (char) (cs[25] ^ 0x10);
        cs[15] = (char) (cs[49] ^ 5);
        cs[63] = (char) (cs[49] ^ 0x47);
        cs[11] = (char) (cs[10] ^ 1);
        cs[9] = (char) (cs[38] ^ 0x2c);
        cs[33] = (char) (cs[28] ^ 0x40);
        cs[40] = (char) (cs[11] ^ 0x1b);
        cs[23] = (char) (cs[38] ^ 0x36);
        cs[14] = (char) (cs[43] ^ 0x33);
        cs[59] = (char) (cs[31] ^ 0x43);
        cs[54] = (char) (cs[45] ^ 0xa);
        cs[55] = (char) (cs[26] ^ 0x46);
        cs[61] = (char) (cs[44] ^ 0x5b);
        // Interning makes every call return the same String instance.
        return new String(cs).intern();
    }
}
