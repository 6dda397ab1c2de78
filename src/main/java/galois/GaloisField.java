/*
 * Builds exponent and logarithm tables for a binary finite field of a given size from its
 * primitive polynomial, then uses them for multiplication and inversion. The constructor fills
 * expTable with successive powers of 2 reduced by the polynomial and inverts that into logTable.
 * multiply and inverse only look values up. qrField, the 256-element field reduced by 285, is the
 * instance kept for outside use.
 */
package galois;

import app.core2.CompletionTask;

// Galois field arithmetic class
public final class GaloisField
{
    public final int primitivePoly;
    public final int size;
    public final int genBase;
    /**
     * expTable[i] is 2 to the power i in the field. logTable maps back, so logTable[expTable[i]]
     * == i for every i below size-1.
     */
    public final int[] expTable;
    public final int[] logTable;
    public final CompletionTask zeroPoly;
    public final CompletionTask onePoly;

    public static final GaloisField qrField;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        // 285 is binary 100011101, that is x^8+x^4+x^3+x^2+1.
        qrField = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitivePoly, int size, int genBase)
    {
        this.primitivePoly = primitivePoly;
        this.size = size;
        this.genBase = genBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++)
        {
            this.expTable[i] = x;
            // Shifting left multiplies by 2, and once the value reaches size it is reduced by the
            // polynomial. For size 256 and polynomial 285, step 8 gives 256, and 256 ^ 285 = 29,
            // so expTable[8] is 29.
            x <<= 1;
            if (x >= size)
            {
                x ^= primitivePoly;
                x &= (size) - 1;
            }
        }
        // With a primitive polynomial, expTable[size-1] wraps back to 1, so the loop stops early
        // to keep logTable[1] at 0.
        for (int i = 0; i < size - 1; i++)
            this.logTable[expTable[i]] = i;
        // logTable[0] == 0 but this should never be used
        this.zeroPoly = new CompletionTask(7, new int[]{0}, this);
        this.onePoly = new CompletionTask(7, new int[]{1}, this);
    }

    // product of field elements via the log and exp tables
    public final int multiply(int a, int b)
    {
        if (a == 0 || b == 0)
            return 0;
        int logSum = logTable[a] + logTable[b];
        // Exponents are added modulo size-1. For example, in the 256 field, multiply(2, 128) sums
        // logs 1 and 7 to 8, giving expTable[8] = 29.
        return expTable[(logSum) % (size - 1)];
    }

    // multiplicative inverse of field element
    public final int inverse(int a)
    {
        if (a == 0)
            throw new ArithmeticException();
        // Index size-1-log(a) is the negated exponent. For a = 1 it equals size-1, which is why
        // expTable holds size entries rather than size-1.
        return expTable[size - logTable[a] - 1];
    }

    // return string representation of field
    @Override
    public String toString()
    {
        char[] cs = new char[5];
        cs[2] = (char) (0xffffd994 ^ 0xffffd9bc);
        cs[0] = (char) (cs[2] ^ 0x6f);
        cs[1] = (char) (cs[2] ^ 0x6e);
        cs[4] = (char) (cs[1] ^ 0x3e);
        cs[3] = (char) (cs[2] ^ 0x18);
        String s = new String(cs).intern();
        // The polynomial is written in hexadecimal after a fixed prefix (11d for 285), followed by
        // a comma. The size and ')' are passed to the helper together with the builder.
        return android.support.v4.media.a_2.l(new StringBuilder(s).append(Integer.toHexString(primitivePoly)).append(','), size, ')');
    }
}
