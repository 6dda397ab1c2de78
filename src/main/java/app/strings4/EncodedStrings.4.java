/*
 * Holds private static helpers that each build a fixed-length char array from one int key. Each
 * helper XORs the key with a built-in constant, casts the result to char, and stores it in one
 * seed slot. Every other slot is then filled by XORing a slot written earlier with a small
 * constant. The result is that every element equals the seed char XORed with a fixed mask for its
 * position. The helpers share no state and call nothing, so each call depends only on its argument
 * and returns a newly allocated array.
 */
package app.strings4;

import com.google.android.gms.internal.measurement.zzck;

// Private static helpers that each rebuild a fixed-length array of characters from an integer key by XOR-chaining the stored values.
public final class EncodedStrings extends zzck {

    /**
     * Builds a 4-char array from one seed. With s = (char)(encodedLiteral ^ 0x5942), the slots
     * come out as [s, s^17, s^17, s^83]. Every int key is accepted and nothing is checked or
     * thrown. The length is always 4, and each slot is written exactly once.
     */
    private static char[] decodeFourChars(int encodedLiteral) {
        char[] chars0 = new char[4];
        // The cast to char keeps only the low 16 bits, so two keys that differ only above bit 15
        // give the same seed and the same array. Every later constant is below 128, so all four
        // chars share bits 7 to 15 with this seed.
        chars0[0] = (char)(encodedLiteral ^ 0x5942);
        int t1 = chars0[0];
        final int t2 = 17;
        // Widening the char to int is zero-extending, so t1 is in 0..65535, and XOR with 17 stays
        // in that range. Here chars0[2] = s^17.
        chars0[2] = (char)(t1 ^ t2);
        int t3 = chars0[2];
        final int t4 = 66;
        chars0[3] = (char)(t3 ^ t4);
        int t5 = chars0[3];
        final int t6 = 66;
        // XORing by 66 undoes the step that made slot 3: s^83^66 = s^17. So slot 1 always equals
        // slot 2, whatever the key.
        chars0[1] = (char)(t5 ^ t6);
        return chars0;
    }

    /**
     * Builds a 6-char array seeded at index 3. With s = (char)(encodedLiteral ^ 0x40b8), the
     * tracing gives [s^11, s^24, s^11, s, s^26, s^29]. Each slot is written once, and any int key
     * yields a full array.
     */
    private static char[] decodeSixChars(int encodedLiteral) {
        char[] chars0 = new char[6];
        // The seed lands in slot 3, not slot 0, and every later value is derived from it. Key bits
        // above 15 are lost in the cast.
        chars0[3] = (char)(encodedLiteral ^ 0x40b8);
        int t0 = chars0[3];
        final int t1 = 11;
        // chars0[2] = s^11.
        chars0[2] = (char)(t0 ^ t1);
        int t2 = chars0[3];
        final int t3 = 11;
        // This step also XORs slot 3 with 11, so slot 0 and slot 2 always hold the same char.
        chars0[0] = (char)(t2 ^ t3);
        int t4 = chars0[0];
        final int t5 = 19;
        // This reads slot 0, which was filled one step earlier, giving s^11^19 = s^24.
        chars0[1] = (char)(t4 ^ t5);
        int t6 = chars0[0];
        final int t7 = 17;
        // 11^17 = 26, so chars0[4] = s^26.
        chars0[4] = (char)(t6 ^ t7);
        int t8 = chars0[2];
        final int t9 = 22;
        // This reads slot 2 rather than slot 0, but the two are equal, so chars0[5] = s^11^22 =
        // s^29.
        chars0[5] = (char)(t8 ^ t9);
        return chars0;
    }

    /**
     * Builds a 17-char array seeded at index 2. Every slot is s XORed with a fixed mask, and the
     * chains can cancel out. Slots 0, 8 and 10 all equal s^17. Slots 9 and 15 both equal s^2.
     * Slots 12 and 14 both equal s^21. Slots 1, 2 and 7 all equal the seed itself. The chain
     * writes all 17 indices once each.
     */
    private static char[] decodeSeventeenChars(int encodedLiteral) {
        char[] chars0 = new char[17];
        // s = (char)(encodedLiteral ^ 0x6893). Only the low 16 bits of the key matter.
        chars0[2] = (char)(encodedLiteral ^ 0x6893);
        int t0 = chars0[2];
        final int t1 = 29;
        chars0[11] = (char)(t0 ^ t1);
        int t2 = chars0[2];
        final int t3 = 4;
        // chars0[13] = s^4. Slot 15 below is built from it.
        chars0[13] = (char)(t2 ^ t3);
        int t4 = chars0[13];
        final int t5 = 6;
        // s^4^6 = s^2, so slot 15 ends up equal to slot 9, even though the two come from different
        // chains.
        chars0[15] = (char)(t4 ^ t5);
        int t6 = chars0[2];
        final int t7 = 21;
        chars0[14] = (char)(t6 ^ t7);
        int t8 = chars0[2];
        final int t9 = 2;
        // chars0[9] = s^2. Slots 12, 5 and 1 are built from it, so it must be set before them.
        chars0[9] = (char)(t8 ^ t9);
        int t10 = chars0[9];
        final int t11 = 23;
        // s^2^23 = s^21, the same value as slot 14.
        chars0[12] = (char)(t10 ^ t11);
        int t12 = chars0[14];
        final int t13 = 73;
        // chars0[6] = s^21^73 = s^92, the largest mask in this method. Because it is still below
        // 128, slot 6 keeps the seed's bits 7 to 15.
        chars0[6] = (char)(t12 ^ t13);
        int t14 = chars0[14];
        final int t15 = 4;
        // chars0[8] = s^21^4 = s^17.
        chars0[8] = (char)(t14 ^ t15);
        int t16 = chars0[11];
        final int t17 = 12;
        // Slot 11 holds s^29, so chars0[0] = s^29^12 = s^17, the same as slot 8.
        chars0[0] = (char)(t16 ^ t17);
        int t18 = chars0[9];
        final int t19 = 22;
        chars0[5] = (char)(t18 ^ t19);
        int t20 = chars0[9];
        final int t21 = 2;
        // s^2^2 = s, so slot 1 is always a copy of the seed in slot 2.
        chars0[1] = (char)(t20 ^ t21);
        int t22 = chars0[0];
        final int t23 = 62;
        // chars0[3] = s^17^62 = s^47.
        chars0[3] = (char)(t22 ^ t23);
        int t24 = chars0[15];
        final int t25 = 19;
        // s^2^19 = s^17, so slot 10 also matches slots 0 and 8.
        chars0[10] = (char)(t24 ^ t25);
        int t26 = chars0[15];
        final int t27 = 1;
        // chars0[16] = s^2^1 = s^3.
        chars0[16] = (char)(t26 ^ t27);
        int t28 = chars0[15];
        final int t29 = 2;
        // s^2^2 = s, so slot 7 is another copy of the seed.
        chars0[7] = (char)(t28 ^ t29);
        int t30 = chars0[2];
        final int t31 = 25;
        // This last step reads slot 2 directly, giving chars0[4] = s^25. After it, every index
        // from 0 to 16 has been filled.
        chars0[4] = (char)(t30 ^ t31);
        return chars0;
    }

    /**
     * Builds a 5-char array seeded at index 2. With s = (char)(encodedLiteral ^ 0x60bd), the slots
     * come out as [s^20, s^16, s, s^16, s]. The key is taken as is, with no checks.
     */
    private static char[] decodeFiveChars(int encodedLiteral) {
        char[] chars0 = new char[5];
        // The seed goes to slot 2, and the other four slots are derived from it.
        chars0[2] = (char)(encodedLiteral ^ 0x60bd);
        int t0 = chars0[2];
        final int t1 = 20;
        // chars0[0] = s^20.
        chars0[0] = (char)(t0 ^ t1);
        int t2 = chars0[2];
        final int t3 = 0;
        // XOR with 0 leaves the value unchanged, so slot 4 is always a plain copy of the seed.
        chars0[4] = (char)(t2 ^ t3);
        int t4 = chars0[0];
        final int t5 = 4;
        // This depends on slot 0 being filled first: s^20^4 = s^16.
        chars0[3] = (char)(t4 ^ t5);
        int t6 = chars0[3];
        final int t7 = 0;
        // Another XOR with 0, so slot 1 always equals slot 3.
        chars0[1] = (char)(t6 ^ t7);
        return chars0;
    }

    /**
     * Builds a 20-char array seeded at index 16. Tracing the masks shows several repeats. Slots 1,
     * 8 and 10 all equal s^23. Slots 3, 15 and 17 all equal s^19. Slots 7 and 13 both equal s^45.
     * Slots 6 and 12 both equal s^6. All 20 indices are written once.
     */
    private static char[] decodeTwentyChars(int encodedLiteral) {
        char[] chars0 = new char[20];
        // The literal is a negative int whose upper 16 bits are all ones. The char cast discards
        // those bits anyway, so s = (char)((encodedLiteral & 0xFFFF) ^ 0xD860).
        chars0[16] = (char)(encodedLiteral ^ 0xffffd860);
        int t0 = chars0[16];
        final int t1 = 23;
        // chars0[1] = s^23. Most of the later slots hang off this one, so it must be written
        // early.
        chars0[1] = (char)(t0 ^ t1);
        int t2 = chars0[1];
        final int t3 = 22;
        // s^23^22 = s^1.
        chars0[19] = (char)(t2 ^ t3);
        int t4 = chars0[1];
        final int t5 = 16;
        // chars0[4] = s^23^16 = s^7.
        chars0[4] = (char)(t4 ^ t5);
        int t6 = chars0[1];
        final int t7 = 4;
        // chars0[3] = s^23^4 = s^19. Slots 10, 17 and 18 read it.
        chars0[3] = (char)(t6 ^ t7);
        int t8 = chars0[1];
        final int t9 = 1;
        // chars0[0] = s^22.
        chars0[0] = (char)(t8 ^ t9);
        int t10 = chars0[1];
        final int t11 = 19;
        chars0[9] = (char)(t10 ^ t11);
        int t12 = chars0[19];
        final int t13 = 7;
        // Slot 19 holds s^1, so chars0[12] = s^1^7 = s^6.
        chars0[12] = (char)(t12 ^ t13);
        int t14 = chars0[12];
        final int t15 = 4;
        chars0[14] = (char)(t14 ^ t15);
        int t16 = chars0[3];
        final int t17 = 4;
        // s^19^4 = s^23, so slot 10 always repeats slot 1.
        chars0[10] = (char)(t16 ^ t17);
        int t18 = chars0[3];
        final int t19 = 0;
        // XOR with 0 makes slot 17 a direct copy of slot 3.
        chars0[17] = (char)(t18 ^ t19);
        int t20 = chars0[1];
        final int t21 = 58;
        // 23^58 = 45, so chars0[7] = s^45.
        chars0[7] = (char)(t20 ^ t21);
        int t22 = chars0[19];
        final int t23 = 31;
        chars0[5] = (char)(t22 ^ t23);
        int t24 = chars0[9];
        final int t25 = 23;
        // Slot 9 holds s^4, and s^4^23 = s^19, so slot 15 equals slot 3.
        chars0[15] = (char)(t24 ^ t25);
        int t26 = chars0[3];
        final int t27 = 12;
        chars0[18] = (char)(t26 ^ t27);
        int t28 = chars0[0];
        final int t29 = 10;
        // chars0[11] = s^22^10 = s^28.
        chars0[11] = (char)(t28 ^ t29);
        int t30 = chars0[16];
        final int t31 = 45;
        // This reads the seed directly: s^45 equals slot 7.
        chars0[13] = (char)(t30 ^ t31);
        int t32 = chars0[7];
        final int t33 = 57;
        // s^45^57 = s^20.
        chars0[2] = (char)(t32 ^ t33);
        int t34 = chars0[14];
        final int t35 = 21;
        // Slot 14 holds s^6^4 = s^2, so chars0[8] = s^2^21 = s^23, matching slot 1.
        chars0[8] = (char)(t34 ^ t35);
        int t36 = chars0[1];
        final int t37 = 17;
        // chars0[6] = s^23^17 = s^6, the same as slot 12. After this step all 20 slots are set.
        chars0[6] = (char)(t36 ^ t37);
        return chars0;
    }

    private static char[] decodeLongChars(int encodedLiteral) {
        char[] chars0 = new char[179];
        // s = (char)(encodedLiteral ^ 0x54cf). Key bits above 15 have no effect on the result.
        chars0[102] = (char)(encodedLiteral ^ 0x54cf);
        int t0 = chars0[102];
        final int t1 = 84;
        // chars0[124] = s^84. Several distant slots also come out equal to this value.
        chars0[124] = (char)(t0 ^ t1);
        int t2 = chars0[124];
        final int t3 = 116;
        // chars0[85] = s^84^116 = s^32.
        chars0[85] = (char)(t2 ^ t3);
        int t4 = chars0[85];
        final int t5 = 116;
        // s^32^116 = s^84, so slot 130 always repeats slot 124.
        chars0[130] = (char)(t4 ^ t5);
        int t6 = chars0[85];
        final int t7 = 26;
        chars0[121] = (char)(t6 ^ t7);
        int t8 = chars0[102];
        final int t9 = 23;
        chars0[108] = (char)(t8 ^ t9);
        int t10 = chars0[85];
        final int t11 = 125;
        chars0[177] = (char)(t10 ^ t11);
        int t12 = chars0[124];
        final int t13 = 77;
        chars0[42] = (char)(t12 ^ t13);
        int t14 = chars0[130];
        final int t15 = 101;
        chars0[79] = (char)(t14 ^ t15);
        int t16 = chars0[121];
        final int t17 = 102;
        chars0[45] = (char)(t16 ^ t17);
        int t18 = chars0[121];
        final int t19 = 0;
        // XOR with 0 makes slot 151 an exact copy of slot 121, which holds s^32^26 = s^58.
        chars0[151] = (char)(t18 ^ t19);
        int t20 = chars0[177];
        final int t21 = 102;
        chars0[144] = (char)(t20 ^ t21);
        int t22 = chars0[102];
        final int t23 = 84;
        // s^84, the same as slots 124 and 130. Slot 12 and then slot 6 later copy this slot
        // unchanged through XORs with 0.
        chars0[82] = (char)(t22 ^ t23);
        int t24 = chars0[45];
        final int t25 = 125;
        chars0[152] = (char)(t24 ^ t25);
        int t26 = chars0[85];
        final int t27 = 22;
        chars0[142] = (char)(t26 ^ t27);
        int t28 = chars0[130];
        final int t29 = 78;
        chars0[139] = (char)(t28 ^ t29);
        int t30 = chars0[82];
        final int t31 = 65;
        chars0[132] = (char)(t30 ^ t31);
        int t32 = chars0[85];
        final int t33 = 116;
        // Slot 85 is s^32, and s^32^116 = s^84, so slot 19 joins the group of slots equal to s^84.
        chars0[19] = (char)(t32 ^ t33);
        int t34 = chars0[142];
        final int t35 = 48;
        chars0[106] = (char)(t34 ^ t35);
        int t36 = chars0[79];
        final int t37 = 26;
        chars0[50] = (char)(t36 ^ t37);
        int t38 = chars0[19];
        final int t39 = 79;
        chars0[107] = (char)(t38 ^ t39);
        int t40 = chars0[130];
        final int t41 = 108;
        chars0[154] = (char)(t40 ^ t41);
        int t42 = chars0[50];
        final int t43 = 11;
        chars0[81] = (char)(t42 ^ t43);
        int t44 = chars0[42];
        final int t45 = 12;
        chars0[39] = (char)(t44 ^ t45);
        int t46 = chars0[81];
        final int t47 = 111;
        chars0[178] = (char)(t46 ^ t47);
        int t48 = chars0[177];
        final int t49 = 5;
        chars0[155] = (char)(t48 ^ t49);
        int t50 = chars0[108];
        final int t51 = 33;
        chars0[9] = (char)(t50 ^ t51);
        int t52 = chars0[124];
        final int t53 = 69;
        chars0[136] = (char)(t52 ^ t53);
        int t54 = chars0[151];
        final int t55 = 42;
        chars0[175] = (char)(t54 ^ t55);
        int t56 = chars0[132];
        final int t57 = 18;
        chars0[110] = (char)(t56 ^ t57);
        int t58 = chars0[151];
        final int t59 = 32;
        chars0[100] = (char)(t58 ^ t59);
        int t60 = chars0[152];
        final int t61 = 121;
        chars0[91] = (char)(t60 ^ t61);
        int t62 = chars0[136];
        final int t63 = 53;
        chars0[157] = (char)(t62 ^ t63);
        int t64 = chars0[132];
        final int t65 = 40;
        chars0[159] = (char)(t64 ^ t65);
        int t66 = chars0[136];
        final int t67 = 77;
        chars0[169] = (char)(t66 ^ t67);
        int t68 = chars0[45];
        final int t69 = 88;
        chars0[49] = (char)(t68 ^ t69);
        int t70 = chars0[102];
        final int t71 = 21;
        chars0[170] = (char)(t70 ^ t71);
        int t72 = chars0[136];
        final int t73 = 69;
        chars0[141] = (char)(t72 ^ t73);
        int t74 = chars0[81];
        final int t75 = 27;
        chars0[122] = (char)(t74 ^ t75);
        int t76 = chars0[106];
        final int t77 = 2;
        chars0[171] = (char)(t76 ^ t77);
        int t78 = chars0[108];
        final int t79 = 38;
        chars0[20] = (char)(t78 ^ t79);
        int t80 = chars0[169];
        final int t81 = 106;
        chars0[145] = (char)(t80 ^ t81);
        int t82 = chars0[49];
        final int t83 = 19;
        chars0[93] = (char)(t82 ^ t83);
        int t84 = chars0[85];
        final int t85 = 61;
        chars0[174] = (char)(t84 ^ t85);
        int t86 = chars0[145];
        final int t87 = 98;
        chars0[58] = (char)(t86 ^ t87);
        int t88 = chars0[81];
        final int t89 = 32;
        chars0[36] = (char)(t88 ^ t89);
        int t90 = chars0[175];
        final int t91 = 16;
        chars0[73] = (char)(t90 ^ t91);
        int t92 = chars0[39];
        final int t93 = 21;
        chars0[140] = (char)(t92 ^ t93);
        int t94 = chars0[175];
        final int t95 = 48;
        chars0[61] = (char)(t94 ^ t95);
        int t96 = chars0[140];
        final int t97 = 39;
        chars0[25] = (char)(t96 ^ t97);
        int t98 = chars0[106];
        final int t99 = 39;
        chars0[64] = (char)(t98 ^ t99);
        int t100 = chars0[130];
        final int t101 = 127;
        chars0[101] = (char)(t100 ^ t101);
        int t102 = chars0[101];
        final int t103 = 28;
        chars0[0] = (char)(t102 ^ t103);
        int t104 = chars0[36];
        final int t105 = 26;
        chars0[134] = (char)(t104 ^ t105);
        int t106 = chars0[121];
        final int t107 = 110;
        chars0[168] = (char)(t106 ^ t107);
        int t108 = chars0[39];
        final int t109 = 0;
        chars0[47] = (char)(t108 ^ t109);
        int t110 = chars0[39];
        final int t111 = 53;
        chars0[115] = (char)(t110 ^ t111);
        int t112 = chars0[174];
        final int t113 = 60;
        chars0[88] = (char)(t112 ^ t113);
        int t114 = chars0[168];
        final int t115 = 83;
        chars0[43] = (char)(t114 ^ t115);
        int t116 = chars0[140];
        final int t117 = 88;
        chars0[67] = (char)(t116 ^ t117);
        int t118 = chars0[79];
        final int t119 = 101;
        chars0[156] = (char)(t118 ^ t119);
        int t120 = chars0[79];
        final int t121 = 51;
        chars0[137] = (char)(t120 ^ t121);
        int t122 = chars0[145];
        final int t123 = 98;
        chars0[112] = (char)(t122 ^ t123);
        int t124 = chars0[19];
        final int t125 = 127;
        chars0[37] = (char)(t124 ^ t125);
        int t126 = chars0[154];
        final int t127 = 62;
        chars0[98] = (char)(t126 ^ t127);
        int t128 = chars0[177];
        final int t129 = 101;
        chars0[127] = (char)(t128 ^ t129);
        int t130 = chars0[108];
        final int t131 = 55;
        chars0[57] = (char)(t130 ^ t131);
        int t132 = chars0[37];
        final int t133 = 127;
        chars0[146] = (char)(t132 ^ t133);
        int t134 = chars0[85];
        final int t135 = 7;
        chars0[23] = (char)(t134 ^ t135);
        int t136 = chars0[0];
        final int t137 = 45;
        chars0[30] = (char)(t136 ^ t137);
        int t138 = chars0[127];
        final int t139 = 0;
        chars0[143] = (char)(t138 ^ t139);
        int t140 = chars0[85];
        final int t141 = 116;
        // This gives s^84 again, so slot 53 matches slots 6, 12, 19, 82, 124 and 130.
        chars0[53] = (char)(t140 ^ t141);
        int t142 = chars0[132];
        final int t143 = 44;
        chars0[160] = (char)(t142 ^ t143);
        int t144 = chars0[20];
        final int t145 = 17;
        chars0[123] = (char)(t144 ^ t145);
        int t146 = chars0[73];
        final int t147 = 17;
        chars0[32] = (char)(t146 ^ t147);
        int t148 = chars0[134];
        final int t149 = 33;
        chars0[84] = (char)(t148 ^ t149);
        int t150 = chars0[102];
        final int t151 = 49;
        chars0[5] = (char)(t150 ^ t151);
        int t152 = chars0[30];
        final int t153 = 11;
        chars0[99] = (char)(t152 ^ t153);
        int t154 = chars0[64];
        final int t155 = 18;
        chars0[117] = (char)(t154 ^ t155);
        int t156 = chars0[79];
        final int t157 = 9;
        chars0[89] = (char)(t156 ^ t157);
        int t158 = chars0[49];
        final int t159 = 92;
        chars0[129] = (char)(t158 ^ t159);
        int t160 = chars0[84];
        final int t161 = 6;
        chars0[13] = (char)(t160 ^ t161);
        int t162 = chars0[152];
        final int t163 = 10;
        chars0[74] = (char)(t162 ^ t163);
        int t164 = chars0[82];
        final int t165 = 0;
        chars0[12] = (char)(t164 ^ t165);
        int t166 = chars0[49];
        final int t167 = 63;
        chars0[60] = (char)(t166 ^ t167);
        int t168 = chars0[175];
        final int t169 = 33;
        chars0[55] = (char)(t168 ^ t169);
        int t170 = chars0[5];
        final int t171 = 51;
        chars0[70] = (char)(t170 ^ t171);
        int t172 = chars0[9];
        final int t173 = 13;
        chars0[17] = (char)(t172 ^ t173);
        int t174 = chars0[146];
        final int t175 = 73;
        chars0[51] = (char)(t174 ^ t175);
        int t176 = chars0[55];
        final int t177 = 11;
        chars0[147] = (char)(t176 ^ t177);
        int t178 = chars0[137];
        final int t179 = 46;
        chars0[56] = (char)(t178 ^ t179);
        int t180 = chars0[49];
        final int t181 = 49;
        chars0[161] = (char)(t180 ^ t181);
        int t182 = chars0[89];
        final int t183 = 101;
        chars0[176] = (char)(t182 ^ t183);
        int t184 = chars0[152];
        final int t185 = 16;
        chars0[166] = (char)(t184 ^ t185);
        int t186 = chars0[98];
        final int t187 = 23;
        chars0[109] = (char)(t186 ^ t187);
        int t188 = chars0[117];
        final int t189 = 55;
        chars0[172] = (char)(t188 ^ t189);
        int t190 = chars0[93];
        final int t191 = 49;
        chars0[158] = (char)(t190 ^ t191);
        int t192 = chars0[147];
        final int t193 = 2;
        chars0[153] = (char)(t192 ^ t193);
        int t194 = chars0[122];
        final int t195 = 60;
        chars0[111] = (char)(t194 ^ t195);
        int t196 = chars0[117];
        final int t197 = 30;
        chars0[163] = (char)(t196 ^ t197);
        int t198 = chars0[169];
        final int t199 = 8;
        chars0[62] = (char)(t198 ^ t199);
        int t200 = chars0[81];
        final int t201 = 17;
        chars0[2] = (char)(t200 ^ t201);
        int t202 = chars0[146];
        final int t203 = 127;
        chars0[104] = (char)(t202 ^ t203);
        int t204 = chars0[136];
        final int t205 = 36;
        chars0[3] = (char)(t204 ^ t205);
        int t206 = chars0[74];
        final int t207 = 20;
        chars0[165] = (char)(t206 ^ t207);
        int t208 = chars0[152];
        final int t209 = 25;
        chars0[90] = (char)(t208 ^ t209);
        int t210 = chars0[171];
        final int t211 = 80;
        chars0[86] = (char)(t210 ^ t211);
        int t212 = chars0[163];
        final int t213 = 48;
        chars0[133] = (char)(t212 ^ t213);
        int t214 = chars0[140];
        final int t215 = 21;
        chars0[41] = (char)(t214 ^ t215);
        int t216 = chars0[73];
        final int t217 = 2;
        chars0[33] = (char)(t216 ^ t217);
        int t218 = chars0[169];
        final int t219 = 100;
        chars0[128] = (char)(t218 ^ t219);
        int t220 = chars0[175];
        final int t221 = 42;
        chars0[125] = (char)(t220 ^ t221);
        int t222 = chars0[159];
        final int t223 = 15;
        chars0[14] = (char)(t222 ^ t223);
        int t224 = chars0[104];
        final int t225 = 6;
        chars0[167] = (char)(t224 ^ t225);
        int t226 = chars0[50];
        final int t227 = 47;
        chars0[48] = (char)(t226 ^ t227);
        int t228 = chars0[125];
        final int t229 = 62;
        chars0[38] = (char)(t228 ^ t229);
        int t230 = chars0[112];
        final int t231 = 73;
        chars0[29] = (char)(t230 ^ t231);
        int t232 = chars0[29];
        final int t233 = 12;
        chars0[34] = (char)(t232 ^ t233);
        int t234 = chars0[146];
        final int t235 = 101;
        chars0[116] = (char)(t234 ^ t235);
        int t236 = chars0[160];
        final int t237 = 3;
        chars0[87] = (char)(t236 ^ t237);
        int t238 = chars0[177];
        final int t239 = 71;
        chars0[35] = (char)(t238 ^ t239);
        int t240 = chars0[145];
        final int t241 = 16;
        chars0[162] = (char)(t240 ^ t241);
        int t242 = chars0[124];
        final int t243 = 82;
        chars0[40] = (char)(t242 ^ t243);
        int t244 = chars0[98];
        final int t245 = 82;
        chars0[15] = (char)(t244 ^ t245);
        int t246 = chars0[168];
        final int t247 = 68;
        chars0[52] = (char)(t246 ^ t247);
        int t248 = chars0[137];
        final int t249 = 86;
        chars0[120] = (char)(t248 ^ t249);
        int t250 = chars0[159];
        final int t251 = 36;
        chars0[27] = (char)(t250 ^ t251);
        int t252 = chars0[98];
        final int t253 = 38;
        chars0[78] = (char)(t252 ^ t253);
        int t254 = chars0[48];
        final int t255 = 40;
        chars0[80] = (char)(t254 ^ t255);
        int t256 = chars0[81];
        final int t257 = 116;
        chars0[164] = (char)(t256 ^ t257);
        int t258 = chars0[124];
        final int t259 = 120;
        chars0[21] = (char)(t258 ^ t259);
        int t260 = chars0[107];
        final int t261 = 7;
        chars0[94] = (char)(t260 ^ t261);
        int t262 = chars0[33];
        final int t263 = 86;
        chars0[150] = (char)(t262 ^ t263);
        int t264 = chars0[108];
        final int t265 = 67;
        chars0[26] = (char)(t264 ^ t265);
        int t266 = chars0[79];
        final int t267 = 40;
        chars0[131] = (char)(t266 ^ t267);
        int t268 = chars0[151];
        final int t269 = 110;
        chars0[44] = (char)(t268 ^ t269);
        int t270 = chars0[27];
        final int t271 = 56;
        chars0[126] = (char)(t270 ^ t271);
        int t272 = chars0[106];
        final int t273 = 61;
        chars0[148] = (char)(t272 ^ t273);
        int t274 = chars0[154];
        final int t275 = 0;
        // XOR with 0 means slot 10 copies slot 154, which holds s^84^108 = s^56.
        chars0[10] = (char)(t274 ^ t275);
        int t276 = chars0[78];
        final int t277 = 116;
        chars0[68] = (char)(t276 ^ t277);
        int t278 = chars0[120];
        final int t279 = 108;
        chars0[65] = (char)(t278 ^ t279);
        int t280 = chars0[14];
        final int t281 = 35;
        chars0[69] = (char)(t280 ^ t281);
        int t282 = chars0[126];
        final int t283 = 10;
        chars0[31] = (char)(t282 ^ t283);
        int t284 = chars0[148];
        final int t285 = 38;
        chars0[95] = (char)(t284 ^ t285);
        int t286 = chars0[10];
        final int t287 = 24;
        // chars0[18] = s^56^24 = s^32, the same as slot 85.
        chars0[18] = (char)(t286 ^ t287);
        int t288 = chars0[104];
        final int t289 = 54;
        chars0[75] = (char)(t288 ^ t289);
        int t290 = chars0[117];
        final int t291 = 19;
        chars0[149] = (char)(t290 ^ t291);
        int t292 = chars0[81];
        final int t293 = 116;
        chars0[46] = (char)(t292 ^ t293);
        int t294 = chars0[33];
        final int t295 = 34;
        chars0[54] = (char)(t294 ^ t295);
        int t296 = chars0[117];
        final int t297 = 9;
        chars0[83] = (char)(t296 ^ t297);
        int t298 = chars0[85];
        final int t299 = 26;
        chars0[16] = (char)(t298 ^ t299);
        int t300 = chars0[69];
        final int t301 = 69;
        chars0[77] = (char)(t300 ^ t301);
        int t302 = chars0[154];
        final int t303 = 30;
        chars0[1] = (char)(t302 ^ t303);
        int t304 = chars0[137];
        final int t305 = 63;
        chars0[113] = (char)(t304 ^ t305);
        int t306 = chars0[33];
        final int t307 = 55;
        chars0[8] = (char)(t306 ^ t307);
        int t308 = chars0[27];
        final int t309 = 2;
        chars0[103] = (char)(t308 ^ t309);
        int t310 = chars0[38];
        final int t311 = 36;
        chars0[24] = (char)(t310 ^ t311);
        int t312 = chars0[18];
        final int t313 = 0;
        // Slots 4 and then 7 (next step) each copy the slot before through XOR with 0, so 4, 7 and
        // 18 always hold the same char.
        chars0[4] = (char)(t312 ^ t313);
        int t314 = chars0[4];
        final int t315 = 0;
        chars0[7] = (char)(t314 ^ t315);
        int t316 = chars0[58];
        final int t317 = 76;
        chars0[96] = (char)(t316 ^ t317);
        int t318 = chars0[120];
        final int t319 = 41;
        chars0[138] = (char)(t318 ^ t319);
        int t320 = chars0[18];
        final int t321 = 29;
        chars0[22] = (char)(t320 ^ t321);
        int t322 = chars0[12];
        final int t323 = 0;
        // This copies slot 12, so slot 6 is also s^84.
        chars0[6] = (char)(t322 ^ t323);
        int t324 = chars0[155];
        final int t325 = 12;
        chars0[92] = (char)(t324 ^ t325);
        int t326 = chars0[21];
        final int t327 = 40;
        chars0[105] = (char)(t326 ^ t327);
        int t328 = chars0[150];
        final int t329 = 68;
        chars0[97] = (char)(t328 ^ t329);
        int t330 = chars0[32];
        final int t331 = 58;
        chars0[173] = (char)(t330 ^ t331);
        int t332 = chars0[115];
        final int t333 = 48;
        chars0[76] = (char)(t332 ^ t333);
        int t334 = chars0[98];
        final int t335 = 55;
        chars0[11] = (char)(t334 ^ t335);
        int t336 = chars0[75];
        final int t337 = 7;
        chars0[72] = (char)(t336 ^ t337);
        int t338 = chars0[171];
        final int t339 = 53;
        chars0[118] = (char)(t338 ^ t339);
        int t340 = chars0[27];
        final int t341 = 35;
        chars0[63] = (char)(t340 ^ t341);
        int t342 = chars0[24];
        final int t343 = 49;
        chars0[71] = (char)(t342 ^ t343);
        int t344 = chars0[165];
        final int t345 = 20;
        chars0[135] = (char)(t344 ^ t345);
        int t346 = chars0[122];
        final int t347 = 29;
        chars0[119] = (char)(t346 ^ t347);
        int t348 = chars0[142];
        final int t349 = 35;
        chars0[28] = (char)(t348 ^ t349);
        int t350 = chars0[148];
        final int t351 = 3;
        chars0[66] = (char)(t350 ^ t351);
        int t352 = chars0[50];
        final int t353 = 17;
        chars0[59] = (char)(t352 ^ t353);
        int t354 = chars0[31];
        final int t355 = 17;
        // This is the last write, and it depends on slot 31, which is set near the end of the
        // chain. It has to stay after that write.
        chars0[114] = (char)(t354 ^ t355);
        return chars0;
    }

    /**
     * Builds a 23-char array seeded at index 5. With s = (char)(encodedLiteral ^ 0x796c), the
     * repeats are as follows. Slots 1, 2 and 14 all equal s^20. Slots 3, 12 and 17 all equal s^59.
     * Slots 4 and 8 both equal s^13. Slots 11 and 22 both equal s^16. Slots 16 and 21 both equal
     * s^10. Slots 13 and 19 both equal s^11. All indices 0 to 22 are written once.
     */
    private static char[] decodeTwentyThreeChars(int encodedLiteral) {
        char[] chars0 = new char[23];
        // Only the low 16 bits of the key survive the cast into the seed slot.
        chars0[5] = (char)(encodedLiteral ^ 0x796c);
        int t0 = chars0[5];
        final int t1 = 16;
        // chars0[22] = s^16. Slots 15, 7, 11 and 3 are derived from this one.
        chars0[22] = (char)(t0 ^ t1);
        int t2 = chars0[5];
        final int t3 = 7;
        chars0[18] = (char)(t2 ^ t3);
        int t4 = chars0[22];
        final int t5 = 17;
        chars0[15] = (char)(t4 ^ t5);
        int t6 = chars0[22];
        final int t7 = 18;
        chars0[7] = (char)(t6 ^ t7);
        int t8 = chars0[15];
        final int t9 = 22;
        // Slot 15 holds s^16^17 = s^1, so chars0[10] = s^1^22 = s^23.
        chars0[10] = (char)(t8 ^ t9);
        int t10 = chars0[10];
        final int t11 = 6;
        chars0[20] = (char)(t10 ^ t11);
        int t12 = chars0[7];
        final int t13 = 18;
        // Slot 7 holds s^16^18 = s^2, and s^2^18 = s^16, so slot 11 equals slot 22.
        chars0[11] = (char)(t12 ^ t13);
        int t14 = chars0[20];
        final int t15 = 28;
        // Slot 20 holds s^23^6 = s^17, so chars0[4] = s^17^28 = s^13.
        chars0[4] = (char)(t14 ^ t15);
        int t16 = chars0[11];
        final int t17 = 26;
        chars0[16] = (char)(t16 ^ t17);
        int t18 = chars0[22];
        final int t19 = 43;
        chars0[3] = (char)(t18 ^ t19);
        int t20 = chars0[5];
        final int t21 = 13;
        // chars0[8] = s^13, the same char as slot 4, reached by a different path.
        chars0[8] = (char)(t20 ^ t21);
        int t22 = chars0[4];
        final int t23 = 27;
        chars0[9] = (char)(t22 ^ t23);
        int t24 = chars0[5];
        final int t25 = 20;
        chars0[1] = (char)(t24 ^ t25);
        int t26 = chars0[16];
        final int t27 = 30;
        // Slot 16 holds s^16^26 = s^10, and s^10^30 = s^20, which matches slot 1.
        chars0[2] = (char)(t26 ^ t27);
        int t28 = chars0[5];
        final int t29 = 11;
        chars0[19] = (char)(t28 ^ t29);
        int t30 = chars0[19];
        final int t31 = 67;
        // Slot 19 holds s^11, and 11^67 = 72, so slot 6 is s^72. This is the one slot whose mask
        // uses bit 6.
        chars0[6] = (char)(t30 ^ t31);
        int t32 = chars0[6];
        final int t33 = 66;
        // s^72^66 = s^10, so slot 21 repeats slot 16.
        chars0[21] = (char)(t32 ^ t33);
        int t34 = chars0[2];
        final int t35 = 31;
        // s^20^31 = s^11, the same as slot 19.
        chars0[13] = (char)(t34 ^ t35);
        int t36 = chars0[3];
        final int t37 = 0;
        // XOR with 0 makes slot 12 a copy of slot 3, which is s^16^43 = s^59.
        chars0[12] = (char)(t36 ^ t37);
        int t38 = chars0[8];
        final int t39 = 54;
        // 13^54 = 59, so slot 17 also equals slot 3.
        chars0[17] = (char)(t38 ^ t39);
        int t40 = chars0[15];
        final int t41 = 21;
        chars0[14] = (char)(t40 ^ t41);
        int t42 = chars0[21];
        final int t43 = 15;
        // chars0[0] = s^10^15 = s^5. It is written last, after slot 21, which it depends on.
        chars0[0] = (char)(t42 ^ t43);
        return chars0;
    }

    private static char[] decodeStringChars(int encodedLiteral) {
        char[] chars0 = new char[113];
        // s = (char)(encodedLiteral ^ 0x57b), taken from the low 16 bits of the key.
        chars0[0] = (char)(encodedLiteral ^ 0x57b);
        int t0 = chars0[0];
        final int t1 = 99;
        // chars0[12] = s^99. Many later slots resolve back to this value.
        chars0[12] = (char)(t0 ^ t1);
        int t2 = chars0[12];
        final int t3 = 78;
        // chars0[65] = s^99^78 = s^45.
        chars0[65] = (char)(t2 ^ t3);
        int t4 = chars0[65];
        final int t5 = 54;
        chars0[21] = (char)(t4 ^ t5);
        int t6 = chars0[12];
        final int t7 = 12;
        chars0[54] = (char)(t6 ^ t7);
        int t8 = chars0[65];
        final int t9 = 85;
        chars0[112] = (char)(t8 ^ t9);
        int t10 = chars0[0];
        final int t11 = 28;
        chars0[107] = (char)(t10 ^ t11);
        int t12 = chars0[65];
        final int t13 = 30;
        chars0[35] = (char)(t12 ^ t13);
        int t14 = chars0[112];
        final int t15 = 85;
        // Slot 112 is slot 65 XORed with 85, and XORing with 85 again cancels out, so slot 70
        // always equals slot 65.
        chars0[70] = (char)(t14 ^ t15);
        int t16 = chars0[65];
        final int t17 = 33;
        chars0[47] = (char)(t16 ^ t17);
        int t18 = chars0[0];
        final int t19 = 99;
        // This uses the seed directly with the same 99, so slot 84 equals slot 12. Slots 102 and
        // 55 below repeat this step.
        chars0[84] = (char)(t18 ^ t19);
        int t20 = chars0[84];
        final int t21 = 80;
        chars0[29] = (char)(t20 ^ t21);
        int t22 = chars0[54];
        final int t23 = 99;
        chars0[17] = (char)(t22 ^ t23);
        int t24 = chars0[70];
        final int t25 = 30;
        chars0[36] = (char)(t24 ^ t25);
        int t26 = chars0[107];
        final int t27 = 13;
        // Slot 107 holds s^28, so chars0[1] = s^28^13 = s^17. Slot 79, built later as s^17,
        // matches it.
        chars0[1] = (char)(t26 ^ t27);
        int t28 = chars0[12];
        final int t29 = 120;
        chars0[43] = (char)(t28 ^ t29);
        int t30 = chars0[47];
        final int t31 = 44;
        chars0[67] = (char)(t30 ^ t31);
        int t32 = chars0[35];
        final int t33 = 63;
        chars0[82] = (char)(t32 ^ t33);
        int t34 = chars0[82];
        final int t35 = 42;
        chars0[64] = (char)(t34 ^ t35);
        int t36 = chars0[47];
        final int t37 = 10;
        chars0[20] = (char)(t36 ^ t37);
        int t38 = chars0[35];
        final int t39 = 53;
        chars0[2] = (char)(t38 ^ t39);
        int t40 = chars0[70];
        final int t41 = 49;
        chars0[66] = (char)(t40 ^ t41);
        int t42 = chars0[47];
        final int t43 = 14;
        chars0[3] = (char)(t42 ^ t43);
        int t44 = chars0[17];
        final int t45 = 63;
        chars0[105] = (char)(t44 ^ t45);
        int t46 = chars0[65];
        final int t47 = 78;
        // s^45^78 = s^99, so slot 72 equals slot 12. Slot 6 later returns to the same value
        // through two XORs with 127.
        chars0[72] = (char)(t46 ^ t47);
        int t48 = chars0[105];
        final int t49 = 92;
        chars0[89] = (char)(t48 ^ t49);
        int t50 = chars0[17];
        final int t51 = 111;
        // Slot 17 holds s^12, and 12^111 = 99, so slot 49 is s^99. The next step copies it to slot
        // 33 through XOR with 0.
        chars0[49] = (char)(t50 ^ t51);
        int t52 = chars0[49];
        final int t53 = 0;
        chars0[33] = (char)(t52 ^ t53);
        int t54 = chars0[47];
        final int t55 = 38;
        chars0[108] = (char)(t54 ^ t55);
        int t56 = chars0[0];
        final int t57 = 99;
        chars0[102] = (char)(t56 ^ t57);
        int t58 = chars0[54];
        final int t59 = 98;
        chars0[46] = (char)(t58 ^ t59);
        int t60 = chars0[3];
        final int t61 = 3;
        chars0[9] = (char)(t60 ^ t61);
        int t62 = chars0[35];
        final int t63 = 49;
        chars0[8] = (char)(t62 ^ t63);
        int t64 = chars0[64];
        final int t65 = 34;
        chars0[77] = (char)(t64 ^ t65);
        int t66 = chars0[105];
        final int t67 = 34;
        chars0[96] = (char)(t66 ^ t67);
        int t68 = chars0[72];
        final int t69 = 116;
        chars0[75] = (char)(t68 ^ t69);
        int t70 = chars0[96];
        final int t71 = 30;
        chars0[10] = (char)(t70 ^ t71);
        int t72 = chars0[43];
        final int t73 = 1;
        chars0[101] = (char)(t72 ^ t73);
        int t74 = chars0[17];
        final int t75 = 1;
        chars0[81] = (char)(t74 ^ t75);
        int t76 = chars0[107];
        final int t77 = 118;
        chars0[110] = (char)(t76 ^ t77);
        int t78 = chars0[81];
        final int t79 = 17;
        chars0[61] = (char)(t78 ^ t79);
        int t80 = chars0[67];
        final int t81 = 54;
        chars0[86] = (char)(t80 ^ t81);
        int t82 = chars0[3];
        final int t83 = 97;
        chars0[98] = (char)(t82 ^ t83);
        int t84 = chars0[2];
        final int t85 = 49;
        chars0[60] = (char)(t84 ^ t85);
        int t86 = chars0[96];
        final int t87 = 1;
        chars0[25] = (char)(t86 ^ t87);
        int t88 = chars0[107];
        final int t89 = 17;
        chars0[74] = (char)(t88 ^ t89);
        int t90 = chars0[29];
        final int t91 = 60;
        chars0[87] = (char)(t90 ^ t91);
        int t92 = chars0[72];
        final int t93 = 127;
        chars0[37] = (char)(t92 ^ t93);
        int t94 = chars0[20];
        final int t95 = 44;
        chars0[57] = (char)(t94 ^ t95);
        int t96 = chars0[96];
        final int t97 = 114;
        chars0[19] = (char)(t96 ^ t97);
        int t98 = chars0[29];
        final int t99 = 17;
        chars0[27] = (char)(t98 ^ t99);
        int t100 = chars0[2];
        final int t101 = 101;
        chars0[26] = (char)(t100 ^ t101);
        int t102 = chars0[12];
        final int t103 = 108;
        chars0[53] = (char)(t102 ^ t103);
        int t104 = chars0[47];
        final int t105 = 6;
        chars0[93] = (char)(t104 ^ t105);
        int t106 = chars0[1];
        final int t107 = 114;
        chars0[90] = (char)(t106 ^ t107);
        int t108 = chars0[37];
        final int t109 = 127;
        chars0[6] = (char)(t108 ^ t109);
        int t110 = chars0[64];
        final int t111 = 55;
        chars0[92] = (char)(t110 ^ t111);
        int t112 = chars0[66];
        final int t113 = 109;
        chars0[30] = (char)(t112 ^ t113);
        int t114 = chars0[74];
        final int t115 = 26;
        chars0[4] = (char)(t114 ^ t115);
        int t116 = chars0[92];
        final int t117 = 34;
        chars0[28] = (char)(t116 ^ t117);
        int t118 = chars0[43];
        final int t119 = 29;
        chars0[5] = (char)(t118 ^ t119);
        int t120 = chars0[17];
        final int t121 = 102;
        chars0[111] = (char)(t120 ^ t121);
        int t122 = chars0[0];
        final int t123 = 99;
        chars0[55] = (char)(t122 ^ t123);
        int t124 = chars0[101];
        final int t125 = 13;
        chars0[41] = (char)(t124 ^ t125);
        int t126 = chars0[5];
        final int t127 = 36;
        chars0[104] = (char)(t126 ^ t127);
        int t128 = chars0[28];
        final int t129 = 61;
        chars0[94] = (char)(t128 ^ t129);
        int t130 = chars0[111];
        final int t131 = 125;
        chars0[24] = (char)(t130 ^ t131);
        int t132 = chars0[49];
        final int t133 = 115;
        chars0[23] = (char)(t132 ^ t133);
        int t134 = chars0[74];
        final int t135 = 33;
        chars0[68] = (char)(t134 ^ t135);
        int t136 = chars0[104];
        final int t137 = 47;
        chars0[85] = (char)(t136 ^ t137);
        int t138 = chars0[5];
        final int t139 = 17;
        chars0[48] = (char)(t138 ^ t139);
        int t140 = chars0[33];
        final int t141 = 116;
        chars0[18] = (char)(t140 ^ t141);
        int t142 = chars0[18];
        final int t143 = 29;
        chars0[73] = (char)(t142 ^ t143);
        int t144 = chars0[112];
        final int t145 = 72;
        chars0[59] = (char)(t144 ^ t145);
        int t146 = chars0[20];
        final int t147 = 0;
        chars0[76] = (char)(t146 ^ t147);
        int t148 = chars0[8];
        final int t149 = 46;
        chars0[62] = (char)(t148 ^ t149);
        int t150 = chars0[87];
        final int t151 = 5;
        chars0[22] = (char)(t150 ^ t151);
        int t152 = chars0[104];
        final int t153 = 5;
        chars0[109] = (char)(t152 ^ t153);
        int t154 = chars0[74];
        final int t155 = 2;
        chars0[52] = (char)(t154 ^ t155);
        int t156 = chars0[60];
        final int t157 = 1;
        chars0[69] = (char)(t156 ^ t157);
        int t158 = chars0[46];
        final int t159 = 0;
        chars0[50] = (char)(t158 ^ t159);
        int t160 = chars0[102];
        final int t161 = 8;
        chars0[103] = (char)(t160 ^ t161);
        int t162 = chars0[62];
        final int t163 = 79;
        chars0[31] = (char)(t162 ^ t163);
        int t164 = chars0[72];
        final int t165 = 117;
        chars0[51] = (char)(t164 ^ t165);
        int t166 = chars0[19];
        final int t167 = 102;
        chars0[14] = (char)(t166 ^ t167);
        int t168 = chars0[28];
        final int t169 = 88;
        chars0[32] = (char)(t168 ^ t169);
        int t170 = chars0[5];
        final int t171 = 12;
        chars0[13] = (char)(t170 ^ t171);
        int t172 = chars0[28];
        final int t173 = 53;
        chars0[11] = (char)(t172 ^ t173);
        int t174 = chars0[47];
        final int t175 = 27;
        chars0[7] = (char)(t174 ^ t175);
        int t176 = chars0[67];
        final int t177 = 38;
        chars0[42] = (char)(t176 ^ t177);
        int t178 = chars0[10];
        final int t179 = 21;
        chars0[97] = (char)(t178 ^ t179);
        int t180 = chars0[72];
        final int t181 = 101;
        chars0[100] = (char)(t180 ^ t181);
        int t182 = chars0[105];
        final int t183 = 17;
        chars0[34] = (char)(t182 ^ t183);
        int t184 = chars0[54];
        final int t185 = 74;
        chars0[56] = (char)(t184 ^ t185);
        int t186 = chars0[77];
        final int t187 = 19;
        chars0[83] = (char)(t186 ^ t187);
        int t188 = chars0[100];
        final int t189 = 44;
        chars0[38] = (char)(t188 ^ t189);
        int t190 = chars0[110];
        final int t191 = 89;
        chars0[106] = (char)(t190 ^ t191);
        int t192 = chars0[110];
        final int t193 = 93;
        chars0[71] = (char)(t192 ^ t193);
        int t194 = chars0[18];
        final int t195 = 4;
        chars0[91] = (char)(t194 ^ t195);
        int t196 = chars0[111];
        final int t197 = 125;
        chars0[44] = (char)(t196 ^ t197);
        int t198 = chars0[18];
        final int t199 = 21;
        chars0[95] = (char)(t198 ^ t199);
        int t200 = chars0[62];
        final int t201 = 31;
        chars0[63] = (char)(t200 ^ t201);
        int t202 = chars0[89];
        final int t203 = 96;
        chars0[88] = (char)(t202 ^ t203);
        int t204 = chars0[6];
        final int t205 = 0;
        // XOR with 0 makes slot 80 a copy of slot 6, so it also holds s^99.
        chars0[80] = (char)(t204 ^ t205);
        int t206 = chars0[111];
        final int t207 = 103;
        chars0[16] = (char)(t206 ^ t207);
        int t208 = chars0[36];
        final int t209 = 53;
        chars0[78] = (char)(t208 ^ t209);
        int t210 = chars0[20];
        final int t211 = 14;
        chars0[99] = (char)(t210 ^ t211);
        int t212 = chars0[8];
        final int t213 = 62;
        chars0[58] = (char)(t212 ^ t213);
        int t214 = chars0[105];
        final int t215 = 80;
        chars0[15] = (char)(t214 ^ t215);
        int t216 = chars0[23];
        final int t217 = 115;
        chars0[40] = (char)(t216 ^ t217);
        int t218 = chars0[0];
        final int t219 = 17;
        chars0[79] = (char)(t218 ^ t219);
        int t220 = chars0[36];
        final int t221 = 20;
        chars0[39] = (char)(t220 ^ t221);
        int t222 = chars0[8];
        final int t223 = 97;
        chars0[45] = (char)(t222 ^ t223);
        // All constants used are below 128, so every returned char shares bits 7 to 15 with the
        // seed.
        return chars0;
    }
}
