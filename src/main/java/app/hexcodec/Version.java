/*
 * Holds an immutable major, minor and patch triple with value equality and a hash that agrees with
 * it. toString builds its text at run time from three character arrays, each filled by XOR chains
 * from one seed constant, and places the three numbers between them, ending with a closing
 * parenthesis.
 */
package app.hexcodec;

import android.support.v4.media.a_2;

import org.jetbrains.annotations.NotNull;

public final class Version {

  /**
   * Gives access to the shared HexCodec instance through Version; Version itself never reads it.
   */
  @NotNull
  public static final HexCodec Companion = HexCodec.INSTANCE;

  public final int major;
  public final int minor;
  public final int patch;

  public Version(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public final boolean equals(Object other) {
    // All three numbers must match; any other type, including null, is unequal because instanceof
    // is false for null.
    if (this == other) return true;
    if (!(other instanceof Version)) return false;
    Version other2 = (Version) other;
    if (this.major != other2.major) return false;
    if (this.minor != other2.minor) return false;
    return (this.patch == other2.patch);
  }

  @Override
  public final int hashCode() {
    // Major's hash times 31 and minor go through a_2.b, and then patch's hash is added, so equal
    // versions hash alike.
    int hash = a_2.b(this.minor, Integer.hashCode(this.major) * 31, 31);
    return Integer.hashCode(this.patch) + hash;
  }

  @Override
  public final String toString() {
    // Every slot after the first comes from a slot filled earlier, so the assignment order must be
    // kept.
    char[] prefixChars = new char[10];
    prefixChars[0] = (char) (0xffffb357 ^ 0xffffb314);
    prefixChars[1] = (char) (prefixChars[0] ^ 0x2c);
    prefixChars[4] = (char) (prefixChars[1] ^ 0x1d);
    prefixChars[8] = (char) (prefixChars[4] ^ 0x16);
    prefixChars[6] = (char) (prefixChars[1] ^ 0x1d);
    prefixChars[9] = (char) (prefixChars[1] ^ 0x52);
    prefixChars[7] = (char) (prefixChars[8] ^ 1);
    prefixChars[2] = (char) (prefixChars[6] ^ 0x1e);
    prefixChars[5] = (char) (prefixChars[0] ^ 0x6b);
    prefixChars[3] = (char) (prefixChars[8] ^ 0xb);
    String prefix = new String(prefixChars).intern();
    StringBuilder builder = new StringBuilder(prefix).append(this.major);
    char[] firstSeparatorChars = new char[8];
    firstSeparatorChars[3] = (char) (0xffff9ea9 ^ 0xffff9edb);
    firstSeparatorChars[7] = (char) (firstSeparatorChars[3] ^ 0x4f);
    firstSeparatorChars[1] = (char) (firstSeparatorChars[3] ^ 0x52);
    firstSeparatorChars[4] = (char) (firstSeparatorChars[1] ^ 0x45);
    firstSeparatorChars[5] = (char) (firstSeparatorChars[3] ^ 0x17);
    firstSeparatorChars[6] = (char) (firstSeparatorChars[5] ^ 0xb);
    firstSeparatorChars[2] = (char) (firstSeparatorChars[6] ^ 9);
    firstSeparatorChars[0] = (char) (firstSeparatorChars[1] ^ 0xc);
    StringBuilder withMinor = builder.append(new String(firstSeparatorChars).intern()).append(this.minor);
    char[] secondSeparatorChars = new char[7];
    secondSeparatorChars[3] = (char) (0xffff9f94 ^ 0xffff9ff8);
    secondSeparatorChars[2] = (char) (secondSeparatorChars[3] ^ 0xe);
    secondSeparatorChars[5] = (char) (secondSeparatorChars[3] ^ 9);
    secondSeparatorChars[6] = (char) (secondSeparatorChars[3] ^ 0x51);
    secondSeparatorChars[0] = (char) (secondSeparatorChars[5] ^ 0x49);
    secondSeparatorChars[1] = (char) (secondSeparatorChars[3] ^ 0x4c);
    secondSeparatorChars[4] = (char) (secondSeparatorChars[6] ^ 0x48);
    // The builder already holds the prefix, major, the first separator, minor and the second
    // separator; patch and ')' are passed with it to a_2.l.
    return a_2.l(withMinor.append(new String(secondSeparatorChars).intern()), this.patch, ')');
  }
}
