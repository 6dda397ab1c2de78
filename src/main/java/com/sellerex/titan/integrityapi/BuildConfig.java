package com.sellerex.titan.integrityapi;

import com.sellerex.titan.TaskList;

import app.shield.StringDecryptor;

import java.util.ArrayList;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final ArrayList<String> EnabledFeatures;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    StringDecryptor.prepare(BuildConfig.class, 14);

    LIBRARY_PACKAGE_NAME = null;
    BUILD_TYPE = null;

    TaskList features = new TaskList();
    char[] chars;

    chars = new char[22];

    chars[1] = (char) (0xfffff7c7 ^ 0xfffff7a8);
    chars[20] = (char) (chars[1] ^ 31);
    chars[9] = (char) (chars[20] ^ 9);
    chars[13] = (char) (chars[9] ^ 28);
    chars[2] = (char) (chars[20] ^ 31);
    chars[4] = (char) (chars[2] ^ 3);
    chars[14] = (char) (chars[1] ^ 8);
    chars[8] = (char) (chars[2] ^ 14);
    chars[17] = (char) (chars[1] ^ 27);
    chars[18] = (char) (chars[2] ^ 22);
    chars[11] = (char) (chars[14] ^ 9);
    chars[3] = (char) (chars[18] ^ 30);
    chars[15] = (char) (chars[13] ^ 23);
    chars[10] = (char) (chars[13] ^ 44);
    chars[16] = (char) (chars[9] ^ 16);
    chars[0] = (char) (chars[11] ^ 41);
    chars[21] = (char) (chars[17] ^ 29);
    chars[7] = (char) (chars[20] ^ 28);
    chars[19] = (char) (chars[15] ^ 51);
    chars[6] = (char) (chars[21] ^ 57);
    chars[5] = (char) (chars[0] ^ 34);
    chars[12] = (char) (chars[5] ^ 17);

    features.add(new String(chars).intern());

    chars = new char[26];

    chars[7] = (char) (0x2523 ^ 0x254d);
    chars[9] = (char) (chars[7] ^ 26);
    chars[10] = (char) (chars[9] ^ 21);
    chars[0] = (char) (chars[7] ^ 41);
    chars[1] = (char) (chars[10] ^ 14);
    chars[13] = (char) (chars[9] ^ 32);
    chars[8] = (char) (chars[7] ^ 29);
    chars[20] = (char) (chars[10] ^ 4);
    chars[18] = (char) (chars[10] ^ 18);
    chars[11] = (char) (chars[18] ^ 31);
    chars[6] = (char) (chars[0] ^ 14);
    chars[24] = (char) (chars[8] ^ 16);
    chars[2] = (char) (chars[13] ^ 59);
    chars[4] = (char) (chars[1] ^ 3);
    chars[23] = (char) (chars[24] ^ 2);
    chars[19] = (char) (chars[7] ^ 29);
    chars[22] = (char) (chars[7] ^ 62);
    chars[5] = (char) (chars[6] ^ 44);
    chars[14] = (char) (chars[6] ^ 32);
    chars[25] = (char) (chars[7] ^ 5);
    chars[17] = (char) (chars[10] ^ 32);
    chars[16] = (char) (chars[5] ^ 0);
    chars[3] = (char) (chars[16] ^ 2);
    chars[12] = (char) (chars[18] ^ 31);
    chars[21] = (char) (chars[18] ^ 7);
    chars[15] = (char) (chars[9] ^ 25);

    features.add(new String(chars).intern());

    chars = new char[17];

    chars[11] = (char) (0xffffedb7 ^ 0xffffedd6);
    chars[13] = (char) (chars[11] ^ 4);
    chars[14] = (char) (chars[13] ^ 22);
    chars[5] = (char) (chars[13] ^ 0);
    chars[9] = (char) (chars[5] ^ 28);
    chars[3] = (char) (chars[5] ^ 2);
    chars[4] = (char) (chars[13] ^ 9);
    chars[8] = (char) (chars[11] ^ 0);
    chars[1] = (char) (chars[9] ^ 22);
    chars[7] = (char) (chars[13] ^ 9);
    chars[10] = (char) (chars[1] ^ 40);
    chars[15] = (char) (chars[4] ^ 58);
    chars[2] = (char) (chars[10] ^ 40);
    chars[16] = (char) (chars[15] ^ 100);
    chars[12] = (char) (chars[10] ^ 42);
    chars[6] = (char) (chars[9] ^ 41);
    chars[0] = (char) (chars[14] ^ 52);

    features.add(new String(chars).intern());

    chars = new char[6];

    chars[3] = (char) (0xffffc55a ^ 0xffffc537);
    chars[5] = (char) (chars[3] ^ 3);
    chars[0] = (char) (chars[5] ^ 62);
    chars[4] = (char) (chars[0] ^ 63);
    chars[1] = (char) (chars[0] ^ 34);
    chars[2] = (char) (chars[5] ^ 1);

    features.add(new String(chars).intern());

    EnabledFeatures = features;
  }
}
