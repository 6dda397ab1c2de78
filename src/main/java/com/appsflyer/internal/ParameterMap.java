/*
 * Builds a fixed table of 22 string pairs when the object is constructed, with every key and value
 * computed from integer arithmetic instead of being written as literals. The constructor repeats
 * one step 22 times: it assembles a two-character key with XOR, passes a computed int to one of
 * the static decodeSegment methods to get a char array, interns both strings and puts them into
 * the inherited HashMap. Each decodeSegment method sets one slot from its argument and fills all
 * other slots by XOR chains that read only slots already set, so statement order inside each
 * method decides the result. Apart from the stored tag, no other state is kept, and the result
 * stays an ordinary mutable HashMap that callers may change afterwards.
 */
package com.appsflyer.internal;

import java.util.HashMap;

public final class ParameterMap extends HashMap<String, String> {
    /**
     * Assigned once from the constructor argument, before any entry is added; nothing in the
     * constructor reads it.
     */
    private Object tag;

    // Fills the map with two-character keys and encoded values.
    public ParameterMap(Object tag) {
        // Starts from an empty HashMap; the 22 puts that follow may make it resize internally,
        // which moves no key to a different value.
        super();
        this.tag = tag;
        // Key recipe: one character is the XOR of two int constants whose high hex digits are
        // identical and cancel, so the char cast drops nothing, and the other character is that
        // one XORed with a small number, so the two differ only in their low bits.
        char[] keyChars0 = new char[2];
        keyChars0[0] = (char) (0xffffa836 ^ 0xffffa857);
        // XOR with 0 leaves the character unchanged, so this first key is one character written
        // twice.
        keyChars0[1] = (char) (keyChars0[0] ^ 0);
        // new String copies the two chars, and intern returns the pooled instance, so any equal
        // string interned elsewhere is the same object and compares equal with ==.
        String internedKey0 = new String(keyChars0).intern();
        // The seed is plain int arithmetic, where subtracting a negative number adds it; only its
        // low 16 bits reach the result, because decodeSegment6 casts to char, and this value has 7
        // characters.
        String internedValue0 = new String(decodeSegment6(1436027990 - -57744289 - 111)).intern();
        // If two steps produced the same key, the later put would replace the earlier value and
        // the map would hold fewer than 22 entries; HashMap iteration order does not follow the
        // order of these puts.
        put(internedKey0, internedValue0);
        char[] keyChars1 = new char[2];
        keyChars1[0] = (char) (0x4899 ^ 0x48f8);
        keyChars1[1] = (char) (keyChars1[0] ^ 3);
        String internedKey1 = new String(keyChars1).intern();
        // The parentheses make the XOR happen before the subtraction of 66; without them
        // subtraction binds tighter and the seed would change, as would all 11 characters of this
        // value.
        String internedValue1 = new String(decodeSegment5((0x3c822100 ^ 0x1ed351aa) - 66)).intern();
        put(internedKey1, internedValue1);
        char[] keyChars2 = new char[2];
        keyChars2[1] = (char) (0xaa2 ^ 0xac1);
        keyChars2[0] = (char) (keyChars2[1] ^ 2);
        String internedKey2 = new String(keyChars2).intern();
        // decodeSegment12 yields 26 characters; even if the sum here wrapped past the int range,
        // its low 16 bits would equal those of the true sum, and only those bits matter.
        String internedValue2 = new String(decodeSegment12(1446494483 - 78910757 + 115)).intern();
        put(internedKey2, internedValue2);
        char[] keyChars3 = new char[2];
        keyChars3[1] = (char) (0x49ce ^ 0x49aa);
        keyChars3[0] = (char) (keyChars3[1] ^ 5);
        String internedKey3 = new String(keyChars3).intern();
        // decodeSegment15 yields 24 characters for this key.
        String internedValue3 = new String(decodeSegment15(1944771663 - 526747759 + 19)).intern();
        put(internedKey3, internedValue3);
        char[] keyChars4 = new char[2];
        keyChars4[0] = (char) (0x5b09 ^ 0x5b68);
        keyChars4[1] = (char) (keyChars4[0] ^ 4);
        String internedKey4 = new String(keyChars4).intern();
        // decodeSegment9 yields the longest values in the table, 28 characters, as decodeSegment20
        // does below.
        String internedValue4 = new String(decodeSegment9(1895175888 - 1432062327 - 62)).intern();
        put(internedKey4, internedValue4);
        char[] keyChars5 = new char[2];
        keyChars5[1] = (char) (0x6af4 ^ 0x6a92);
        keyChars5[0] = (char) (keyChars5[1] ^ 7);
        String internedKey5 = new String(keyChars5).intern();
        // As with the second entry, the parenthesised XOR runs before the subtraction;
        // decodeSegment11 yields 26 characters.
        String internedValue5 = new String(decodeSegment11((0x6ae4c0c1 ^ 0x2236dc96) - 59)).intern();
        put(internedKey5, internedValue5);
        char[] keyChars6 = new char[2];
        keyChars6[0] = (char) (0xffffa033 ^ 0xffffa052);
        keyChars6[1] = (char) (keyChars6[0] ^ 6);
        String internedKey6 = new String(keyChars6).intern();
        // Without parentheses, subtraction binds tighter than ^, so 123 - 38412606 is computed
        // first and the result is then XORed with the hex constant.
        String internedValue6 = new String(decodeSegment21(123 - 38412606 ^ 0xbaa8c3c9)).intern();
        put(internedKey6, internedValue6);
        char[] keyChars7 = new char[2];
        keyChars7[1] = (char) (0xffff90d1 ^ 0xffff90b9);
        keyChars7[0] = (char) (keyChars7[1] ^ 9);
        String internedKey7 = new String(keyChars7).intern();
        // decodeSegment7 yields 9 characters.
        String internedValue7 = new String(decodeSegment7(807536222 - 421369366 - 127)).intern();
        put(internedKey7, internedValue7);
        char[] keyChars8 = new char[2];
        keyChars8[0] = (char) (0xffff8612 ^ 0xffff8673);
        keyChars8[1] = (char) (keyChars8[0] ^ 8);
        String internedKey8 = new String(keyChars8).intern();
        String internedValue8 = new String(decodeSegment16(1701495402 - 574327945 - 77)).intern();
        put(internedKey8, internedValue8);
        char[] keyChars9 = new char[2];
        keyChars9[1] = (char) (0x346f ^ 0x3405);
        keyChars9[0] = (char) (keyChars9[1] ^ 0xb);
        String internedKey9 = new String(keyChars9).intern();
        // Subtracting the negative literal adds 138527303, and the sum still fits in an int before
        // 49 is added.
        String internedValue9 = new String(decodeSegment10(1724539309 - -138527303 + 49)).intern();
        put(internedKey9, internedValue9);
        char[] keyChars10 = new char[2];
        keyChars10[1] = (char) (0x529 ^ 0x542);
        keyChars10[0] = (char) (keyChars10[1] ^ 0xa);
        String internedKey10 = new String(keyChars10).intern();
        String internedValue10 = new String(decodeSegment14(1268608179 - 740643913 - 75)).intern();
        put(internedKey10, internedValue10);
        char[] keyChars11 = new char[2];
        keyChars11[0] = (char) (0x6b2f ^ 0x6b4e);
        keyChars11[1] = (char) (keyChars11[0] ^ 0xd);
        String internedKey11 = new String(keyChars11).intern();
        String internedValue11 = new String(decodeSegment2(1833568919 - 319740076 - 73)).intern();
        put(internedKey11, internedValue11);
        char[] keyChars12 = new char[2];
        keyChars12[0] = (char) (0xffffce58 ^ 0xffffce39);
        keyChars12[1] = (char) (keyChars12[0] ^ 0xc);
        String internedKey12 = new String(keyChars12).intern();
        String internedValue12 = new String(decodeSegment20(1613921987 - 892082740 + 6)).intern();
        put(internedKey12, internedValue12);
        char[] keyChars13 = new char[2];
        keyChars13[1] = (char) (0x7281 ^ 0x72ef);
        keyChars13[0] = (char) (keyChars13[1] ^ 0xf);
        String internedKey13 = new String(keyChars13).intern();
        // As on the earlier unparenthesised line, the difference is formed before the XOR;
        // decodeSegment8 yields 27 characters.
        String internedValue13 = new String(decodeSegment8(-49 - 1609451754 ^ 0x81fd2980)).intern();
        put(internedKey13, internedValue13);
        char[] keyChars14 = new char[2];
        keyChars14[1] = (char) (0xfffffe15 ^ 0xfffffe7a);
        keyChars14[0] = (char) (keyChars14[1] ^ 0xe);
        String internedKey14 = new String(keyChars14).intern();
        String internedValue14 = new String(decodeSegment17(-109 - 1133342417 ^ 0xad624bec)).intern();
        put(internedKey14, internedValue14);
        char[] keyChars15 = new char[2];
        keyChars15[1] = (char) (0x64eb ^ 0x649b);
        keyChars15[0] = (char) (keyChars15[1] ^ 0x11);
        String internedKey15 = new String(keyChars15).intern();
        // decodeSegment1 yields 13 characters for this key.
        String internedValue15 = new String(decodeSegment1(243990057 - 242193388 - 123)).intern();
        put(internedKey15, internedValue15);
        char[] keyChars16 = new char[2];
        keyChars16[0] = (char) (0xffffccc9 ^ 0xffffcca8);
        keyChars16[1] = (char) (keyChars16[0] ^ 0x10);
        String internedKey16 = new String(keyChars16).intern();
        // decodeSegment22 yields 14 characters.
        String internedValue16 = new String(decodeSegment22((0x6425945 ^ 0x3cffbcf7) - 58)).intern();
        put(internedKey16, internedValue16);
        char[] keyChars17 = new char[2];
        keyChars17[0] = (char) (0x3fc8 ^ 0x3fa9);
        keyChars17[1] = (char) (keyChars17[0] ^ 0x13);
        String internedKey17 = new String(keyChars17).intern();
        // decodeSegment19 yields 11 characters, the same length as decodeSegment5.
        String internedValue17 = new String(decodeSegment19((0xa99adaa ^ 0x2056cafe) - 112)).intern();
        put(internedKey17, internedValue17);
        char[] keyChars18 = new char[2];
        keyChars18[1] = (char) (0xffffb7f8 ^ 0xffffb78b);
        keyChars18[0] = (char) (keyChars18[1] ^ 0x12);
        String internedKey18 = new String(keyChars18).intern();
        // decodeSegment18 yields 18 characters.
        String internedValue18 = new String(decodeSegment18(-36 - 1073934917 ^ 0xd9c165de)).intern();
        put(internedKey18, internedValue18);
        char[] keyChars19 = new char[2];
        keyChars19[0] = (char) (0xffff98b2 ^ 0xffff98d3);
        keyChars19[1] = (char) (keyChars19[0] ^ 0x15);
        String internedKey19 = new String(keyChars19).intern();
        // decodeSegment4 yields 22 characters.
        String internedValue19 = new String(decodeSegment4(44 - 2032683790 ^ 0xd1ab068f)).intern();
        put(internedKey19, internedValue19);
        char[] keyChars20 = new char[2];
        keyChars20[1] = (char) (0xffffc406 ^ 0xffffc473);
        keyChars20[0] = (char) (keyChars20[1] ^ 0x14);
        String internedKey20 = new String(keyChars20).intern();
        // decodeSegment13 yields 24 characters.
        String internedValue20 = new String(decodeSegment13(-95 - 1692288494 ^ 0x8d7a3ab4)).intern();
        put(internedKey20, internedValue20);
        char[] keyChars21 = new char[2];
        keyChars21[0] = (char) (0xffffa29c ^ 0xffffa2fd);
        keyChars21[1] = (char) (keyChars21[0] ^ 0x17);
        String internedKey21 = new String(keyChars21).intern();
        // The last entry; decodeSegment3 yields 24 characters, so the table's values range from 7
        // to 28 characters.
        String internedValue21 = new String(decodeSegment3(-37 - 1545108943 ^ 0xacd05dc2)).intern();
        put(internedKey21, internedValue21);
    }

    /**
     * Returns 13 characters: slot 12 is 0x69b0 XOR seed cut to 16 bits by the cast, and each other
     * slot is slot 12 XORed with a chain of constants, for example slot 7 is slot 12 ^ 0x1b ^ 0xd.
     * Because every slot is seed character XOR a fixed value, flipping one low bit of the seed
     * flips that same bit in all 13 characters.
     */
    private static char[] decodeSegment1(int seed) {
        char[] chars = new char[13];
        // (char) keeps only the low 16 bits, so a seed of 0x10005 against a constant of 0x0003
        // gives 0x10006 and then the char 0x0006; higher seed bits never matter.
        chars[12] = (char) (0x69b0 ^ seed);
        chars[4] = (char) (chars[12] ^ 7);
        chars[3] = (char) (chars[12] ^ 0x10);
        chars[11] = (char) (chars[12] ^ 0x17);
        chars[5] = (char) (chars[12] ^ 0x1b);
        // Slots 4 and 9 are both slot 12 ^ 7, so they always hold the same character.
        chars[9] = (char) (chars[12] ^ 7);
        chars[7] = (char) (chars[5] ^ 0xd);
        chars[10] = (char) (chars[5] ^ 0x1a);
        chars[8] = (char) (chars[7] ^ 0x4a);
        chars[0] = (char) (chars[8] ^ 0x5c);
        // XOR with 0 copies slot 8 into slot 2.
        chars[2] = (char) (chars[8] ^ 0);
        chars[1] = (char) (chars[8] ^ 0x41);
        chars[6] = (char) (chars[10] ^ 0x1f);
        return chars;
    }

    private static char[] decodeSegment2(int seed) {
        char[] chars = new char[25];
        chars[17] = (char) (0x318c ^ seed);
        chars[6] = (char) (chars[17] ^ 0);
        chars[8] = (char) (chars[17] ^ 0x43);
        chars[11] = (char) (chars[17] ^ 0x5d);
        chars[15] = (char) (chars[8] ^ 0x1f);
        // Slot 6 already copies slot 17, so slot 13 is a second copy of the seeded character.
        chars[13] = (char) (chars[6] ^ 0);
        chars[18] = (char) (chars[13] ^ 0x58);
        chars[10] = (char) (chars[6] ^ 0x47);
        chars[23] = (char) (chars[15] ^ 0x1c);
        chars[24] = (char) (chars[11] ^ 7);
        chars[3] = (char) (chars[17] ^ 0x58);
        chars[5] = (char) (chars[17] ^ 0x45);
        chars[12] = (char) (chars[18] ^ 0x17);
        chars[16] = (char) (chars[5] ^ 6);
        chars[22] = (char) (chars[13] ^ 0x4f);
        // Slots 12 and 1 are both slot 18 ^ 0x17, and slot 14 copies slot 12, so all three match.
        chars[14] = (char) (chars[12] ^ 0);
        // Same expression as slot 10, so slots 10 and 21 are equal.
        chars[21] = (char) (chars[6] ^ 0x47);
        chars[2] = (char) (chars[5] ^ 7);
        chars[1] = (char) (chars[18] ^ 0x17);
        chars[7] = (char) (chars[18] ^ 0);
        chars[4] = (char) (chars[24] ^ 0x1d);
        chars[9] = (char) (chars[23] ^ 0x40);
        chars[19] = (char) (chars[5] ^ 0xa);
        chars[0] = (char) (chars[1] ^ 5);
        chars[20] = (char) (chars[22] ^ 0x13);
        return chars;
    }

    /**
     * Returns 24 characters seeded at slot 22; the constant 0xffffdff8 is a negative int, but its
     * upper 16 bits, like the seed's, are dropped by the cast.
     */
    private static char[] decodeSegment3(int seed) {
        char[] chars = new char[24];
        chars[22] = (char) (0xffffdff8 ^ seed);
        chars[15] = (char) (chars[22] ^ 0x57);
        chars[0] = (char) (chars[15] ^ 0x13);
        chars[9] = (char) (chars[0] ^ 6);
        chars[20] = (char) (chars[9] ^ 7);
        chars[23] = (char) (chars[15] ^ 0x55);
        chars[16] = (char) (chars[20] ^ 0x11);
        chars[17] = (char) (chars[15] ^ 8);
        chars[10] = (char) (chars[9] ^ 0x5a);
        chars[5] = (char) (chars[15] ^ 0xe);
        chars[8] = (char) (chars[15] ^ 2);
        chars[3] = (char) (chars[0] ^ 2);
        chars[12] = (char) (chars[23] ^ 0x44);
        chars[7] = (char) (chars[20] ^ 6);
        chars[13] = (char) (chars[7] ^ 0);
        chars[4] = (char) (chars[22] ^ 0x44);
        chars[18] = (char) (chars[4] ^ 0x1e);
        chars[19] = (char) (chars[16] ^ 0xb);
        chars[14] = (char) (chars[10] ^ 0);
        // Slots 8 and 11 are both slot 15 ^ 2 and therefore equal.
        chars[11] = (char) (chars[15] ^ 2);
        chars[2] = (char) (chars[18] ^ 0x42);
        chars[21] = (char) (chars[19] ^ 0x1d);
        chars[6] = (char) (chars[23] ^ 0x50);
        chars[1] = (char) (chars[7] ^ 0x1a);
        return chars;
    }

    /**
     * Returns 22 characters seeded at slot 16; XORing two chars promotes them to int, and the
     * result stays below 0x10000, so each cast back to char keeps the whole value.
     */
    private static char[] decodeSegment4(int seed) {
        char[] chars = new char[22];
        chars[16] = (char) (0xffffb3f3 ^ seed);
        chars[3] = (char) (chars[16] ^ 0x12);
        chars[5] = (char) (chars[16] ^ 0xd);
        chars[17] = (char) (chars[3] ^ 0x19);
        chars[9] = (char) (chars[16] ^ 0x16);
        chars[13] = (char) (chars[16] ^ 0x17);
        chars[4] = (char) (chars[16] ^ 0x10);
        chars[15] = (char) (chars[3] ^ 0x11);
        chars[19] = (char) (chars[16] ^ 0xb);
        chars[1] = (char) (chars[17] ^ 6);
        chars[11] = (char) (chars[9] ^ 0x17);
        chars[21] = (char) (chars[13] ^ 1);
        chars[18] = (char) (chars[17] ^ 5);
        chars[12] = (char) (chars[11] ^ 0x13);
        chars[20] = (char) (chars[18] ^ 0x1f);
        // Same expression as slot 11, so slots 8 and 11 hold the same character.
        chars[8] = (char) (chars[9] ^ 0x17);
        chars[2] = (char) (chars[19] ^ 0x47);
        chars[6] = (char) (chars[12] ^ 0x14);
        chars[10] = (char) (chars[17] ^ 0x47);
        chars[7] = (char) (chars[21] ^ 1);
        chars[0] = (char) (chars[4] ^ 0);
        chars[14] = (char) (chars[20] ^ 0x5d);
        return chars;
    }

    /**
     * Returns 11 characters with slot 0 taken directly from the seed; slot 5 must be set before
     * slots 8 and 4, which read it in turn.
     */
    private static char[] decodeSegment5(int seed) {
        char[] chars = new char[11];
        chars[0] = (char) (0x701a ^ seed);
        chars[5] = (char) (chars[0] ^ 0x1b);
        chars[8] = (char) (chars[5] ^ 8);
        chars[6] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[6] ^ 0x1f);
        chars[10] = (char) (chars[1] ^ 0xa);
        chars[4] = (char) (chars[8] ^ 9);
        chars[9] = (char) (chars[4] ^ 5);
        chars[3] = (char) (chars[0] ^ 0x11);
        chars[2] = (char) (chars[0] ^ 0x5c);
        chars[7] = (char) (chars[6] ^ 0x1e);
        return chars;
    }

    /**
     * Returns 7 characters seeded at slot 5; slot 4 must exist before slot 0, which copies it.
     */
    private static char[] decodeSegment6(int seed) {
        char[] chars = new char[7];
        chars[5] = (char) (0x27eb ^ seed);
        chars[2] = (char) (chars[5] ^ 0x4d);
        chars[6] = (char) (chars[5] ^ 0xb);
        chars[1] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x1d);
        // XOR with 0 makes slot 0 a copy of slot 4.
        chars[0] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[1] ^ 0xe);
        return chars;
    }

    /**
     * Returns 9 characters seeded at slot 7.
     */
    private static char[] decodeSegment7(int seed) {
        char[] chars = new char[9];
        chars[7] = (char) (0x6fbd ^ seed);
        chars[8] = (char) (chars[7] ^ 0x11);
        chars[5] = (char) (chars[7] ^ 0x13);
        chars[3] = (char) (chars[5] ^ 0x1d);
        chars[6] = (char) (chars[8] ^ 0xa);
        chars[0] = (char) (chars[3] ^ 8);
        // Slot 1 copies slot 6.
        chars[1] = (char) (chars[6] ^ 0);
        chars[4] = (char) (chars[6] ^ 0x16);
        chars[2] = (char) (chars[8] ^ 0x4b);
        return chars;
    }

    /**
     * Returns 27 characters seeded at slot 8.
     */
    private static char[] decodeSegment8(int seed) {
        char[] chars = new char[27];
        chars[8] = (char) (0xffff9f08 ^ seed);
        chars[12] = (char) (chars[8] ^ 0xc);
        chars[6] = (char) (chars[12] ^ 0x4f);
        chars[0] = (char) (chars[8] ^ 9);
        chars[4] = (char) (chars[8] ^ 4);
        chars[25] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[12] ^ 0);
        chars[17] = (char) (chars[12] ^ 0x57);
        chars[9] = (char) (chars[4] ^ 0x47);
        chars[5] = (char) (chars[9] ^ 0x45);
        // Same expression as slot 9, so slots 9 and 19 are equal.
        chars[19] = (char) (chars[4] ^ 0x47);
        chars[2] = (char) (chars[0] ^ 8);
        chars[22] = (char) (chars[8] ^ 0x1f);
        chars[13] = (char) (chars[2] ^ 0x42);
        chars[20] = (char) (chars[6] ^ 0x58);
        chars[26] = (char) (chars[0] ^ 0x10);
        chars[10] = (char) (chars[12] ^ 8);
        chars[16] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[8] ^ 0x1b);
        chars[23] = (char) (chars[20] ^ 0x1f);
        chars[24] = (char) (chars[23] ^ 8);
        chars[15] = (char) (chars[6] ^ 0x5c);
        chars[21] = (char) (chars[4] ^ 8);
        chars[11] = (char) (chars[15] ^ 1);
        // Slot 12 was set from the same expression, so slots 12 and 14 match, and slot 1 copies
        // slot 12 as well.
        chars[14] = (char) (chars[8] ^ 0xc);
        chars[7] = (char) (chars[1] ^ 0x17);
        chars[18] = (char) (chars[21] ^ 0x55);
        return chars;
    }

    /**
     * Returns 28 characters seeded at slot 22.
     */
    private static char[] decodeSegment9(int seed) {
        char[] chars = new char[28];
        chars[22] = (char) (0xffff8d7e ^ seed);
        chars[20] = (char) (chars[22] ^ 1);
        chars[10] = (char) (chars[20] ^ 0xa);
        chars[0] = (char) (chars[10] ^ 0x1c);
        chars[23] = (char) (chars[10] ^ 0x40);
        chars[26] = (char) (chars[20] ^ 1);
        chars[15] = (char) (chars[10] ^ 0xb);
        // Same as slot 23, so slots 16 and 23 are equal; slot 18 likewise copies slot 0.
        chars[16] = (char) (chars[10] ^ 0x40);
        chars[1] = (char) (chars[20] ^ 0xb);
        chars[18] = (char) (chars[0] ^ 0);
        chars[13] = (char) (chars[20] ^ 0xd);
        chars[3] = (char) (chars[23] ^ 0x4b);
        chars[21] = (char) (chars[0] ^ 0x15);
        chars[8] = (char) (chars[0] ^ 0x17);
        chars[25] = (char) (chars[23] ^ 0x56);
        chars[9] = (char) (chars[1] ^ 0x41);
        chars[4] = (char) (chars[21] ^ 9);
        chars[27] = (char) (chars[9] ^ 0x4d);
        chars[7] = (char) (chars[20] ^ 8);
        chars[14] = (char) (chars[8] ^ 0x13);
        chars[17] = (char) (chars[18] ^ 0x10);
        chars[24] = (char) (chars[9] ^ 0x4b);
        chars[6] = (char) (chars[13] ^ 0xb);
        chars[5] = (char) (chars[25] ^ 0x19);
        chars[11] = (char) (chars[17] ^ 3);
        chars[2] = (char) (chars[0] ^ 0x5c);
        chars[19] = (char) (chars[22] ^ 0xc);
        chars[12] = (char) (chars[24] ^ 0x11);
        return chars;
    }

    /**
     * Returns 20 characters seeded at slot 4.
     */
    private static char[] decodeSegment10(int seed) {
        char[] chars = new char[20];
        chars[4] = (char) (0x2444 ^ seed);
        chars[2] = (char) (chars[4] ^ 0x4f);
        chars[14] = (char) (chars[2] ^ 0x5d);
        chars[7] = (char) (chars[14] ^ 0x1a);
        chars[1] = (char) (chars[2] ^ 0x41);
        chars[13] = (char) (chars[7] ^ 0);
        chars[0] = (char) (chars[7] ^ 0x1b);
        // Same expression as slot 0, so slots 0 and 18 match.
        chars[18] = (char) (chars[7] ^ 0x1b);
        chars[12] = (char) (chars[7] ^ 0x47);
        chars[10] = (char) (chars[12] ^ 0x58);
        chars[8] = (char) (chars[13] ^ 2);
        chars[16] = (char) (chars[1] ^ 0x41);
        chars[3] = (char) (chars[0] ^ 0x16);
        chars[6] = (char) (chars[14] ^ 5);
        chars[9] = (char) (chars[0] ^ 0x5c);
        chars[17] = (char) (chars[12] ^ 0x4f);
        chars[19] = (char) (chars[14] ^ 0x1e);
        // Slot 2 is slot 4 ^ 0x4f, so slot 15 = slot 4 ^ 0x4f ^ 0x4f, and since XOR cancels, slot
        // 15 always equals the seeded slot 4.
        chars[15] = (char) (chars[2] ^ 0x4f);
        chars[11] = (char) (chars[9] ^ 0x43);
        chars[5] = (char) (chars[1] ^ 3);
        return chars;
    }

    /**
     * Returns 26 characters seeded at slot 10.
     */
    private static char[] decodeSegment11(int seed) {
        char[] chars = new char[26];
        chars[10] = (char) (0x1c75 ^ seed);
        chars[25] = (char) (chars[10] ^ 0x1a);
        chars[5] = (char) (chars[25] ^ 0x18);
        chars[14] = (char) (chars[25] ^ 0xb);
        chars[0] = (char) (chars[14] ^ 0x1c);
        chars[20] = (char) (chars[14] ^ 0x19);
        chars[21] = (char) (chars[0] ^ 0x10);
        chars[1] = (char) (chars[10] ^ 8);
        chars[22] = (char) (chars[21] ^ 1);
        chars[16] = (char) (chars[1] ^ 0x57);
        chars[13] = (char) (chars[21] ^ 0x5a);
        chars[15] = (char) (chars[14] ^ 0x40);
        chars[23] = (char) (chars[14] ^ 0xa);
        chars[3] = (char) (chars[13] ^ 0x58);
        chars[11] = (char) (chars[25] ^ 0);
        // Same expression as slot 1, so slots 1 and 12 are equal.
        chars[12] = (char) (chars[10] ^ 8);
        // Slot 3 is slot 13 ^ 0x58, so slot 9 = slot 13 ^ 0x58 ^ 0x58, which is slot 13 again.
        chars[9] = (char) (chars[3] ^ 0x58);
        chars[6] = (char) (chars[21] ^ 0x5a);
        chars[24] = (char) (chars[3] ^ 0x13);
        chars[2] = (char) (chars[9] ^ 0x42);
        chars[8] = (char) (chars[23] ^ 0x1f);
        chars[19] = (char) (chars[22] ^ 0x10);
        chars[4] = (char) (chars[0] ^ 0xd);
        chars[18] = (char) (chars[12] ^ 7);
        chars[17] = (char) (chars[18] ^ 0x48);
        chars[7] = (char) (chars[20] ^ 0x17);
        return chars;
    }

    /**
     * Returns 26 characters seeded at slot 21.
     */
    private static char[] decodeSegment12(int seed) {
        char[] chars = new char[26];
        chars[21] = (char) (0xffffac13 ^ seed);
        chars[17] = (char) (chars[21] ^ 4);
        chars[25] = (char) (chars[21] ^ 0x17);
        chars[24] = (char) (chars[21] ^ 0x15);
        chars[9] = (char) (chars[25] ^ 0x4b);
        chars[2] = (char) (chars[17] ^ 0x58);
        chars[15] = (char) (chars[21] ^ 6);
        chars[16] = (char) (chars[15] ^ 0x1d);
        chars[12] = (char) (chars[2] ^ 0);
        chars[0] = (char) (chars[15] ^ 6);
        chars[4] = (char) (chars[12] ^ 0x4f);
        chars[11] = (char) (chars[12] ^ 0x43);
        chars[23] = (char) (chars[2] ^ 0x4a);
        chars[8] = (char) (chars[2] ^ 0x45);
        chars[18] = (char) (chars[0] ^ 0x17);
        chars[3] = (char) (chars[8] ^ 0xf);
        chars[7] = (char) (chars[24] ^ 0xe);
        chars[10] = (char) (chars[11] ^ 0x1b);
        chars[6] = (char) (chars[17] ^ 0);
        // Slot 2 used the same expression, so slots 2 and 19 match, and slot 12 copies slot 2 too.
        chars[19] = (char) (chars[17] ^ 0x58);
        chars[1] = (char) (chars[6] ^ 0x19);
        chars[13] = (char) (chars[2] ^ 0x40);
        chars[22] = (char) (chars[9] ^ 0x47);
        chars[20] = (char) (chars[8] ^ 9);
        chars[14] = (char) (chars[3] ^ 5);
        chars[5] = (char) (chars[23] ^ 8);
        return chars;
    }

    /**
     * Returns 24 characters seeded at slot 7; slots 13, 2, 19 and 1 are plain copies made by XOR
     * with 0.
     */
    private static char[] decodeSegment13(int seed) {
        char[] chars = new char[24];
        chars[7] = (char) (0xffff8372 ^ seed);
        chars[3] = (char) (chars[7] ^ 5);
        chars[8] = (char) (chars[7] ^ 0x16);
        chars[10] = (char) (chars[7] ^ 0x5b);
        chars[6] = (char) (chars[10] ^ 0x4a);
        chars[22] = (char) (chars[7] ^ 0x46);
        chars[0] = (char) (chars[10] ^ 0x5c);
        chars[18] = (char) (chars[6] ^ 8);
        chars[13] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[10] ^ 0x4f);
        chars[9] = (char) (chars[8] ^ 0x17);
        // Slot 9 is slot 8 ^ 0x17, so slot 11 cancels back to slot 8; slot 21 below is slot 9
        // again.
        chars[11] = (char) (chars[9] ^ 0x17);
        chars[20] = (char) (chars[18] ^ 0x1f);
        chars[17] = (char) (chars[6] ^ 0xd);
        chars[5] = (char) (chars[22] ^ 0x5c);
        chars[19] = (char) (chars[17] ^ 0);
        chars[21] = (char) (chars[8] ^ 0x17);
        chars[2] = (char) (chars[10] ^ 0);
        chars[23] = (char) (chars[3] ^ 0x42);
        chars[16] = (char) (chars[0] ^ 0x10);
        chars[4] = (char) (chars[20] ^ 1);
        chars[1] = (char) (chars[5] ^ 0);
        chars[12] = (char) (chars[0] ^ 2);
        chars[14] = (char) (chars[0] ^ 0x5c);
        return chars;
    }

    /**
     * Returns 26 characters seeded at slot 4.
     */
    private static char[] decodeSegment14(int seed) {
        char[] chars = new char[26];
        chars[4] = (char) (0x1876 ^ seed);
        chars[21] = (char) (chars[4] ^ 0x1d);
        chars[8] = (char) (chars[21] ^ 0x19);
        chars[23] = (char) (chars[4] ^ 0x1b);
        chars[13] = (char) (chars[8] ^ 0x43);
        chars[25] = (char) (chars[8] ^ 0x1e);
        chars[7] = (char) (chars[13] ^ 0x58);
        chars[6] = (char) (chars[23] ^ 0x5c);
        chars[1] = (char) (chars[8] ^ 0xc);
        chars[5] = (char) (chars[7] ^ 0x1d);
        chars[2] = (char) (chars[21] ^ 0x18);
        chars[24] = (char) (chars[23] ^ 0x17);
        chars[22] = (char) (chars[13] ^ 0x5b);
        chars[9] = (char) (chars[2] ^ 0x42);
        chars[18] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[6] ^ 0x58);
        chars[11] = (char) (chars[3] ^ 5);
        chars[15] = (char) (chars[6] ^ 0x5c);
        chars[14] = (char) (chars[18] ^ 7);
        chars[20] = (char) (chars[5] ^ 0xa);
        chars[0] = (char) (chars[22] ^ 0x11);
        chars[19] = (char) (chars[20] ^ 4);
        chars[16] = (char) (chars[11] ^ 0x1e);
        chars[17] = (char) (chars[11] ^ 0x5d);
        chars[10] = (char) (chars[13] ^ 0x47);
        // Slot 12 copies slot 14.
        chars[12] = (char) (chars[14] ^ 0);
        return chars;
    }

    /**
     * Returns 24 characters seeded at slot 21.
     */
    private static char[] decodeSegment15(int seed) {
        char[] chars = new char[24];
        chars[21] = (char) (0x5397 ^ seed);
        chars[0] = (char) (chars[21] ^ 0x14);
        chars[8] = (char) (chars[21] ^ 0x17);
        chars[17] = (char) (chars[0] ^ 0x15);
        chars[3] = (char) (chars[0] ^ 3);
        chars[15] = (char) (chars[0] ^ 0x19);
        chars[14] = (char) (chars[3] ^ 7);
        chars[18] = (char) (chars[0] ^ 0x12);
        chars[2] = (char) (chars[17] ^ 0x17);
        chars[20] = (char) (chars[3] ^ 0x1a);
        chars[6] = (char) (chars[0] ^ 4);
        // Same expression as slot 3, so slots 3 and 10 are equal.
        chars[10] = (char) (chars[0] ^ 3);
        chars[4] = (char) (chars[8] ^ 0x1a);
        chars[23] = (char) (chars[17] ^ 0);
        chars[5] = (char) (chars[17] ^ 0x16);
        chars[1] = (char) (chars[10] ^ 0x16);
        chars[11] = (char) (chars[5] ^ 0x5d);
        chars[9] = (char) (chars[3] ^ 0xa);
        chars[19] = (char) (chars[11] ^ 0x5c);
        // Same as slot 11, so slots 7 and 11 match; slot 23 copies slot 17.
        chars[7] = (char) (chars[5] ^ 0x5d);
        chars[22] = (char) (chars[3] ^ 0x14);
        chars[12] = (char) (chars[18] ^ 0xc);
        chars[16] = (char) (chars[0] ^ 6);
        chars[13] = (char) (chars[0] ^ 0x11);
        return chars;
    }

    /**
     * Returns 22 characters seeded at slot 4.
     */
    private static char[] decodeSegment16(int seed) {
        char[] chars = new char[22];
        chars[4] = (char) (0x35f8 ^ seed);
        chars[0] = (char) (chars[4] ^ 0x1e);
        chars[6] = (char) (chars[4] ^ 3);
        // Slot 6 is slot 4 ^ 3, so slot 5 = slot 4 ^ 3 ^ 3, which equals the seeded slot 4.
        chars[5] = (char) (chars[6] ^ 3);
        chars[9] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[6] ^ 0xe);
        chars[12] = (char) (chars[6] ^ 4);
        chars[1] = (char) (chars[5] ^ 3);
        // Same expression as slot 5, so slot 14 also equals slot 4.
        chars[14] = (char) (chars[6] ^ 3);
        chars[11] = (char) (chars[1] ^ 0xc);
        chars[7] = (char) (chars[4] ^ 0x1b);
        chars[13] = (char) (chars[3] ^ 0x4f);
        chars[15] = (char) (chars[13] ^ 0x41);
        chars[19] = (char) (chars[11] ^ 0xa);
        chars[17] = (char) (chars[9] ^ 0xc);
        chars[21] = (char) (chars[15] ^ 1);
        chars[20] = (char) (chars[17] ^ 0xe);
        // Slot 12 is slot 6 ^ 4, so slot 10 cancels back to slot 6.
        chars[10] = (char) (chars[12] ^ 4);
        chars[8] = (char) (chars[14] ^ 0x42);
        chars[18] = (char) (chars[11] ^ 0x17);
        chars[16] = (char) (chars[6] ^ 0xc);
        chars[2] = (char) (chars[20] ^ 0x41);
        return chars;
    }

    /**
     * Returns 13 characters seeded at slot 10; slot 4 copies slot 9.
     */
    private static char[] decodeSegment17(int seed) {
        char[] chars = new char[13];
        chars[10] = (char) (0xffffdb5a ^ seed);
        chars[6] = (char) (chars[10] ^ 0x5a);
        chars[5] = (char) (chars[10] ^ 7);
        chars[9] = (char) (chars[10] ^ 0x1b);
        chars[0] = (char) (chars[5] ^ 5);
        chars[11] = (char) (chars[6] ^ 0x4b);
        chars[4] = (char) (chars[9] ^ 0);
        chars[3] = (char) (chars[5] ^ 0x5d);
        chars[2] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[4] ^ 0x15);
        chars[7] = (char) (chars[9] ^ 0x1d);
        chars[8] = (char) (chars[0] ^ 0x19);
        chars[12] = (char) (chars[0] ^ 0x12);
        return chars;
    }

    /**
     * Returns 18 characters seeded at slot 7.
     */
    private static char[] decodeSegment18(int seed) {
        char[] chars = new char[18];
        chars[7] = (char) (0x683c ^ seed);
        chars[12] = (char) (chars[7] ^ 5);
        chars[8] = (char) (chars[7] ^ 0x16);
        chars[0] = (char) (chars[8] ^ 0x11);
        chars[17] = (char) (chars[12] ^ 0x19);
        chars[6] = (char) (chars[8] ^ 7);
        chars[15] = (char) (chars[17] ^ 8);
        chars[5] = (char) (chars[0] ^ 0x1d);
        chars[9] = (char) (chars[6] ^ 0x10);
        chars[14] = (char) (chars[9] ^ 0x5a);
        chars[10] = (char) (chars[0] ^ 0x5c);
        // Same expression as slot 8, so slots 8 and 11 are equal.
        chars[11] = (char) (chars[7] ^ 0x16);
        chars[16] = (char) (chars[11] ^ 1);
        chars[1] = (char) (chars[14] ^ 0x41);
        // Slot 4 copies slot 0, and slot 2 below copies slot 14.
        chars[4] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[14] ^ 0);
        chars[13] = (char) (chars[15] ^ 0x14);
        chars[3] = (char) (chars[2] ^ 0x5e);
        return chars;
    }

    /**
     * Returns 11 characters seeded at slot 4.
     */
    private static char[] decodeSegment19(int seed) {
        char[] chars = new char[11];
        chars[4] = (char) (0x6685 ^ seed);
        chars[1] = (char) (chars[4] ^ 0xe);
        chars[2] = (char) (chars[4] ^ 0x4f);
        chars[0] = (char) (chars[4] ^ 0x13);
        chars[7] = (char) (chars[0] ^ 5);
        chars[3] = (char) (chars[2] ^ 0x46);
        chars[9] = (char) (chars[2] ^ 0x5c);
        chars[8] = (char) (chars[3] ^ 9);
        chars[6] = (char) (chars[7] ^ 0x13);
        // Same expression as slot 9, so slots 5 and 9 hold the same character.
        chars[5] = (char) (chars[2] ^ 0x5c);
        chars[10] = (char) (chars[5] ^ 0x17);
        return chars;
    }

    /**
     * Returns 28 characters seeded at slot 24.
     */
    private static char[] decodeSegment20(int seed) {
        char[] chars = new char[28];
        chars[24] = (char) (0x64e0 ^ seed);
        chars[6] = (char) (chars[24] ^ 0x5b);
        chars[3] = (char) (chars[6] ^ 0x58);
        chars[25] = (char) (chars[24] ^ 7);
        // Same expression as slot 6, so slots 6 and 13 match; slot 9 copies slot 6 too.
        chars[13] = (char) (chars[24] ^ 0x5b);
        chars[20] = (char) (chars[24] ^ 0x13);
        chars[10] = (char) (chars[20] ^ 0xf);
        chars[0] = (char) (chars[20] ^ 2);
        chars[9] = (char) (chars[6] ^ 0);
        chars[11] = (char) (chars[20] ^ 0x15);
        chars[8] = (char) (chars[24] ^ 0x18);
        chars[5] = (char) (chars[6] ^ 0x45);
        chars[17] = (char) (chars[11] ^ 0x45);
        chars[4] = (char) (chars[3] ^ 0x1f);
        chars[2] = (char) (chars[20] ^ 0xa);
        chars[1] = (char) (chars[20] ^ 7);
        chars[14] = (char) (chars[10] ^ 8);
        chars[18] = (char) (chars[6] ^ 0x1a);
        chars[19] = (char) (chars[18] ^ 0x1a);
        chars[23] = (char) (chars[4] ^ 0x1d);
        chars[26] = (char) (chars[19] ^ 0x4b);
        chars[21] = (char) (chars[20] ^ 3);
        chars[12] = (char) (chars[21] ^ 4);
        chars[15] = (char) (chars[10] ^ 0x1b);
        chars[16] = (char) (chars[12] ^ 0xc);
        chars[22] = (char) (chars[2] ^ 0xd);
        chars[27] = (char) (chars[21] ^ 0x16);
        chars[7] = (char) (chars[25] ^ 4);
        return chars;
    }

    /**
     * Returns 25 characters seeded at slot 8.
     */
    private static char[] decodeSegment21(int seed) {
        char[] chars = new char[25];
        chars[8] = (char) (0x1c99 ^ seed);
        chars[5] = (char) (chars[8] ^ 6);
        chars[23] = (char) (chars[5] ^ 5);
        chars[6] = (char) (chars[8] ^ 0x43);
        chars[11] = (char) (chars[6] ^ 0x5d);
        // Same expression as slot 6, so slots 6 and 9 are equal.
        chars[9] = (char) (chars[8] ^ 0x43);
        // Slot 11 is slot 6 ^ 0x5d, so slot 13 cancels back to slot 6.
        chars[13] = (char) (chars[11] ^ 0x5d);
        chars[22] = (char) (chars[5] ^ 0xa);
        chars[10] = (char) (chars[23] ^ 7);
        chars[16] = (char) (chars[9] ^ 0x18);
        chars[3] = (char) (chars[5] ^ 0x1d);
        chars[18] = (char) (chars[22] ^ 0x17);
        chars[17] = (char) (chars[16] ^ 0x18);
        chars[21] = (char) (chars[8] ^ 4);
        chars[1] = (char) (chars[22] ^ 0);
        chars[19] = (char) (chars[9] ^ 0x4f);
        chars[15] = (char) (chars[18] ^ 0x4e);
        chars[0] = (char) (chars[10] ^ 0xd);
        chars[7] = (char) (chars[1] ^ 0x17);
        chars[14] = (char) (chars[9] ^ 0x56);
        chars[20] = (char) (chars[16] ^ 0x44);
        // Same as slot 19, so slots 12 and 19 match.
        chars[12] = (char) (chars[9] ^ 0x4f);
        chars[4] = (char) (chars[22] ^ 8);
        chars[2] = (char) (chars[22] ^ 0xd);
        chars[24] = (char) (chars[20] ^ 6);
        return chars;
    }

    /**
     * Returns 14 characters seeded at slot 6.
     */
    private static char[] decodeSegment22(int seed) {
        char[] chars = new char[14];
        chars[6] = (char) (0xffffe516 ^ seed);
        chars[7] = (char) (chars[6] ^ 0xb);
        chars[10] = (char) (chars[6] ^ 0x1f);
        chars[9] = (char) (chars[6] ^ 0x40);
        // Same expression as slot 7, so slots 4 and 7 are equal.
        chars[4] = (char) (chars[6] ^ 0xb);
        chars[5] = (char) (chars[6] ^ 0x1c);
        // Slot 0 copies slot 5.
        chars[0] = (char) (chars[5] ^ 0);
        chars[8] = (char) (chars[4] ^ 9);
        chars[3] = (char) (chars[7] ^ 0xe);
        chars[11] = (char) (chars[8] ^ 9);
        chars[2] = (char) (chars[5] ^ 0x5c);
        chars[13] = (char) (chars[6] ^ 0x1b);
        chars[12] = (char) (chars[13] ^ 0x18);
        chars[1] = (char) (chars[5] ^ 0x1d);
        return chars;
    }
}
