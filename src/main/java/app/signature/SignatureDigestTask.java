/*
 * Builds a one-line report about a package's signing certificate when run as a Callable. call
 * picks one of two prefixes depending on whether SignatureChecker.verifyPackage accepts the
 * package. It then hashes the certificate bytes with a digest algorithm whose name is built at
 * runtime and hex-encodes the hash. Finally it joins the prefix, fixed separators, package name,
 * digest, skipCheck flag and a suffix into the returned String. The three constructor fields are
 * final and are only read here.
 */
package app.signature;

import com.google.android.gms.common.internal.s_2;

import app.compat.DeviceFeatures;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;

public final class SignatureDigestTask implements Callable {
    /**
     * When true, verification is skipped and the second prefix is used regardless of the package.
     */
    public final boolean skipCheck;
    public final String packageName;
    public final SignatureBytes signatureBytes;

    public SignatureDigestTask(boolean skipCheck, String packageName, SignatureBytes signatureBytes) {
        super();
        this.skipCheck = skipCheck;
        this.packageName = packageName;
        this.signatureBytes = signatureBytes;
    }

    @Override
    public final Object call() {
        String prefix;
        SignatureBytes sb = this.signatureBytes;
        boolean skipCheck = this.skipCheck;
        String packageNameParam = this.packageName;
        // The && short-circuits, so verifyPackage runs only when skipCheck is false; its two
        // trailing flags are fixed at true and false for this report.
        if (!skipCheck && SignatureChecker.verifyPackage(packageNameParam, sb, true, false).verified) {
            char[] c = new char[19];
            c[17] = (char) (0xffffb6fd ^ 0xffffb698);
            c[2] = (char) (c[17] ^ 7);
            c[1] = (char) (c[17] ^ 0);
            c[3] = (char) (c[1] ^ 0x10);
            c[7] = (char) (c[2] ^ 7);
            c[4] = (char) (c[3] ^ 0x12);
            c[11] = (char) (c[2] ^ 0x10);
            c[0] = (char) (c[7] ^ 1);
            c[16] = (char) (c[7] ^ 0x11);
            c[14] = (char) (c[11] ^ 0x17);
            c[15] = (char) (c[11] ^ 0x11);
            c[13] = (char) (c[2] ^ 8);
            c[5] = (char) (c[0] ^ 0x44);
            c[18] = (char) (c[4] ^ 3);
            c[10] = (char) (c[7] ^ 0x45);
            c[6] = (char) (c[10] ^ 0x43);
            c[8] = (char) (c[3] ^ 7);
            c[12] = (char) (c[6] ^ 6);
            c[9] = (char) (c[17] ^ 0x11);
            prefix = new String(c).intern();
        }
        else {
            char[] c = new char[11];
            c[6] = (char) (0xffffc168 ^ 0xffffc104);
            c[5] = (char) (c[6] ^ 0);
            c[1] = (char) (c[5] ^ 3);
            c[3] = (char) (c[1] ^ 0x4f);
            c[4] = (char) (c[3] ^ 0x41);
            c[10] = (char) (c[1] ^ 0xb);
            c[0] = (char) (c[5] ^ 2);
            c[8] = (char) (c[5] ^ 0x1b);
            c[2] = (char) (c[1] ^ 0x1b);
            c[9] = (char) (c[6] ^ 9);
            c[7] = (char) (c[6] ^ 3);
            prefix = new String(c).intern();
        }
        char[] algorithmChars = new char[7];
        algorithmChars[2] = (char) (0xffffc1a7 ^ 0xffffc1e6);
        algorithmChars[6] = (char) (algorithmChars[2] ^ 0x77);
        algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
        algorithmChars[4] = (char) (algorithmChars[6] ^ 4);
        algorithmChars[1] = (char) (algorithmChars[2] ^ 9);
        algorithmChars[5] = (char) (algorithmChars[2] ^ 0x74);
        algorithmChars[3] = (char) (algorithmChars[5] ^ 0x18);
        String algorithm = new String(algorithmChars).intern();
        MessageDigest digest = null;
        // Up to two attempts to obtain the digest
        for (int attempt = 0; attempt < 2; ++attempt) {
            try {
                digest = MessageDigest.getInstance(algorithm);
            }
            catch (NoSuchAlgorithmException e) {
                continue;
            }
            // getInstance returns an instance or throws, so the first success ends the loop; after
            // two thrown exceptions digest is still null when it is handed on.
            if (digest != null) break;
        }
        s_2.i(digest);
        // The whole certificate byte array is hashed in one call, and the digest object is local,
        // so no state carries between runs.
        byte[] hashed = digest.digest(sb.bytes);
        int length = hashed.length;
        // Two hex characters per hash byte; for example, a 20-byte hash gives 40 characters.
        char[] hex = new char[length + length];
        int pos = 0;
        for (int i = 0; i < hashed.length; ++i) {
            byte value = hashed[i];
            char[] digits = DeviceFeatures.HEX_DIGITS;
            // Masking with 0xFF before the shift stops sign extension: byte 0xA7 is -89, and (-89
            // & 0xFF) >>> 4 is 10 while the low nibble is 7, so it writes digits[10] then
            // digits[7].
            hex[pos] = digits[(value & 0xFF) >>> 4];
            hex[pos + 1] = digits[value & 0x0F];
            pos += 2;
        }
        String signatureDigest = new String(hex);
        char[] c = new char[6];
        c[4] = (char) (0x43e8 ^ 0x438f);
        c[0] = (char) (c[4] ^ 0x5d);
        c[2] = (char) (c[0] ^ 0x4a);
        c[1] = (char) (c[2] ^ 0x50);
        c[3] = (char) (c[4] ^ 0xc);
        c[5] = (char) (c[3] ^ 0x56);
        String beforePackage = new String(c).intern();
        char[] c2 = new char[9];
        c2[5] = (char) (0xffffcf64 ^ 0xffffcf56);
        c2[3] = (char) (c2[5] ^ 0x5a);
        c2[8] = (char) (c2[3] ^ 0x55);
        c2[4] = (char) (c2[5] ^ 0x53);
        c2[7] = (char) (c2[3] ^ 0x5e);
        c2[0] = (char) (c2[7] ^ 0x1a);
        c2[2] = (char) (c2[3] ^ 0x1b);
        c2[1] = (char) (c2[8] ^ 0x1d);
        c2[6] = (char) (c2[5] ^ 7);
        String afterPackage = new String(c2).intern();
        char[] c3 = new char[6];
        c3[0] = (char) (0xffff8ce3 ^ 0xffff8ccf);
        c3[4] = (char) (c3[0] ^ 0x47);
        c3[3] = (char) (c3[0] ^ 0x58);
        c3[1] = (char) (c3[0] ^ 0xc);
        c3[5] = (char) (c3[0] ^ 0x11);
        c3[2] = (char) (c3[1] ^ 0x41);
        String afterDigest = new String(c3).intern();
        char[] c4 = new char[20];
        c4[8] = (char) (0x5a21 ^ 0x5a15);
        c4[15] = (char) (c4[8] ^ 0x52);
        c4[10] = (char) (c4[15] ^ 0x57);
        c4[5] = (char) (c4[15] ^ 0x5b);
        c4[13] = (char) (c4[15] ^ 0x56);
        c4[2] = (char) (c4[15] ^ 0x10);
        c4[14] = (char) (c4[2] ^ 0x58);
        c4[0] = (char) (c4[5] ^ 0x11);
        c4[3] = (char) (c4[14] ^ 0x4b);
        c4[9] = (char) (c4[8] ^ 1);
        c4[7] = (char) (c4[8] ^ 6);
        c4[4] = (char) (c4[9] ^ 0x47);
        c4[6] = (char) (c4[4] ^ 0x43);
        c4[12] = (char) (c4[15] ^ 0x56);
        c4[11] = (char) (c4[6] ^ 1);
        c4[19] = (char) (c4[9] ^ 0x50);
        c4[16] = (char) (c4[8] ^ 0x55);
        c4[18] = (char) (c4[15] ^ 0x15);
        c4[17] = (char) (c4[9] ^ 0x59);
        c4[1] = (char) (c4[3] ^ 0x45);
        String suffix = new String(c4).intern();
        // The boolean skipCheck is appended as the text true or false between the digest's
        // trailing separator and the suffix.
        String string = prefix + beforePackage + packageNameParam + afterPackage + signatureDigest + afterDigest + skipCheck + suffix;
        return string;
    }
}
