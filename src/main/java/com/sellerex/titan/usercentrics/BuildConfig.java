package com.sellerex.titan.usercentrics;

import app.shield.StringDecryptor;

import java.util.ArrayList;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final ArrayList<String> EnabledFeatures;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    StringDecryptor.prepare(BuildConfig.class, 23);

    LIBRARY_PACKAGE_NAME = null;
    BUILD_TYPE = null;

    EnabledFeatures = new ArrayList<String>() {
      {
        char[] chars;

        chars = new char[22];

        chars[16] = (char) (0x666f ^ 0x6606);
        chars[1] = (char) (chars[16] ^ 6);
        chars[3] = (char) (chars[16] ^ 14);
        chars[11] = (char) (chars[16] ^ 7);
        chars[2] = (char) (chars[3] ^ 8);
        chars[14] = (char) (chars[11] ^ 9);
        chars[9] = (char) (chars[1] ^ 22);
        chars[21] = (char) (chars[3] ^ 14);
        chars[12] = (char) (chars[9] ^ 13);
        chars[5] = (char) (chars[16] ^ 12);
        chars[6] = (char) (chars[11] ^ 62);
        chars[4] = (char) (chars[12] ^ 24);
        chars[19] = (char) (chars[1] ^ 46);
        chars[20] = (char) (chars[12] ^ 4);
        chars[17] = (char) (chars[16] ^ 29);
        chars[7] = (char) (chars[3] ^ 11);
        chars[13] = (char) (chars[2] ^ 10);
        chars[15] = (char) (chars[6] ^ 34);
        chars[10] = (char) (chars[3] ^ 46);
        chars[0] = (char) (chars[11] ^ 41);
        chars[18] = (char) (chars[4] ^ 21);
        chars[8] = (char) (chars[0] ^ 38);

        add(new String(chars).intern());

        chars = new char[26];

        chars[24] = (char) (0x1de6 ^ 0x1d85);
        chars[21] = (char) (chars[24] ^ 23);
        chars[18] = (char) (chars[24] ^ 16);
        chars[8] = (char) (chars[21] ^ 7);
        chars[10] = (char) (chars[21] ^ 21);
        chars[20] = (char) (chars[21] ^ 17);
        chars[1] = (char) (chars[8] ^ 28);
        chars[25] = (char) (chars[1] ^ 4);
        chars[12] = (char) (chars[10] ^ 13);
        chars[17] = (char) (chars[10] ^ 32);
        chars[4] = (char) (chars[1] ^ 3);
        chars[6] = (char) (chars[1] ^ 38);
        chars[23] = (char) (chars[24] ^ 2);
        chars[14] = (char) (chars[24] ^ 10);
        chars[9] = (char) (chars[8] ^ 7);
        chars[7] = (char) (chars[25] ^ 5);
        chars[5] = (char) (chars[10] ^ 4);
        chars[13] = (char) (chars[14] ^ 61);
        chars[0] = (char) (chars[12] ^ 43);
        chars[19] = (char) (chars[13] ^ 39);
        chars[3] = (char) (chars[14] ^ 14);
        chars[15] = (char) (chars[10] ^ 12);
        chars[22] = (char) (chars[17] ^ 17);
        chars[2] = (char) (chars[4] ^ 3);
        chars[16] = (char) (chars[3] ^ 2);
        chars[11] = (char) (chars[20] ^ 9);

        add(new String(chars).intern());

        chars = new char[17];

        chars[12] = (char) (0xffffa3cb ^ 0xffffa3a6);
        chars[13] = (char) (chars[12] ^ 8);
        chars[10] = (char) (chars[13] ^ 34);
        chars[14] = (char) (chars[12] ^ 30);
        chars[0] = (char) (chars[13] ^ 34);
        chars[15] = (char) (chars[10] ^ 17);
        chars[4] = (char) (chars[10] ^ 43);
        chars[6] = (char) (chars[0] ^ 23);
        chars[1] = (char) (chars[14] ^ 28);
        chars[7] = (char) (chars[0] ^ 43);
        chars[9] = (char) (chars[4] ^ 21);
        chars[16] = (char) (chars[15] ^ 100);
        chars[3] = (char) (chars[9] ^ 30);
        chars[8] = (char) (chars[1] ^ 14);
        chars[5] = (char) (chars[0] ^ 34);
        chars[2] = (char) (chars[6] ^ 63);
        chars[11] = (char) (chars[10] ^ 38);

        add(new String(chars).intern());

        chars = new char[6];

        chars[0] = (char) (0xffffc3c7 ^ 0xffffc397);
        chars[4] = (char) (chars[0] ^ 63);
        chars[1] = (char) (chars[0] ^ 34);
        chars[5] = (char) (chars[1] ^ 28);
        chars[2] = (char) (chars[4] ^ 0);
        chars[3] = (char) (chars[4] ^ 2);

        add(new String(chars).intern());
      }
    };
  }
}
