/*
 * Holds four Play services Feature constants, each pairing a name with a version number, created
 * once when the class is first initialized. The static block fills one char array per name, turns
 * it into an interned String and passes it with a version to the Feature constructor. It then
 * reuses the charData variable for the next, differently sized array. Nothing writes the fields
 * after initialization, so callers only read them.
 */
package app.features;

import com.google.android.gms.common.Feature;

public abstract class Features {

    /**
     * Versions passed are 1, 2, 3 and 1 in order, so FOURTH_FEATURE shares version 1 with
     * FIRST_FEATURE despite its position.
     */
    public static final Feature FIRST_FEATURE;
    public static final Feature SECOND_FEATURE;
    public static final Feature THIRD_FEATURE;
    public static final Feature FOURTH_FEATURE;

    static {
        // The array length fixes the first name at 22 chars; every index from 0 to 21 is assigned
        // below, so no '\0' is left in the string.
        char[] charData = new char[22];

        // Seed entry, the only one computed from constants alone; each later entry XORs an already
        // filled entry with a small mask, so these statements must keep their order, since reading
        // a slot before it is set would silently use 0.
        charData[12] = (char) (0x4003 ^ 0x4061);

        charData[4] = (char) (charData[12] ^ 0x17);

        charData[7] = (char) (charData[12] ^ 0x3d);

        charData[19] = (char) (charData[4] ^ 0x14);

        // XOR with 0 copies charData[19] unchanged, so these two slots always hold the same char.
        charData[11] = (char) (charData[19] ^ 0);

        charData[2] = (char) (charData[19] ^ 2);

        charData[8] = (char) (charData[2] ^ 0);

        charData[21] = (char) (charData[2] ^ 0xa);

        charData[10] = (char) (charData[4] ^ 5);

        charData[3] = (char) (charData[2] ^ 0xc);

        charData[0] = (char) (charData[12] ^ 3);

        charData[20] = (char) (charData[11] ^ 0x11);

        charData[16] = (char) (charData[2] ^ 0x17);

        charData[9] = (char) (charData[19] ^ 0);

        charData[15] = (char) (charData[12] ^ 0xb);

        charData[13] = (char) (charData[9] ^ 8);

        charData[6] = (char) (charData[2] ^ 0x17);

        charData[18] = (char) (charData[3] ^ 0x30);

        charData[17] = (char) (charData[2] ^ 0x1a);

        charData[1] = (char) (charData[8] ^ 0);

        charData[5] = (char) (charData[21] ^ 7);

        charData[14] = (char) (charData[10] ^ 0x1c);

        // intern returns the pooled canonical instance, so the name is also identical by reference
        // to any equal literal.
        FIRST_FEATURE = new Feature(new String(charData).intern(), 1L);

        // A new 28-element array replaces the old one; the second name is built the same way from
        // its own seed at index 7, and every index from 0 to 27 gets a value.
        charData = new char[28];

        charData[7] = (char) (0x2f2a ^ 0x2f4b);

        charData[2] = (char) (charData[7] ^ 0xe);

        // Same source and mask as the line above, so indices 1 and 2 hold the same char.
        charData[1] = (char) (charData[7] ^ 0xe);

        charData[8] = (char) (charData[2] ^ 0x1a);

        charData[21] = (char) (charData[8] ^ 0x16);

        charData[26] = (char) (charData[8] ^ 1);

        charData[13] = (char) (charData[2] ^ 0xa);

        charData[27] = (char) (charData[1] ^ 0x1c);

        charData[19] = (char) (charData[1] ^ 0x30);

        charData[4] = (char) (charData[2] ^ 3);

        charData[10] = (char) (charData[19] ^ 0x37);

        charData[23] = (char) (charData[2] ^ 0);

        charData[14] = (char) (charData[23] ^ 0x1d);

        charData[12] = (char) (charData[7] ^ 0x12);

        charData[9] = (char) (charData[27] ^ 7);

        charData[16] = (char) (charData[8] ^ 0x1c);

        charData[6] = (char) (charData[19] ^ 0);

        charData[20] = (char) (charData[21] ^ 2);

        charData[18] = (char) (charData[4] ^ 9);

        charData[24] = (char) (charData[21] ^ 0x16);

        charData[15] = (char) (charData[21] ^ 0x15);

        charData[17] = (char) (charData[12] ^ 0x10);

        charData[5] = (char) (charData[7] ^ 4);

        charData[11] = (char) (charData[27] ^ 0x2c);

        charData[3] = (char) (charData[1] ^ 8);

        charData[0] = (char) (charData[6] ^ 0x38);

        charData[25] = (char) (charData[0] ^ 9);

        charData[22] = (char) (charData[5] ^ 6);

        SECOND_FEATURE = new Feature(new String(charData).intern(), 2L);

        // Third name: 25 chars, seeded at index 14, with all indices from 0 to 24 assigned.
        charData = new char[25];

        // Both operands are negative ints with the same upper bits, which cancel under XOR, so the
        // result fits in a char and the cast drops nothing.
        charData[14] = (char) (0xffffb3a3 ^ 0xffffb3d1);

        charData[10] = (char) (charData[14] ^ 0x1a);

        charData[13] = (char) (charData[10] ^ 0xd);

        charData[2] = (char) (charData[10] ^ 7);

        charData[11] = (char) (charData[14] ^ 0x2d);

        charData[16] = (char) (charData[10] ^ 1);

        charData[20] = (char) (charData[16] ^ 0x1d);

        charData[18] = (char) (charData[10] ^ 0xd);

        charData[7] = (char) (charData[13] ^ 4);

        charData[6] = (char) (charData[11] ^ 0);

        charData[5] = (char) (charData[6] ^ 0x3a);

        charData[12] = (char) (charData[10] ^ 0x1b);

        charData[19] = (char) (charData[11] ^ 0);

        charData[9] = (char) (charData[6] ^ 0x2b);

        charData[22] = (char) (charData[14] ^ 0x19);

        charData[21] = (char) (charData[2] ^ 0);

        charData[0] = (char) (charData[21] ^ 8);

        charData[4] = (char) (charData[2] ^ 3);

        charData[8] = (char) (charData[14] ^ 7);

        charData[24] = (char) (charData[16] ^ 7);

        charData[1] = (char) (charData[14] ^ 0x1d);

        charData[23] = (char) (charData[1] ^ 0xa);

        charData[17] = (char) (charData[18] ^ 6);

        charData[3] = (char) (charData[7] ^ 6);

        charData[15] = (char) (charData[3] ^ 0x11);

        THIRD_FEATURE = new Feature(new String(charData).intern(), 3L);

        // Fourth name: 34 chars, seeded at index 3, with all indices from 0 to 33 assigned.
        charData = new char[34];

        charData[3] = (char) (0x7f98 ^ 0x7ff3);

        charData[23] = (char) (charData[3] ^ 0x1c);

        charData[25] = (char) (charData[3] ^ 2);

        charData[27] = (char) (charData[3] ^ 0xe);

        charData[18] = (char) (charData[27] ^ 0x11);

        charData[1] = (char) (charData[3] ^ 4);

        charData[16] = (char) (charData[27] ^ 0);

        charData[32] = (char) (charData[25] ^ 0xc);

        charData[9] = (char) (charData[23] ^ 2);

        charData[20] = (char) (charData[32] ^ 0xc);

        charData[12] = (char) (charData[18] ^ 0x2b);

        charData[24] = (char) (charData[9] ^ 0x1d);

        charData[2] = (char) (charData[24] ^ 0x1a);

        charData[10] = (char) (charData[27] ^ 0xb);

        charData[28] = (char) (charData[1] ^ 3);

        charData[30] = (char) (charData[23] ^ 4);

        charData[14] = (char) (charData[1] ^ 3);

        charData[15] = (char) (charData[32] ^ 0xc);

        charData[19] = (char) (charData[9] ^ 0x2a);

        charData[21] = (char) (charData[27] ^ 0x16);

        charData[17] = (char) (charData[15] ^ 7);

        charData[5] = (char) (charData[2] ^ 0x13);

        charData[31] = (char) (charData[1] ^ 0x1b);

        charData[6] = (char) (charData[17] ^ 0xd);

        charData[0] = (char) (charData[23] ^ 0);

        charData[29] = (char) (charData[3] ^ 2);

        charData[33] = (char) (charData[10] ^ 0xa);

        charData[11] = (char) (charData[3] ^ 0x1f);

        charData[8] = (char) (charData[5] ^ 0xe);

        charData[4] = (char) (charData[14] ^ 0x33);

        charData[13] = (char) (charData[0] ^ 0x14);

        charData[26] = (char) (charData[13] ^ 0x17);

        charData[7] = (char) (charData[32] ^ 6);

        charData[22] = (char) (charData[31] ^ 0x2b);

        // Last step of class initialization; an exception anywhere in this block would fail
        // initialization and leave the class unusable.
        FOURTH_FEATURE = new Feature(new String(charData).intern(), 1L);
    }
}
