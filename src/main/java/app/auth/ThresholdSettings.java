/*
 * Collects up to six optional numeric settings into an insertion-ordered map and supplies a fixed
 * 65-character key. toMap checks minValue, maxValue, timeout, retries, port and size in that order
 * and adds an entry only for a field that is non-null. Each entry's name is rebuilt into a char
 * array by an XOR chain and interned before the put, so the map iterates in the same order as the
 * checks. The public fields are read when toMap runs. getKey does not use them.
 */
package app.auth;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ThresholdSettings extends ParamBase {
    /**
     * All six fields start as null. A null field is left out of the map rather than stored with a
     * null value.
     */
    public Integer minValue;
    public Integer maxValue;
    public Integer timeout;
    public Integer retries;
    public Integer port;
    public Integer size;

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps put order. For example, if only timeout and port are set, the map
        // has two entries, with timeout first.
        Map map = new LinkedHashMap();
        // Reading the field once into a local means the null check and the put see the same value.
        Integer num = this.minValue;
        if (num != null) {
            // Unboxing and reboxing keeps the numeric value unchanged, so 30 goes in as 30.
            Integer integer = num.intValue();
            char[] cs = new char[8];
            // The eight-character name is seeded at slot 6, and every other slot is XORed from one
            // set above it, so the line order must hold.
            cs[6] = (char) (0xffff8b2b ^ 0xffff8b4e);
            cs[0] = (char) (cs[6] ^ 0x1c);
            cs[7] = (char) (cs[6] ^ 0x11);
            cs[1] = (char) (cs[6] ^ 0x3a);
            cs[5] = (char) (cs[6] ^ 0x16);
            cs[2] = (char) (cs[0] ^ 0x16);
            cs[4] = (char) (cs[0] ^ 0x1f);
            cs[3] = (char) (cs[5] ^ 0x15);
            map.put(new String(cs).intern(), integer);
        }
        Integer num2 = this.maxValue;
        if (num2 != null) {
            Integer integer = num2.intValue();
            char[] cs = new char[8];
            // Same scheme for maxValue's eight-character name, seeded at slot 5 and fanning out to
            // the rest.
            cs[5] = (char) (0x77f4 ^ 0x7787);
            cs[6] = (char) (cs[5] ^ 0x16);
            cs[1] = (char) (cs[5] ^ 0x2c);
            cs[7] = (char) (cs[6] ^ 0x11);
            cs[3] = (char) (cs[7] ^ 0x12);
            cs[4] = (char) (cs[3] ^ 0);
            cs[2] = (char) (cs[3] ^ 9);
            cs[0] = (char) (cs[5] ^ 0xb);
            map.put(new String(cs).intern(), integer);
        }
        Integer num3 = this.timeout;
        if (num3 != null) {
            Integer integer = num3.intValue();
            char[] cs = new char[10];
            // The ten-character name for timeout starts from slot 7. Its seed constants are
            // sign-extended, but their high bits cancel in the XOR.
            cs[7] = (char) (0xffffb89d ^ 0xffffb8f9);
            cs[3] = (char) (cs[7] ^ 0x13);
            cs[4] = (char) (cs[7] ^ 0x3b);
            cs[8] = (char) (cs[4] ^ 0x2b);
            cs[1] = (char) (cs[7] ^ 0xd);
            cs[9] = (char) (cs[3] ^ 0x1f);
            cs[6] = (char) (cs[3] ^ 0x1e);
            cs[0] = (char) (cs[6] ^ 0x1f);
            cs[5] = (char) (cs[9] ^ 0x1f);
            cs[2] = (char) (cs[1] ^ 0xc);
            map.put(new String(cs).intern(), integer);
        }
        Integer num4 = this.retries;
        if (num4 != null) {
            Integer integer = num4.intValue();
            char[] cs = new char[11];
            // The eleven-character name for retries starts from slot 3, and slots 4 and 5 feed
            // several later slots.
            cs[3] = (char) (0xffffebd7 ^ 0xffffeba0);
            cs[5] = (char) (cs[3] ^ 0x1f);
            cs[4] = (char) (cs[5] ^ 0x37);
            cs[6] = (char) (cs[3] ^ 0x12);
            cs[10] = (char) (cs[3] ^ 3);
            cs[8] = (char) (cs[3] ^ 0x10);
            cs[2] = (char) (cs[4] ^ 0x3a);
            cs[9] = (char) (cs[6] ^ 0xd);
            cs[7] = (char) (cs[2] ^ 0xc);
            cs[1] = (char) (cs[4] ^ 0x36);
            cs[0] = (char) (cs[4] ^ 0x29);
            map.put(new String(cs).intern(), integer);
        }
        Integer num5 = this.port;
        if (num5 != null) {
            Integer integer = num5.intValue();
            char[] cs = new char[13];
            // The thirteen-character name for port is seeded from two small positive constants
            // instead of sign-extended ones, with the same char result rules.
            cs[4] = (char) (0xb ^ 0x6e);
            cs[3] = (char) (cs[4] ^ 0x11);
            cs[8] = (char) (cs[3] ^ 3);
            cs[11] = (char) (cs[3] ^ 0);
            cs[2] = (char) (cs[8] ^ 0x19);
            cs[10] = (char) (cs[2] ^ 0xa);
            cs[5] = (char) (cs[8] ^ 0x19);
            cs[9] = (char) (cs[3] ^ 0x1d);
            cs[7] = (char) (cs[8] ^ 0x28);
            cs[1] = (char) (cs[11] ^ 0x1b);
            cs[12] = (char) (cs[11] ^ 0x1c);
            cs[0] = (char) (cs[9] ^ 0xa);
            cs[6] = (char) (cs[10] ^ 0x10);
            map.put(new String(cs).intern(), integer);
        }
        Integer num6 = this.size;
        if (num6 != null) {
            Integer integer = num6.intValue();
            char[] cs = new char[14];
            // The fourteen-character name for size starts at slot 5. Slot 4 copies slot 9 through
            // an XOR with 0, and slot 8 copies slot 12 the same way.
            cs[5] = (char) (0x314f ^ 0x3121);
            cs[9] = (char) (cs[5] ^ 0xb);
            cs[4] = (char) (cs[9] ^ 0);
            cs[13] = (char) (cs[5] ^ 0x1a);
            cs[7] = (char) (cs[9] ^ 0x3a);
            cs[0] = (char) (cs[4] ^ 6);
            cs[3] = (char) (cs[13] ^ 0);
            cs[10] = (char) (cs[5] ^ 7);
            cs[12] = (char) (cs[10] ^ 1);
            cs[2] = (char) (cs[12] ^ 6);
            cs[1] = (char) (cs[4] ^ 0xa);
            cs[8] = (char) (cs[12] ^ 0);
            cs[6] = (char) (cs[4] ^ 0x11);
            cs[11] = (char) (cs[13] ^ 0x13);
            map.put(new String(cs).intern(), integer);
        }
        // The returned map is never null. It is empty when all six fields are null.
        return map;
    }

    @Override
    public final String getKey() {
        char[] cs = new char[65];
        // The key is built like the others: slot 36 is seeded, and later slots are XORed from ones
        // filled before them. Several slots copy another through an XOR with 0, such as slot 17
        // from slot 58.
        cs[36] = (char) (0xffff93e8 ^ 0xffff939a);
        cs[24] = (char) (cs[36] ^ 0x11);
        cs[58] = (char) (cs[24] ^ 2);
        cs[1] = (char) (cs[36] ^ 0x15);
        cs[43] = (char) (cs[1] ^ 6);
        cs[28] = (char) (cs[24] ^ 0xc);
        cs[57] = (char) (cs[28] ^ 2);
        cs[8] = (char) (cs[36] ^ 0x5c);
        cs[47] = (char) (cs[58] ^ 5);
        cs[56] = (char) (cs[1] ^ 2);
        cs[51] = (char) (cs[8] ^ 0x41);
        cs[2] = (char) (cs[36] ^ 0x1e);
        cs[11] = (char) (cs[24] ^ 0xc);
        cs[44] = (char) (cs[8] ^ 0x40);
        cs[29] = (char) (cs[36] ^ 0x10);
        cs[40] = (char) (cs[8] ^ 0x71);
        cs[0] = (char) (cs[56] ^ 0xc);
        cs[9] = (char) (cs[0] ^ 0x1a);
        cs[20] = (char) (cs[40] ^ 0x33);
        cs[45] = (char) (cs[24] ^ 4);
        cs[27] = (char) (cs[45] ^ 0xa);
        cs[19] = (char) (cs[47] ^ 5);
        cs[39] = (char) (cs[36] ^ 0x1e);
        cs[38] = (char) (cs[57] ^ 1);
        cs[3] = (char) (cs[47] ^ 0x11);
        cs[41] = (char) (cs[39] ^ 0xf);
        cs[32] = (char) (cs[19] ^ 4);
        cs[5] = (char) (cs[1] ^ 4);
        cs[14] = (char) (cs[24] ^ 0xf);
        cs[54] = (char) (cs[58] ^ 2);
        cs[37] = (char) (cs[9] ^ 0x1c);
        cs[18] = (char) (cs[14] ^ 2);
        cs[46] = (char) (cs[38] ^ 9);
        cs[42] = (char) (cs[43] ^ 9);
        cs[59] = (char) (cs[47] ^ 0x4b);
        cs[10] = (char) (cs[18] ^ 0);
        cs[50] = (char) (cs[28] ^ 0x1c);
        cs[17] = (char) (cs[58] ^ 0);
        cs[23] = (char) (cs[27] ^ 4);
        cs[13] = (char) (cs[56] ^ 0x15);
        cs[7] = (char) (cs[5] ^ 0xe);
        cs[61] = (char) (cs[24] ^ 0x4e);
        cs[49] = (char) (cs[8] ^ 0x44);
        cs[30] = (char) (cs[1] ^ 0xe);
        cs[35] = (char) (cs[45] ^ 4);
        cs[33] = (char) (cs[30] ^ 0x46);
        cs[63] = (char) (cs[11] ^ 0x42);
        cs[26] = (char) (cs[32] ^ 0x4b);
        cs[55] = (char) (cs[50] ^ 0x1b);
        cs[60] = (char) (cs[20] ^ 0x5d);
        cs[6] = (char) (cs[58] ^ 0xe);
        cs[15] = (char) (cs[47] ^ 0xb);
        cs[16] = (char) (cs[20] ^ 0x1b);
        cs[21] = (char) (cs[15] ^ 0x16);
        cs[53] = (char) (cs[5] ^ 0x10);
        cs[52] = (char) (cs[58] ^ 0xf);
        cs[64] = (char) (cs[57] ^ 0x5d);
        cs[22] = (char) (cs[7] ^ 0x19);
        cs[31] = (char) (cs[2] ^ 0);
        cs[34] = (char) (cs[30] ^ 0x1a);
        cs[4] = (char) (cs[15] ^ 0x55);
        cs[62] = (char) (cs[46] ^ 0x55);
        cs[12] = (char) (cs[55] ^ 0x1f);
        cs[25] = (char) (cs[1] ^ 0x14);
        cs[48] = (char) (cs[29] ^ 0x4d);
        // Interned, so each call hands back the same String instance.
        return new String(cs).intern();
    }
}
