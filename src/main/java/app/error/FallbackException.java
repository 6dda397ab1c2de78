/*
 * Exception type derived from MessageException that can be built in two ways. The no-argument
 * constructor passes no cause and a default message, which defaultMessage assembles at run time
 * from a 138-character array. The two-argument constructor hands the caller's message and cause
 * straight to the superclass. The constructors share no state, and defaultMessage reads no fields,
 * so it can run before the superclass is set up.
 */
package app.error;

public final class FallbackException extends MessageException {
    /**
     * defaultMessage can be called inside the super(...) argument list only because it is static;
     * the cause argument here is null.
     */
    public FallbackException() {
        super(defaultMessage(), null);
    }

    // The default message, built once per construction from the character table below.
    private static String defaultMessage() {
        // Decodes the default message from an obfuscated character table.
        char[] chars = new char[138];
        // Seeds the array: this is the only element set from constants alone, an XOR of two int
        // literals cast to char, and later lines build on it and on elements derived from it.
        chars[29] = (char) (0x8c4 ^ 0x8be);
        chars[43] = (char) (chars[29] ^ 9);
        chars[48] = (char) (chars[29] ^ 0xe);
        chars[53] = (char) (chars[29] ^ 3);
        chars[133] = (char) (chars[29] ^ 0x1b);
        chars[136] = (char) (chars[53] ^ 0x1c);
        chars[123] = (char) (chars[133] ^ 0x15);
        chars[90] = (char) (chars[123] ^ 0x53);
        chars[54] = (char) (chars[123] ^ 0x1b);
        chars[98] = (char) (chars[133] ^ 0x41);
        // XOR with 0 leaves a value unchanged, so index 24 ends up as a copy of index 48. Indexes
        // 7, 36, 66 and 108 below repeat earlier characters the same way.
        chars[24] = (char) (chars[48] ^ 0);
        chars[63] = (char) (chars[136] ^ 0x45);
        chars[7] = (char) (chars[123] ^ 0);
        chars[132] = (char) (chars[53] ^ 0xd);
        chars[81] = (char) (chars[133] ^ 0x15);
        chars[59] = (char) (chars[136] ^ 0x13);
        chars[99] = (char) (chars[90] ^ 0x5e);
        chars[113] = (char) (chars[98] ^ 0x47);
        chars[129] = (char) (chars[113] ^ 0xe);
        chars[41] = (char) (chars[53] ^ 0x1c);
        chars[118] = (char) (chars[41] ^ 0);
        chars[127] = (char) (chars[54] ^ 0x1c);
        chars[89] = (char) (chars[136] ^ 0x4c);
        chars[66] = (char) (chars[127] ^ 0);
        chars[26] = (char) (chars[43] ^ 0x12);
        chars[67] = (char) (chars[132] ^ 0x11);
        chars[114] = (char) (chars[132] ^ 0x54);
        chars[10] = (char) (chars[129] ^ 0xa);
        chars[112] = (char) (chars[89] ^ 0x47);
        chars[74] = (char) (chars[89] ^ 0x40);
        chars[80] = (char) (chars[66] ^ 0x1a);
        chars[111] = (char) (chars[123] ^ 0x1d);
        chars[60] = (char) (chars[59] ^ 0x19);
        chars[83] = (char) (chars[111] ^ 8);
        chars[36] = (char) (chars[118] ^ 0);
        chars[46] = (char) (chars[80] ^ 0xc);
        chars[15] = (char) (chars[60] ^ 0x1c);
        chars[107] = (char) (chars[43] ^ 7);
        chars[5] = (char) (chars[98] ^ 0x45);
        chars[3] = (char) (chars[113] ^ 0x15);
        chars[39] = (char) (chars[15] ^ 0x16);
        chars[25] = (char) (chars[99] ^ 0x10);
        chars[0] = (char) (chars[5] ^ 0x30);
        chars[82] = (char) (chars[59] ^ 0x1f);
        chars[84] = (char) (chars[48] ^ 0x18);
        chars[85] = (char) (chars[60] ^ 6);
        chars[130] = (char) (chars[43] ^ 0x1d);
        chars[86] = (char) (chars[113] ^ 0x1d);
        chars[108] = (char) (chars[63] ^ 0);
        chars[13] = (char) (chars[108] ^ 0x57);
        chars[124] = (char) (chars[123] ^ 6);
        chars[106] = (char) (chars[108] ^ 0x52);
        chars[20] = (char) (chars[60] ^ 0x4f);
        chars[42] = (char) (chars[136] ^ 0xb);
        chars[104] = (char) (chars[54] ^ 0x1b);
        chars[12] = (char) (chars[83] ^ 0x41);
        chars[51] = (char) (chars[136] ^ 0x11);
        chars[56] = (char) (chars[112] ^ 0x4e);
        chars[32] = (char) (chars[66] ^ 0x5f);
        chars[6] = (char) (chars[10] ^ 0xd);
        chars[11] = (char) (chars[107] ^ 7);
        chars[91] = (char) (chars[6] ^ 0x4e);
        chars[101] = (char) (chars[63] ^ 0x55);
        chars[88] = (char) (chars[107] ^ 0x5c);
        chars[65] = (char) (chars[86] ^ 0x2f);
        chars[109] = (char) (chars[48] ^ 1);
        chars[120] = (char) (chars[41] ^ 6);
        chars[62] = (char) (chars[24] ^ 0x11);
        chars[70] = (char) (chars[0] ^ 0x30);
        chars[126] = (char) (chars[59] ^ 0x15);
        chars[87] = (char) (chars[120] ^ 6);
        chars[97] = (char) (chars[74] ^ 0xc);
        chars[50] = (char) (chars[82] ^ 8);
        chars[122] = (char) (chars[82] ^ 7);
        chars[23] = (char) (chars[123] ^ 0x1d);
        chars[37] = (char) (chars[118] ^ 4);
        chars[105] = (char) (chars[0] ^ 0x34);
        chars[76] = (char) (chars[109] ^ 6);
        chars[35] = (char) (chars[83] ^ 0xd);
        chars[45] = (char) (chars[65] ^ 0x27);
        chars[95] = (char) (chars[36] ^ 0xa);
        chars[34] = (char) (chars[51] ^ 4);
        chars[69] = (char) (chars[129] ^ 0xa);
        chars[18] = (char) (chars[95] ^ 0);
        chars[9] = (char) (chars[114] ^ 0x49);
        chars[92] = (char) (chars[11] ^ 0x11);
        chars[47] = (char) (chars[70] ^ 0x45);
        chars[44] = (char) (chars[5] ^ 0x10);
        chars[134] = (char) (chars[9] ^ 7);
        chars[31] = (char) (chars[10] ^ 7);
        chars[115] = (char) (chars[126] ^ 0x44);
        chars[131] = (char) (chars[90] ^ 0x54);
        chars[28] = (char) (chars[81] ^ 0x1d);
        chars[100] = (char) (chars[59] ^ 0x19);
        chars[61] = (char) (chars[37] ^ 0xa);
        chars[30] = (char) (chars[126] ^ 6);
        chars[78] = (char) (chars[18] ^ 6);
        chars[21] = (char) (chars[51] ^ 0x1d);
        chars[96] = (char) (chars[107] ^ 6);
        chars[77] = (char) (chars[136] ^ 0x4b);
        chars[73] = (char) (chars[136] ^ 0x17);
        chars[68] = (char) (chars[41] ^ 0x17);
        chars[2] = (char) (chars[9] ^ 0xc);
        chars[64] = (char) (chars[47] ^ 7);
        chars[38] = (char) (chars[13] ^ 4);
        chars[4] = (char) (chars[48] ^ 0x17);
        chars[75] = (char) (chars[59] ^ 0x15);
        chars[8] = (char) (chars[7] ^ 6);
        chars[1] = (char) (chars[36] ^ 0x16);
        chars[17] = (char) (chars[34] ^ 0x1e);
        chars[79] = (char) (chars[7] ^ 0x1a);
        chars[57] = (char) (chars[7] ^ 0x1d);
        chars[121] = (char) (chars[69] ^ 6);
        chars[27] = (char) (chars[95] ^ 3);
        chars[93] = (char) (chars[118] ^ 0);
        chars[52] = (char) (chars[20] ^ 0);
        chars[58] = (char) (chars[132] ^ 0x1a);
        chars[16] = (char) (chars[118] ^ 0x45);
        chars[40] = (char) (chars[100] ^ 0x4f);
        chars[19] = (char) (chars[101] ^ 1);
        chars[102] = (char) (chars[63] ^ 0);
        chars[94] = (char) (chars[111] ^ 0xf);
        chars[110] = (char) (chars[37] ^ 0x12);
        chars[22] = (char) (chars[27] ^ 2);
        chars[135] = (char) (chars[6] ^ 0xd);
        chars[71] = (char) (chars[50] ^ 0xf);
        chars[103] = (char) (chars[94] ^ 0x15);
        chars[119] = (char) (chars[64] ^ 0x55);
        chars[117] = (char) (chars[110] ^ 0);
        chars[137] = (char) (chars[122] ^ 0x49);
        chars[49] = (char) (chars[117] ^ 0x1b);
        chars[128] = (char) (chars[87] ^ 0x4b);
        chars[55] = (char) (chars[39] ^ 0x10);
        chars[14] = (char) (chars[107] ^ 0x15);
        chars[125] = (char) (chars[27] ^ 5);
        chars[33] = (char) (chars[74] ^ 0x49);
        chars[116] = (char) (chars[117] ^ 0x26);
        chars[72] = (char) (chars[74] ^ 0x1d);
        // The string is read from all 138 slots in index order, whatever order they were filled
        // in. intern then returns the pooled instance, so every call yields the same reference
        // even though the array is rebuilt on each call.
        return new String(chars).intern();
    }

    /**
     * Lets a caller replace the default text and attach a cause; both are forwarded unchanged.
     */
    public FallbackException(String str, Throwable th) {
        super(str, th);
    }
}
