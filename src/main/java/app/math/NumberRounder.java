/*
 * Rounds a double to the nearest long and throws an IllegalArgumentException for NaN.
 */
package app.math;

public class NumberRounder extends NumberBase {

    public NumberRounder() {
        super(0);
    }

    public static long roundToLong(double d) {
        // Math.round would turn NaN into 0, so NaN is rejected instead. Every other input follows
        // Math.round: 2.5 gives 3, -2.5 gives -2, and infinities clamp to the long limits.
        if (!Double.isNaN(d)) {
            return Math.round(d);
        }
        // Each slot is XORed from a slot filled earlier, so these assignments must keep their
        // order.
        char[] cs = new char[23];
        cs[3] = (char) (0xffffe8c0 ^ 0xffffe8ae);
        cs[2] = (char) (cs[3] ^ 0);
        cs[21] = (char) (cs[3] ^ 0xb);
        cs[6] = (char) (cs[3] ^ 0x4e);
        cs[1] = (char) (cs[2] ^ 0xf);
        cs[14] = (char) (cs[2] ^ 0xf);
        cs[16] = (char) (cs[3] ^ 0x4e);
        cs[12] = (char) (cs[2] ^ 0x4e);
        cs[11] = (char) (cs[16] ^ 0x44);
        cs[4] = (char) (cs[11] ^ 0xb);
        cs[10] = (char) (cs[1] ^ 0xf);
        cs[7] = (char) (cs[3] ^ 0x1c);
        cs[13] = (char) (cs[14] ^ 0x2f);
        cs[17] = (char) (cs[6] ^ 0x56);
        cs[20] = (char) (cs[10] ^ 0x1b);
        cs[9] = (char) (cs[1] ^ 0x14);
        cs[15] = (char) (cs[1] ^ 0x2f);
        cs[0] = (char) (cs[4] ^ 0x2c);
        cs[19] = (char) (cs[10] ^ 2);
        cs[18] = (char) (cs[12] ^ 0x41);
        cs[22] = (char) (cs[6] ^ 0xe);
        cs[5] = (char) (cs[19] ^ 0x18);
        cs[8] = (char) (cs[11] ^ 0xb);
        String message = new String(cs).intern();
        throw new IllegalArgumentException(message);
    }
}
