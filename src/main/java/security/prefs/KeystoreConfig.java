/*
 * Runs once, when the class initializes. It builds a KeyGenParameterSpec for an alias assembled
 * from a char table, with purpose 3, one block mode, one encryption padding and a 256-bit key
 * size, and then creates the shared lock object. Building a spec does not by itself create a key
 * in the Android keystore.
 */
package security.prefs;

import android.security.keystore.KeyGenParameterSpec;

public abstract class KeystoreConfig {
   /**
    * Assigned only after the spec is built, so if anything above throws, class initialization
    * fails and later uses of the class fail too.
    */
   public static final Object lock;

   static {
      // Each char after the first is derived by XOR from one assigned earlier. Editing one entry
      // therefore changes every entry derived from it, and the assignment order must be kept.
      char[] aliasChars = new char[30];
      aliasChars[9] = (char) (0xffffa5e3 ^ 0xffffa5bc);
      aliasChars[2] = (char) (aliasChars[9] ^ 0x31);
      aliasChars[3] = (char) (aliasChars[2] ^ 0xa);
      aliasChars[6] = (char) (aliasChars[3] ^ 0xd);
      aliasChars[19] = (char) (aliasChars[3] ^ 9);
      aliasChars[1] = (char) (aliasChars[19] ^ 0xc);
      aliasChars[14] = (char) (aliasChars[6] ^ 0x1b);
      aliasChars[16] = (char) (aliasChars[19] ^ 0x19);
      aliasChars[17] = (char) (aliasChars[1] ^ 0x18);
      aliasChars[12] = (char) (aliasChars[16] ^ 0x17);
      aliasChars[10] = (char) (aliasChars[12] ^ 0x10);
      aliasChars[8] = (char) (aliasChars[19] ^ 0x15);
      aliasChars[24] = (char) (aliasChars[14] ^ 0);
      aliasChars[28] = (char) (aliasChars[2] ^ 0x17);
      aliasChars[11] = (char) (aliasChars[19] ^ 8);
      aliasChars[13] = (char) (aliasChars[11] ^ 0x10);
      aliasChars[7] = (char) (aliasChars[19] ^ 9);
      aliasChars[20] = (char) (aliasChars[17] ^ 0x18);
      aliasChars[27] = (char) (aliasChars[28] ^ 0x1c);
      aliasChars[18] = (char) (aliasChars[16] ^ 0x2b);
      aliasChars[21] = (char) (aliasChars[1] ^ 0x12);
      aliasChars[15] = (char) (aliasChars[21] ^ 0x1a);
      aliasChars[5] = (char) (aliasChars[1] ^ 0xe);
      aliasChars[29] = (char) (aliasChars[11] ^ 0x3a);
      aliasChars[22] = (char) (aliasChars[27] ^ 0x11);
      aliasChars[0] = (char) (aliasChars[8] ^ 0x27);
      aliasChars[25] = (char) (aliasChars[20] ^ 0x3e);
      aliasChars[23] = (char) (aliasChars[3] ^ 1);
      aliasChars[26] = (char) (aliasChars[13] ^ 0x1e);
      aliasChars[4] = (char) (aliasChars[27] ^ 0x17);
      String alias = (new String(aliasChars)).intern();
      // Purpose 3 is KeyProperties.PURPOSE_ENCRYPT (1) ORed with PURPOSE_DECRYPT (2).
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3);
      String[] blockModes = new String[1];
      char[] blockModeChars = new char[3];
      blockModeChars[2] = (char) (0xffffa1c2 ^ 0xffffa18f);
      blockModeChars[1] = (char) (blockModeChars[2] ^ 0xe);
      blockModeChars[0] = (char) (blockModeChars[2] ^ 0xa);
      // The single block mode and the single padding value are each assembled the same way, from
      // their own char tables, before being passed to the builder.
      blockModes[0] = new String(blockModeChars).intern();
      KeyGenParameterSpec.Builder withBlockModes = builder.setBlockModes(blockModes);
      String[] paddings = new String[1];
      char[] paddingChars = new char[9];
      paddingChars[1] = (char) (0x6836 ^ 0x6859);
      paddingChars[7] = (char) (paddingChars[1] ^ 1);
      paddingChars[8] = (char) (paddingChars[1] ^ 8);
      paddingChars[6] = (char) (paddingChars[1] ^ 6);
      paddingChars[5] = (char) (paddingChars[6] ^ 0xd);
      paddingChars[0] = (char) (paddingChars[1] ^ 0x21);
      paddingChars[2] = (char) (paddingChars[8] ^ 0x37);
      paddingChars[4] = (char) (paddingChars[5] ^ 0);
      paddingChars[3] = (char) (paddingChars[8] ^ 6);
      paddings[0] = new String(paddingChars).intern();
      // The built spec is not kept
      withBlockModes.setEncryptionPaddings(paddings).setKeySize(256).build();
      lock = new Object();
   }
}
