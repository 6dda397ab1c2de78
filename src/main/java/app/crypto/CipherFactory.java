/*
 * Builds two ChaCha20-family stream ciphers from one key, choosing plain ChaCha20 when mode is 0
 * and XChaCha20 for any other mode. The constructor first asks Tink whether non-FIPS algorithms
 * are permitted. If they are, it calls l twice and stores the results in the inherited fields a_4
 * and b. Otherwise it throws a GeneralSecurityException. The mode field has to be set before those
 * calls because l reads it.
 */
package app.crypto;

import androidx.appcompat.app.y_2;

import com.google.crypto.tink.aead.internal.InsecureNonceChaCha20;
import com.google.crypto.tink.aead.internal.InsecureNonceXChaCha20;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class CipherFactory extends y_2 {
    public final int mode;

    public CipherFactory(byte[] keyBytes, int mode) throws GeneralSecurityException {
        super(0);
        this.mode = mode;

        // Tink reports non-FIPS algorithms as compatible only while FIPS-only mode is off, so with
        // that mode on no cipher is created.
        if (TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            // The second argument to l is the initial block counter: a_4 starts at counter 1 and b
            // at counter 0, and both use the same key bytes.
            this.a_4 = this.l(keyBytes, 1);
            this.b = this.l(keyBytes, 0);
        } else {
            // The exception message is assembled at runtime
            char[] chars = new char[42];
            // Every character is computed from one that is already set, so these assignments only
            // work in this order.
            chars[17] = (char) (0xffffacc8 ^ 0xffffaca9);
            chars[6] = (char) (chars[17] ^ 0x15);
            chars[35] = (char) (chars[17] ^ 0x32);
            chars[39] = (char) (chars[17] ^ 5);
            chars[18] = (char) (chars[6] ^ 0x46);
            chars[41] = (char) (chars[18] ^ 0x1c);
            chars[15] = (char) (chars[41] ^ 0x6d);
            chars[20] = (char) (chars[39] ^ 0x34);
            chars[19] = (char) (chars[39] ^ 0x54);
            chars[34] = (char) (chars[15] ^ 0x13);
            chars[11] = (char) (chars[18] ^ 0x12);
            chars[10] = (char) (chars[15] ^ 0x26);
            chars[26] = (char) (chars[11] ^ 0x10);
            chars[1] = (char) (chars[34] ^ 0x31);
            chars[27] = (char) (chars[35] ^ 0x66);
            chars[13] = (char) (chars[34] ^ 0x38);
            chars[30] = (char) (chars[6] ^ 0x1a);
            chars[9] = (char) (chars[1] ^ 0x12);
            chars[5] = (char) (chars[11] ^ 0x4f);
            chars[37] = (char) (chars[41] ^ 0x43);
            chars[8] = (char) (chars[37] ^ 0x18);
            chars[24] = (char) (chars[34] ^ 0x61);
            chars[25] = (char) (chars[9] ^ 0x40);
            chars[2] = (char) (chars[11] ^ 0x4e);
            chars[7] = (char) (chars[1] ^ 0x41);
            chars[21] = (char) (chars[17] ^ 0xe);
            chars[32] = (char) (chars[11] ^ 0x66);
            chars[14] = (char) (chars[27] ^ 0x54);
            chars[38] = (char) (chars[10] ^ 0xa);
            chars[0] = (char) (chars[41] ^ 0x6d);
            chars[40] = (char) (chars[15] ^ 0x26);
            chars[22] = (char) (chars[15] ^ 0x2f);
            chars[28] = (char) (chars[5] ^ 0x4f);
            chars[31] = (char) (chars[20] ^ 0x70);
            chars[16] = (char) (chars[38] ^ 7);
            chars[3] = (char) (chars[19] ^ 0x10);
            chars[33] = (char) (chars[13] ^ 0x21);
            chars[29] = (char) (chars[28] ^ 0x49);
            chars[4] = (char) (chars[17] ^ 0xf);
            chars[36] = (char) (chars[15] ^ 0x6e);
            chars[12] = (char) (chars[19] ^ 0x73);
            chars[23] = (char) (chars[22] ^ 0x15);
            throw new GeneralSecurityException(new String(chars).intern());
        }
    }

    @Override
    public final Object l(byte[] keyBytes, int mode) throws InvalidKeyException {
        // Switches on the field mode, not on the parameter of the same name, which is the initial
        // counter passed to the cipher. For example, mode 0 gives ChaCha20 with 12-byte nonces,
        // while mode 1 or -1 gives XChaCha20 with 24-byte nonces. Tink rejects a key that is not
        // 32 bytes with InvalidKeyException.
        switch (this.mode) {
            case 0:
                return new InsecureNonceChaCha20(keyBytes, mode);
            default:
                return new InsecureNonceXChaCha20(keyBytes, mode);
        }
    }
}
