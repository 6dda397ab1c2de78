package k8;

import java.math.BigInteger;

/**
 * The one-time MAC of the ChaCha20 AEAD in androidx.appcompat.app.f0_2 (Poly1305, RFC 8439): a
 * 32-byte key, a 16-byte tag.
 */
public final class HmacUtil {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger MOD_128 = BigInteger.ONE.shiftLeft(128);
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    private HmacUtil() {
    }

    /** The tag of data under key: r (key bytes 0-15, clamped) and s (16-31), both little-endian. */
    public static byte[] computeMac(byte[] key, byte[] data) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        BigInteger r = littleEndian(key, 0, 16, false).and(CLAMP);
        BigInteger s = littleEndian(key, 16, 16, false);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int n = Math.min(16, data.length - i);
            // Each block is read with one more byte 0x01 above its last byte.
            acc = acc.add(littleEndian(data, i, n, true)).multiply(r).mod(P);
        }
        BigInteger tag = acc.add(s).mod(MOD_128);
        byte[] out = new byte[16];
        byte[] big = tag.toByteArray();
        for (int i = 0; i < 16 && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    private static BigInteger littleEndian(byte[] b, int off, int len, boolean padOne) {
        byte[] big = new byte[len + 2];
        if (padOne) {
            big[1] = 1;
        }
        for (int i = 0; i < len; i++) {
            big[len + 1 - i] = b[off + i];
        }
        return new BigInteger(big);
    }
}
