/*
 * Builds a fixed 56-character string at run time and stores it, interned, in a static field. The
 * private constructor means the class is never instantiated, so the static init method is its only
 * entry point. One computed seed character starts a chain of XOR steps, and each later character
 * is derived from one filled in before it. No literal for the string appears in the code.
 */
package com.appsflyer;

public class AFVersionDeclaration {
    /**
     * Stays null until init runs. Every call to init computes the same characters and assigns the
     * field again.
     */
    private static String googleSdkIdentifier;

    private AFVersionDeclaration() {
    }

    // Rebuilds the identifier from a chain of XOR-ed characters.
    public static void init() {
        // Each of the 56 slots is written once below, and each step reads only slots written
        // earlier. Moving a line above the one it reads from would read a zero char and change the
        // result.
        char[] temp = new char[56];
        // The right-hand side is computed in int arithmetic, and the char cast keeps only its low
        // 16 bits as the seed.
        temp[47] = (char) (18342 ^ (1139734969 - 448180747 + 20));
        temp[22] = (char) (temp[47] ^ 11);
        temp[46] = (char) (temp[47] ^ 23);
        temp[10] = (char) (temp[47] ^ 43);
        temp[49] = (char) (temp[46] ^ 73);
        temp[35] = (char) (temp[47] ^ 5);
        temp[50] = (char) (temp[22] ^ 89);
        temp[31] = (char) (temp[46] ^ 10);
        temp[1] = (char) (temp[50] ^ 101);
        temp[4] = (char) (temp[35] ^ 76);
        temp[48] = (char) (temp[47] ^ 15);
        temp[30] = (char) (temp[4] ^ 65);
        temp[16] = (char) (temp[46] ^ 58);
        temp[5] = (char) (temp[22] ^ 57);
        temp[32] = (char) (temp[1] ^ 54);
        temp[41] = (char) (temp[1] ^ 33);
        temp[12] = (char) (temp[48] ^ 70);
        temp[9] = (char) (temp[31] ^ 48);
        temp[45] = (char) (temp[10] ^ 98);
        temp[0] = (char) (temp[10] ^ 110);
        temp[44] = (char) (temp[12] ^ 73);
        temp[27] = (char) (temp[16] ^ 57);
        temp[25] = (char) (temp[32] ^ 4);
        temp[33] = (char) (temp[5] ^ 36);
        temp[36] = (char) (temp[16] ^ 47);
        temp[34] = (char) (temp[27] ^ 74);
        temp[38] = (char) (temp[0] ^ 64);
        temp[3] = (char) (temp[34] ^ 113);
        temp[43] = (char) (temp[46] ^ 26);
        temp[17] = (char) (temp[50] ^ 120);
        temp[15] = (char) (temp[36] ^ 52);
        temp[18] = (char) (temp[16] ^ 14);
        temp[55] = (char) (temp[38] ^ 81);
        temp[20] = (char) (temp[5] ^ 108);
        temp[37] = (char) (temp[10] ^ 98);
        temp[7] = (char) (temp[25] ^ 51);
        temp[53] = (char) (temp[7] ^ 97);
        temp[51] = (char) (temp[5] ^ 120);
        temp[54] = (char) (temp[50] ^ 24);
        temp[6] = (char) (temp[4] ^ 104);
        // An XOR with 0 copies slot 22 unchanged, as the same step does on slots 26 and 24.
        temp[42] = (char) (temp[22] ^ 0);
        temp[8] = (char) (temp[22] ^ 60);
        temp[28] = (char) (temp[25] ^ 18);
        temp[40] = (char) (temp[28] ^ 23);
        temp[19] = (char) (temp[5] ^ 119);
        temp[21] = (char) (temp[27] ^ 19);
        temp[26] = (char) (temp[27] ^ 0);
        temp[52] = (char) (temp[35] ^ 80);
        temp[14] = (char) (temp[55] ^ 100);
        temp[23] = (char) (temp[49] ^ 87);
        temp[24] = (char) (temp[54] ^ 0);
        temp[2] = (char) (temp[10] ^ 11);
        temp[39] = (char) (temp[7] ^ 60);
        temp[29] = (char) (temp[34] ^ 92);
        temp[13] = (char) (temp[19] ^ 114);
        temp[11] = (char) (temp[31] ^ 55);
        // Interning makes equal strings share one pooled instance.
        googleSdkIdentifier = new String(temp).intern();
    }
}
