/*
 * Builds the fixed message for an unchecked error type. The no-argument constructor obtains its
 * text from a private helper that fills a 112-slot character array by chained XOR steps and turns
 * it into an interned string. Nothing is passed in and nothing is stored in fields, so every
 * instance carries text produced by the same sequence of steps. The helper runs again on each
 * construction; no string is cached in this class.
 */
package errors;

/**
 * Extending Error rather than Exception keeps it unchecked, and handlers that catch only Exception
 * will not catch it.
 */
public class StateError extends Error {
   public StateError() {
      // The helper is static because no instance state may be used before the super constructor
      // has run.
      super(buildMessage());
   }

   // The message is assembled at runtime from an encoded character table
   private static String buildMessage() {
      char[] chars = new char[112];
      // The seed slot is the only value taken from constants alone. The XOR of the two int
      // literals is narrowed to char, which keeps only its low 16 bits.
      chars[31] = (char) (0xffffe472 ^ 0xffffe41c);
      chars[1] = (char) (chars[31] ^ 1);
      chars[63] = (char) (chars[31] ^ 0x1d);
      chars[46] = (char) (chars[1] ^ 0xe);
      chars[53] = (char) (chars[63] ^ 0x1a);
      chars[19] = (char) (chars[63] ^ 0x1e);
      chars[89] = (char) (chars[46] ^ 2);
      chars[67] = (char) (chars[1] ^ 0x4f);
      chars[45] = (char) (chars[46] ^ 0x41);
      chars[43] = (char) (chars[89] ^ 0xd);
      chars[41] = (char) (chars[46] ^ 0xe);
      chars[26] = (char) (chars[43] ^ 0x1a);
      chars[49] = (char) (chars[43] ^ 0x1c);
      chars[37] = (char) (chars[45] ^ 0x4f);
      chars[86] = (char) (chars[26] ^ 0x12);
      chars[107] = (char) (chars[53] ^ 0x1a);
      chars[110] = (char) (chars[41] ^ 0x1b);
      chars[81] = (char) (chars[46] ^ 8);
      chars[87] = (char) (chars[37] ^ 3);
      chars[65] = (char) (chars[110] ^ 6);
      chars[54] = (char) (chars[67] ^ 0x4d);
      chars[96] = (char) (chars[67] ^ 0x49);
      chars[38] = (char) (chars[43] ^ 0x1a);
      chars[50] = (char) (chars[89] ^ 0x16);
      chars[30] = (char) (chars[19] ^ 2);
      chars[79] = (char) (chars[26] ^ 0);
      chars[92] = (char) (chars[26] ^ 0x1e);
      chars[66] = (char) (chars[53] ^ 0xc);
      chars[42] = (char) (chars[63] ^ 6);
      chars[29] = (char) (chars[38] ^ 0x1d);
      chars[39] = (char) (chars[26] ^ 0x54);
      chars[51] = (char) (chars[96] ^ 7);
      chars[23] = (char) (chars[54] ^ 0);
      chars[22] = (char) (chars[81] ^ 0xc);
      chars[70] = (char) (chars[41] ^ 0x1a);
      chars[84] = (char) (chars[66] ^ 0x17);
      chars[73] = (char) (chars[86] ^ 7);
      chars[27] = (char) (chars[65] ^ 0x13);
      chars[3] = (char) (chars[54] ^ 1);
      chars[95] = (char) (chars[22] ^ 0x45);
      chars[103] = (char) (chars[96] ^ 0xa);
      chars[68] = (char) (chars[50] ^ 0xc);
      chars[91] = (char) (chars[37] ^ 0x41);
      chars[44] = (char) (chars[22] ^ 1);
      chars[71] = (char) (chars[46] ^ 0x41);
      chars[0] = (char) (chars[63] ^ 0x38);
      chars[35] = (char) (chars[53] ^ 0x49);
      chars[83] = (char) (chars[45] ^ 0xd);
      chars[64] = (char) (chars[89] ^ 0x16);
      chars[60] = (char) (chars[71] ^ 0x4b);
      chars[13] = (char) (chars[87] ^ 0x18);
      chars[77] = (char) (chars[43] ^ 5);
      chars[62] = (char) (chars[67] ^ 0);
      chars[16] = (char) (chars[66] ^ 0xb);
      chars[36] = (char) (chars[65] ^ 0x1c);
      chars[74] = (char) (chars[65] ^ 4);
      chars[85] = (char) (chars[22] ^ 0);
      chars[100] = (char) (chars[1] ^ 7);
      chars[2] = (char) (chars[43] ^ 0x1a);
      chars[82] = (char) (chars[46] ^ 0xf);
      chars[61] = (char) (chars[13] ^ 0x11);
      chars[28] = (char) (chars[1] ^ 0x1b);
      chars[99] = (char) (chars[53] ^ 0x1d);
      chars[98] = (char) (chars[107] ^ 0x53);
      chars[9] = (char) (chars[95] ^ 0x46);
      chars[88] = (char) (chars[31] ^ 0xb);
      chars[75] = (char) (chars[103] ^ 6);
      chars[90] = (char) (chars[65] ^ 6);
      chars[24] = (char) (chars[89] ^ 6);
      chars[97] = (char) (chars[23] ^ 3);
      chars[17] = (char) (chars[45] ^ 0);
      chars[58] = (char) (chars[1] ^ 0x22);
      chars[72] = (char) (chars[65] ^ 0x1a);
      chars[52] = (char) (chars[43] ^ 0x1a);
      chars[21] = (char) (chars[50] ^ 0x19);
      chars[47] = (char) (chars[91] ^ 0x5a);
      chars[59] = (char) (chars[89] ^ 2);
      chars[7] = (char) (chars[3] ^ 0x1e);
      chars[5] = (char) (chars[64] ^ 0x1b);
      chars[101] = (char) (chars[63] ^ 0x16);
      chars[40] = (char) (chars[63] ^ 0x15);
      chars[11] = (char) (chars[44] ^ 1);
      chars[94] = (char) (chars[99] ^ 6);
      chars[93] = (char) (chars[17] ^ 0x41);
      chars[6] = (char) (chars[7] ^ 0x52);
      chars[105] = (char) (chars[38] ^ 0x15);
      chars[56] = (char) (chars[11] ^ 0x4b);
      chars[104] = (char) (chars[7] ^ 0x1e);
      chars[78] = (char) (chars[19] ^ 2);
      chars[34] = (char) (chars[7] ^ 1);
      chars[102] = (char) (chars[38] ^ 0x54);
      chars[57] = (char) (chars[72] ^ 0x48);
      chars[33] = (char) (chars[103] ^ 0xa);
      chars[55] = (char) (chars[58] ^ 0x28);
      chars[12] = (char) (chars[5] ^ 0xd);
      chars[76] = (char) (chars[110] ^ 0x54);
      chars[108] = (char) (chars[71] ^ 0x50);
      chars[48] = (char) (chars[58] ^ 0x6d);
      chars[20] = (char) (chars[110] ^ 4);
      chars[80] = (char) (chars[107] ^ 0x1f);
      chars[32] = (char) (chars[79] ^ 0x54);
      chars[109] = (char) (chars[22] ^ 4);
      chars[111] = (char) (chars[11] ^ 0xd);
      chars[69] = (char) (chars[108] ^ 0x1f);
      chars[8] = (char) (chars[13] ^ 0x11);
      chars[4] = (char) (chars[39] ^ 0x49);
      chars[10] = (char) (chars[110] ^ 0x18);
      chars[106] = (char) (chars[28] ^ 7);
      chars[15] = (char) (chars[13] ^ 0x1b);
      chars[18] = (char) (chars[90] ^ 0x1d);
      chars[25] = (char) (chars[3] ^ 2);
      chars[14] = (char) (chars[94] ^ 0x1b);
      // The String constructor copies the whole array. intern then returns the pooled instance, so
      // messages with equal text share one object even though the array is rebuilt on each call.
      return new String(chars).intern();
   }
}
