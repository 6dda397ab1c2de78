/*
 * Defines five Feature descriptors at class initialization, each at version 1, with names
 * assembled from char arrays by XOR chains. PRIMARY_FEATURE is exposed on its own and is also the
 * same instance stored in FEATURES at index 2, between the first two features and the last two.
 * FEATURES is the array built here, not a copy.
 */
package app.location.api;

import com.google.android.gms.common.Feature;

public abstract class LocationFeatures {
  public static final Feature PRIMARY_FEATURE;
  public static final Feature[] FEATURES;

  static {
    // Slots 0 and 1 are filled as their features are built; slots 2 to 4 are filled at the end,
    // after PRIMARY_FEATURE and the last two features exist.
    Feature[] features =
        new Feature[5];
    // First name, 16 chars: index 11 comes from two constants and each other index from one
    // already set, so any statement that reads an index must stay after the one that writes it.
    char[] firstName = new char[16];
    firstName[11] = (char) (0xffff9a9d ^ 0xffff9af4);
    firstName[14] = (char) (firstName[11] ^ 0x1d);
    firstName[2] = (char) (firstName[14] ^ 0x19);
    firstName[7] = (char) (firstName[2] ^ 0x1f);
    firstName[1] = (char) (firstName[14] ^ 0x15);
    firstName[3] = (char) (firstName[11] ^ 0xc);
    firstName[0] = (char) (firstName[2] ^ 3);
    firstName[5] = (char) (firstName[3] ^ 0x10);
    firstName[12] = (char) (firstName[3] ^ 0x13);
    firstName[10] = (char) (firstName[0] ^ 0x1c);
    firstName[15] = (char) (firstName[12] ^ 0x13);
    firstName[6] = (char) (firstName[7] ^ 0x1e);
    firstName[8] = (char) (firstName[1] ^ 0x3e);
    // XOR with 0 makes index 4 the same char as index 8.
    firstName[4] = (char) (firstName[8] ^ 0);
    firstName[9] = (char) (firstName[10] ^ 2);
    firstName[13] = (char) (firstName[6] ^ 0xd);
    // Every feature here uses version 1L.
    features[0] =
        new Feature(new String(firstName).intern(), 1L);
    // Second name, 26 chars, seeded at index 14; indices 7, 15 and 23 all come from index 0 XOR
    // 0xb, so they hold the same char, as does index 12, copied from 15.
    char[] secondName = new char[26];
    secondName[14] = (char) (0x32a9 ^ 0x32c4);
    secondName[22] = (char) (secondName[14] ^ 0x18);
    secondName[5] = (char) (secondName[14] ^ 0x1e);
    secondName[20] = (char) (secondName[5] ^ 0x16);
    secondName[4] = (char) (secondName[14] ^ 0x32);
    secondName[0] = (char) (secondName[14] ^ 3);
    secondName[15] = (char) (secondName[0] ^ 0xb);
    secondName[13] = (char) (secondName[20] ^ 2);
    secondName[8] = (char) (secondName[14] ^ 8);
    secondName[9] = (char) (secondName[20] ^ 0x15);
    secondName[24] = (char) (secondName[13] ^ 0x14);
    secondName[18] = (char) (secondName[22] ^ 0x2a);
    secondName[2] = (char) (secondName[13] ^ 0xa);
    secondName[1] = (char) (secondName[24] ^ 0x12);
    secondName[3] = (char) (secondName[1] ^ 4);
    secondName[25] = (char) (secondName[18] ^ 0x2b);
    secondName[23] = (char) (secondName[0] ^ 0xb);
    secondName[10] = (char) (secondName[25] ^ 0x2b);
    secondName[19] = (char) (secondName[5] ^ 1);
    secondName[17] = (char) (secondName[10] ^ 0x2b);
    secondName[7] = (char) (secondName[0] ^ 0xb);
    secondName[6] = (char) (secondName[7] ^ 9);
    secondName[21] = (char) (secondName[15] ^ 0x14);
    secondName[11] = (char) (secondName[17] ^ 7);
    secondName[12] = (char) (secondName[15] ^ 0);
    secondName[16] = (char) (secondName[10] ^ 0x31);
    features[1] =
        new Feature(new String(secondName).intern(), 1L);
    // Name of PRIMARY_FEATURE, 26 chars, seeded at index 19; index 3 copies index 2 through XOR
    // with 0.
    char[] primaryName = new char[26];
    primaryName[19] = (char) (0xffffab6f ^ 0xffffab1b);
    primaryName[13] = (char) (primaryName[19] ^ 0xc);
    primaryName[2] = (char) (primaryName[13] ^ 8);
    primaryName[21] = (char) (primaryName[19] ^ 6);
    primaryName[25] = (char) (primaryName[21] ^ 0x16);
    primaryName[12] = (char) (primaryName[25] ^ 1);
    primaryName[10] = (char) (primaryName[2] ^ 0x1e);
    primaryName[18] = (char) (primaryName[2] ^ 0x11);
    primaryName[20] = (char) (primaryName[12] ^ 0x10);
    primaryName[3] = (char) (primaryName[2] ^ 0);
    primaryName[23] = (char) (primaryName[21] ^ 0x2d);
    primaryName[14] = (char) (primaryName[25] ^ 0x10);
    primaryName[24] = (char) (primaryName[25] ^ 0xd);
    primaryName[7] = (char) (primaryName[3] ^ 0x2f);
    primaryName[8] = (char) (primaryName[2] ^ 0x13);
    primaryName[9] = (char) (primaryName[18] ^ 0xe);
    primaryName[17] = (char) (primaryName[19] ^ 0x11);
    primaryName[6] = (char) (primaryName[8] ^ 0x17);
    primaryName[22] = (char) (primaryName[6] ^ 0x11);
    primaryName[4] = (char) (primaryName[13] ^ 0x17);
    primaryName[0] = (char) (primaryName[6] ^ 7);
    primaryName[16] = (char) (primaryName[19] ^ 0x12);
    primaryName[5] = (char) (primaryName[24] ^ 0x1b);
    primaryName[11] = (char) (primaryName[23] ^ 0x2b);
    primaryName[1] = (char) (primaryName[23] ^ 0x2a);
    primaryName[15] = (char) (primaryName[9] ^ 0x30);
    // Assigned to the static field before the array slot, so features[2] below can reuse this same
    // instance.
    PRIMARY_FEATURE =
        new Feature(new String(primaryName).intern(), 1L);
    // Fourth name, 20 chars, seeded at index 3; indices 13 and 18 are both index 0 XOR 8, so they
    // hold the same char.
    char[] fourthName = new char[20];
    fourthName[3] = (char) (0xfffffb25 ^ 0xfffffb7a);
    fourthName[0] = (char) (fourthName[3] ^ 0x38);
    fourthName[15] = (char) (fourthName[3] ^ 0x3e);
    fourthName[13] = (char) (fourthName[0] ^ 8);
    fourthName[19] = (char) (fourthName[0] ^ 9);
    fourthName[11] = (char) (fourthName[13] ^ 0x30);
    fourthName[4] = (char) (fourthName[3] ^ 0x3c);
    fourthName[8] = (char) (fourthName[3] ^ 0x3a);
    fourthName[9] = (char) (fourthName[13] ^ 1);
    fourthName[16] = (char) (fourthName[0] ^ 0x13);
    fourthName[10] = (char) (fourthName[8] ^ 0x11);
    fourthName[18] = (char) (fourthName[0] ^ 8);
    fourthName[17] = (char) (fourthName[18] ^ 6);
    fourthName[6] = (char) (fourthName[17] ^ 0x1b);
    fourthName[14] = (char) (fourthName[16] ^ 0x17);
    fourthName[7] = (char) (fourthName[11] ^ 0x2d);
    fourthName[12] = (char) (fourthName[19] ^ 2);
    fourthName[1] = (char) (fourthName[15] ^ 4);
    fourthName[5] = (char) (fourthName[17] ^ 0x1c);
    fourthName[2] = (char) (fourthName[17] ^ 0x1d);
    Feature fourthFeature =
        new Feature(new String(fourthName).intern(), 1L);
    // Fifth name, 28 chars, seeded at index 17; indices 8 and 25 copy it through XOR with 0, and
    // indices 2, 7 and 21 all equal index 25 XOR 0x2b.
    char[] fifthName = new char[28];
    fifthName[17] = (char) (0xffffbb68 ^ 0xffffbb37);
    fifthName[8] = (char) (fifthName[17] ^ 0);
    fifthName[25] = (char) (fifthName[8] ^ 0);
    fifthName[26] = (char) (fifthName[25] ^ 0x36);
    fifthName[2] = (char) (fifthName[25] ^ 0x2b);
    fifthName[1] = (char) (fifthName[25] ^ 0x3a);
    fifthName[19] = (char) (fifthName[8] ^ 0x3a);
    fifthName[7] = (char) (fifthName[2] ^ 0);
    fifthName[3] = (char) (fifthName[2] ^ 0x2b);
    fifthName[15] = (char) (fifthName[3] ^ 0x2b);
    fifthName[20] = (char) (fifthName[1] ^ 4);
    fifthName[10] = (char) (fifthName[26] ^ 0xa);
    fifthName[14] = (char) (fifthName[25] ^ 0x36);
    fifthName[11] = (char) (fifthName[19] ^ 0x11);
    fifthName[24] = (char) (fifthName[20] ^ 4);
    fifthName[21] = (char) (fifthName[25] ^ 0x2b);
    fifthName[6] = (char) (fifthName[25] ^ 0x2c);
    fifthName[4] = (char) (fifthName[17] ^ 0x33);
    fifthName[9] = (char) (fifthName[4] ^ 0xd);
    fifthName[27] = (char) (fifthName[3] ^ 0x3b);
    fifthName[13] = (char) (fifthName[26] ^ 0x1f);
    fifthName[18] = (char) (fifthName[27] ^ 2);
    fifthName[22] = (char) (fifthName[6] ^ 6);
    fifthName[16] = (char) (fifthName[4] ^ 0x15);
    fifthName[23] = (char) (fifthName[16] ^ 0xb);
    fifthName[0] = (char) (fifthName[14] ^ 0xe);
    fifthName[5] = (char) (fifthName[6] ^ 0x12);
    fifthName[12] = (char) (fifthName[15] ^ 0x1d);
    Feature fifthFeature =
        new Feature(new String(fifthName).intern(), 1L);
    // Fixes the FEATURES order as first, second, PRIMARY_FEATURE, fourth, fifth; moving these
    // lines changes which feature sits at each index.
    features[2] = PRIMARY_FEATURE;
    features[3] = fourthFeature;
    features[4] = fifthFeature;
    // Published only after all five slots are set, so FEATURES holds no null entry once class
    // initialization completes.
    FEATURES = features;
  }
}
