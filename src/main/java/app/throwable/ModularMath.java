/*
 * Aligns a bound to a start value's residue class for a signed step. A positive step lowers target
 * to the nearest congruent value not above it, and a negative step raises it to the nearest one
 * not below. A zero step throws IllegalArgumentException.
 */
package app.throwable;

import ranges.IntRange2;

public abstract class ModularMath {

  public static final IntRange2 ZERO = new IntRange2(0);

  // Returns the last value reached from value in steps of modulus without passing target.
  public static final int adjustToCongruent(int value, int target, int modulus) {
    if (modulus > 0) {
      if (value < target) {
        int x = target % modulus;
        // Java's % keeps the dividend's sign, so negative remainders are shifted into
        // 0..modulus-1.
        int targetRest = x < 0 ? x + modulus : x;
        int y = value % modulus;
        int diff = (targetRest - (y < 0 ? y + modulus : y)) % modulus;
        // With value 3, target 10 and modulus 4, diff is 3, so 7 is returned.
        target -= diff < 0 ? diff + modulus : diff;
      }
    }
    else if (modulus < 0) {
      if (value > target) {
        int step = -modulus;
        int x = value % step;
        int valueRest = x < 0 ? x + step : x;
        int y = target % step;
        int diff = (valueRest - (y < 0 ? y + step : y)) % step;
        // With value 10, target 3 and modulus -4, step is 4 and diff is 3, so 6 is returned.
        target += diff < 0 ? diff + step : diff;
      }
    }
    else {
      // The message text is built at run time from one seed constant.
      char[] messageChars = new char[13];
      messageChars[7] = (char) (0xffffc44f ^ 0xffffc46f);
      messageChars[9] = (char) (messageChars[7] ^ 0x45);
      messageChars[11] = (char) (messageChars[9] ^ 0xa);
      messageChars[0] = (char) (messageChars[11] ^ 0x3c);
      messageChars[2] = (char) (messageChars[7] ^ 0x45);
      messageChars[12] = (char) (messageChars[9] ^ 0x4b);
      messageChars[5] = (char) (messageChars[0] ^ 0x3a);
      messageChars[3] = (char) (messageChars[11] ^ 0x1f);
      messageChars[6] = (char) (messageChars[3] ^ 3);
      messageChars[1] = (char) (messageChars[9] ^ 0x11);
      messageChars[4] = (char) (messageChars[0] ^ 0x73);
      messageChars[10] = (char) (messageChars[12] ^ 0x5c);
      messageChars[8] = (char) (messageChars[12] ^ 0x54);
      String message = new String(messageChars).intern();
      throw new IllegalArgumentException(message);
    }
    // If value is already at or past target in the step's direction, target comes back unchanged.
    return target;
  }
}
