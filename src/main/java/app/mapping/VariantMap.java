/*
 * Supplies a ParamBase whose kind picks the key while the map stays the same. Every kind returns
 * MapBuilder.build(), so only getKey differs. Kind 0 and every kind other than 0 or 1 give short
 * names passed through AppUtils.withPrefix. Kind 1 gives a 70-character string returned without
 * the prefix. Each string is rebuilt per call from a char table, each entry XORed from one
 * assigned earlier.
 */
package app.mapping;

import java.util.Map;

import app.collect.MapBuilder;

import app.util5.AppUtils;

import app.auth.ParamBase;

public final class VariantMap extends ParamBase {

    /**
     * Not range-checked: any value besides 0 and 1, such as 5 or -1, takes the default branch in
     * both methods.
     */
    public final int kind;

    /**
     * Selects case 0, not the default branch, so it yields the four-character prefixed key.
     */
    public static final int DEFAULT_KIND = 0;

    public VariantMap(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Map toMap() {
        // All three branches make the same no-argument call, so the result never depends on kind.
        switch (kind) {
            case 0:
                return MapBuilder.build();
            case 1:
                return MapBuilder.build();
            default:
                return MapBuilder.build();
        }
    }

    @Override
    public final String getKey() {
        switch (kind) {
            case 0: {
                // Four characters, all derived from cs[2], which therefore must be set first.
                final char[] cs = new char[4];
                cs[2] = (char) (0x14d ^ 0x123);
                cs[3] = (char) (cs[2] ^ 9);
                cs[1] = (char) (cs[2] ^ 7);
                cs[0] = (char) (cs[1] ^ 0x19);
                // The name gets the shared prefix, as in the default branch.
                return AppUtils.withPrefix(new String(cs).intern());
            }
            case 1: {
                // Seventy characters seeded at cs[53]; every later entry reads one already
                // assigned, so reordering these steps would change the string.
                final char[] cs = new char[70];
                cs[53] = (char) (0xffffee70 ^ 0xffffee5f);
                cs[30] = (char) (cs[53] ^ 0x46);
                cs[0] = (char) (cs[53] ^ 0x46);
                cs[60] = (char) (cs[53] ^ 0x47);
                cs[52] = (char) (cs[60] ^ 4);
                cs[68] = (char) (cs[53] ^ 2);
                cs[29] = (char) (cs[53] ^ 0x4d);
                cs[57] = (char) (cs[53] ^ 0x41);
                cs[39] = (char) (cs[0] ^ 0xa);
                cs[11] = (char) (cs[39] ^ 0xc);
                cs[38] = (char) (cs[60] ^ 1);
                cs[19] = (char) (cs[52] ^ 0xd);
                cs[15] = (char) (cs[0] ^ 6);
                cs[33] = (char) (cs[30] ^ 0x46);
                cs[10] = (char) (cs[11] ^ 1);
                cs[17] = (char) (cs[38] ^ 8);
                cs[61] = (char) (cs[33] ^ 0x4a);
                cs[8] = (char) (cs[39] ^ 0x4d);
                cs[49] = (char) (cs[60] ^ 0x1c);
                cs[27] = (char) (cs[60] ^ 5);
                cs[54] = (char) (cs[29] ^ 8);
                cs[13] = (char) (cs[52] ^ 0x1c);
                cs[1] = (char) (cs[15] ^ 8);
                cs[50] = (char) (cs[11] ^ 0xe);
                cs[2] = (char) (cs[29] ^ 0xe);
                cs[62] = (char) (cs[13] ^ 0x1d);
                cs[6] = (char) (cs[2] ^ 3);
                cs[31] = (char) (cs[8] ^ 0x42);
                cs[21] = (char) (cs[50] ^ 0x18);
                cs[56] = (char) (cs[31] ^ 3);
                cs[16] = (char) (cs[13] ^ 7);
                cs[25] = (char) (cs[60] ^ 0x1b);
                cs[3] = (char) (cs[21] ^ 0xc);
                cs[5] = (char) (cs[13] ^ 0x13);
                cs[37] = (char) (cs[61] ^ 9);
                cs[59] = (char) (cs[53] ^ 0x4c);
                cs[55] = (char) (cs[56] ^ 0x1c);
                cs[36] = (char) (cs[13] ^ 0);
                cs[47] = (char) (cs[68] ^ 0x43);
                cs[64] = (char) (cs[10] ^ 0x41);
                cs[20] = (char) (cs[60] ^ 4);
                cs[63] = (char) (cs[5] ^ 2);
                cs[7] = (char) (cs[55] ^ 0x1e);
                cs[9] = (char) (cs[27] ^ 0x1e);
                cs[44] = (char) (cs[5] ^ 0xd);
                cs[65] = (char) (cs[56] ^ 0x5e);
                cs[46] = (char) (cs[36] ^ 0x19);
                cs[43] = (char) (cs[19] ^ 0xe);
                cs[22] = (char) (cs[17] ^ 0x15);
                cs[34] = (char) (cs[46] ^ 8);
                cs[48] = (char) (cs[65] ^ 0x42);
                cs[4] = (char) (cs[50] ^ 0x5b);
                cs[24] = (char) (cs[17] ^ 2);
                cs[66] = (char) (cs[8] ^ 3);
                cs[69] = (char) (cs[29] ^ 0x52);
                cs[32] = (char) (cs[64] ^ 0x4a);
                cs[45] = (char) (cs[33] ^ 0x70);
                cs[42] = (char) (cs[47] ^ 7);
                cs[12] = (char) (cs[44] ^ 0x19);
                cs[18] = (char) (cs[38] ^ 7);
                cs[35] = (char) (cs[0] ^ 0x19);
                cs[26] = (char) (cs[50] ^ 0x4f);
                cs[28] = (char) (cs[56] ^ 0);
                cs[14] = (char) (cs[39] ^ 0xf);
                cs[40] = (char) (cs[65] ^ 0x50);
                cs[51] = (char) (cs[42] ^ 5);
                cs[41] = (char) (cs[46] ^ 0x1d);
                cs[58] = (char) (cs[32] ^ 0x16);
                cs[23] = (char) (cs[1] ^ 0xe);
                cs[67] = (char) (cs[58] ^ 0x43);
                // Unlike the other two branches, this string is returned without
                // AppUtils.withPrefix.
                return new String(cs).intern();
            }
            default: {
                // Five characters seeded at cs[3], covering every kind other than 0 and 1.
                final char[] cs = new char[5];
                cs[3] = (char) (0xfffff7ec ^ 0xfffff788);
                cs[1] = (char) (cs[3] ^ 1);
                cs[2] = (char) (cs[1] ^ 4);
                cs[0] = (char) (cs[3] ^ 0x16);
                cs[4] = (char) (cs[3] ^ 0x1d);
                // The default name also receives the shared prefix.
                return AppUtils.withPrefix(new String(cs).intern());
            }
        }
    }
}
