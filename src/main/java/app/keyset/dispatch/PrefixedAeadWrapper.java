/*
 * An Aead that encrypts with a keyset's primary entry and puts that entry's identifier in front.
 * On decryption it routes by the leading 5 bytes to the matching entries, then falls back to
 * entries stored under the raw prefix. The factory's wrap makes one wrapper per primitive set, and
 * every call reads entries from that set. Monitoring loggers are fixed at construction, and only
 * getClass() is ever called on them, which records nothing. A failure on one entry is swallowed or
 * logged at INFO, and only failure on every candidate throws.
 */
package app.keyset.dispatch;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.internal.MonitoringUtil;
import com.google.crypto.tink.internal.MutableMonitoringRegistry;
import com.google.crypto.tink.monitoring.MonitoringClient;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a keyset handle as an Aead so that encryption output carries the primary entry's prefix and
 * decryption can choose candidate entries by that prefix.
 */
public final class PrefixedAeadWrapper implements Aead {
    /**
     * Stored without a copy; the primary, its identifier and the per-prefix entry lists are read
     * from it on each call.
     */
    public final PrimitiveSet<Aead> keysetHandle;
    public final MonitoringClient.Logger encryptMonitor;
    public final MonitoringClient.Logger decryptMonitor;

    /**
     * Both monitor fields end up as the do-nothing logger whether or not the set has annotations.
     * Only annotations trigger the lookup of the registry's monitoring client.
     */
    public PrefixedAeadWrapper(PrimitiveSet<Aead> handle) {
        this.keysetHandle = handle;
        if (handle.hasAnnotations()) {
            // The registry hands back its do-nothing client when none is set.
            MonitoringClient mon = MutableMonitoringRegistry.globalInstance().getMonitoringClient();
            // The returned keyset info is discarded.
            MonitoringUtil.getMonitoringKeysetInfo(handle);
            // getClass() throws NullPointerException if the registry returned null, and otherwise
            // does nothing.
            mon.getClass();
            this.encryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
            this.decryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
        } else {
            this.encryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
            this.decryptMonitor = MonitoringUtil.DO_NOTHING_LOGGER;
        }
    }

    @Override
    public byte[] encrypt(byte[] message, byte[] associatedData) throws GeneralSecurityException {
        MonitoringClient.Logger mon = this.encryptMonitor;
        PrimitiveSet<Aead> handle = this.keysetHandle;
        try {
            // For a raw-prefix key Tink gives an empty identifier, so the output is then the bare
            // ciphertext.
            byte[] prefix = handle.getPrimary().getIdentifier();
            byte[] ciphertext = handle.getPrimary().getPrimitive().encrypt(message, associatedData);
            // The prefix is copied so the result never shares the set's array. Bytes.concat puts
            // the prefix before the ciphertext, so a 5-byte prefix and a 28-byte ciphertext give
            // 33 bytes.
            byte[] out = Bytes.concat(prefix == null ? null : Arrays.copyOf(prefix, prefix.length), ciphertext);
            int id = handle.getPrimary().getKeyId();
            mon.getClass();
            return out;
        } catch (GeneralSecurityException ex) {
            mon.getClass();
            throw ex;
        }
    }

    /**
     * A ciphertext longer than 5 bytes is first split into a 5-byte prefix and a body. Entries
     * registered under that prefix are tried in list order, and the first one that decrypts wins.
     * If none succeeds, the entries under the raw prefix are tried on the whole unsplit ciphertext.
     * Input of 5 bytes or fewer goes straight to that second list. A null ciphertext throws before
     * any entry is tried.
     */
    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        byte[] requestedPrefix;
        byte[] body;
        boolean hasPrefix = ciphertext.length > 5;
        PrimitiveSet<Aead> handle = this.keysetHandle;
        MonitoringClient.Logger mon = this.decryptMonitor;
        if (hasPrefix) {
            // Try the entries matching the 5-byte prefix on the remaining bytes
            requestedPrefix = Arrays.copyOf(ciphertext, 5);
            // For a 40-byte input, requestedPrefix holds bytes 0 to 4 and body holds bytes 5 to
            // 39, which is 35 bytes.
            body = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            // The list holds the entries whose identifier equals these 5 bytes; an unknown prefix
            // gives an empty list, so the loop is skipped and control falls through to the raw
            // pass.
            List<PrimitiveSet.Entry<Aead>> primitiveSet = handle.getPrimitive(requestedPrefix);
            for (PrimitiveSet.Entry<Aead> entry : primitiveSet) {
                try {
                    Aead primitive = entry.getPrimitive();
                    byte[] plaintext = primitive.decrypt(body, associatedData);
                    mon.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    Logger logger = AeadWrapperFactory.LOGGER;
                    Level level = Level.INFO;
                    // The log text is built with the same XOR-chained char array scheme, seeded
                    // from slot 37, and then interned.
                    char[] chars = new char[53];
                    chars[37] = (char) (0xffff8800 ^ 0xffff8863);
                    chars[30] = (char) (chars[37] ^ 0x1a);
                    chars[6] = (char) (chars[30] ^ 0xd);
                    chars[26] = (char) (chars[37] ^ 2);
                    chars[2] = (char) (chars[26] ^ 0x11);
                    chars[36] = (char) (chars[30] ^ 0x59);
                    chars[19] = (char) (chars[30] ^ 0x18);
                    chars[21] = (char) (chars[36] ^ 0x43);
                    chars[12] = (char) (chars[37] ^ 0x11);
                    chars[43] = (char) (chars[19] ^ 0x41);
                    chars[49] = (char) (chars[36] ^ 0x50);
                    chars[28] = (char) (chars[6] ^ 0x1f);
                    chars[13] = (char) (chars[2] ^ 0x15);
                    chars[35] = (char) (chars[37] ^ 0x17);
                    chars[24] = (char) (chars[36] ^ 0x53);
                    chars[44] = (char) (chars[26] ^ 5);
                    chars[41] = (char) (chars[30] ^ 0x16);
                    chars[0] = (char) (chars[49] ^ 0x13);
                    chars[45] = (char) (chars[30] ^ 0x1c);
                    chars[16] = (char) (chars[43] ^ 0x58);
                    chars[40] = (char) (chars[26] ^ 0xf);
                    chars[18] = (char) (chars[45] ^ 8);
                    chars[48] = (char) (chars[49] ^ 9);
                    chars[32] = (char) (chars[35] ^ 0x54);
                    chars[39] = (char) (chars[24] ^ 0x1d);
                    chars[1] = (char) (chars[36] ^ 0x49);
                    chars[20] = (char) (chars[37] ^ 0x17);
                    chars[3] = (char) (chars[39] ^ 6);
                    chars[27] = (char) (chars[49] ^ 0x50);
                    chars[11] = (char) (chars[44] ^ 0x14);
                    chars[5] = (char) (chars[26] ^ 0x13);
                    chars[17] = (char) (chars[20] ^ 0x54);
                    chars[47] = (char) (chars[49] ^ 2);
                    chars[38] = (char) (chars[32] ^ 0x41);
                    chars[42] = (char) (chars[39] ^ 0x1a);
                    chars[31] = (char) (chars[28] ^ 0x47);
                    chars[52] = (char) (chars[16] ^ 0x58);
                    chars[25] = (char) (chars[5] ^ 0x52);
                    chars[7] = (char) (chars[18] ^ 8);
                    chars[46] = (char) (chars[16] ^ 0x1b);
                    chars[15] = (char) (chars[40] ^ 7);
                    chars[9] = (char) (chars[17] ^ 0x54);
                    chars[4] = (char) (chars[27] ^ 0x45);
                    chars[8] = (char) (chars[4] ^ 0x1d);
                    chars[14] = (char) (chars[17] ^ 0x46);
                    chars[50] = (char) (chars[39] ^ 0x1a);
                    chars[33] = (char) (chars[24] ^ 0x11);
                    chars[22] = (char) (chars[19] ^ 9);
                    chars[23] = (char) (chars[0] ^ 6);
                    chars[29] = (char) (chars[17] ^ 0x45);
                    chars[34] = (char) (chars[48] ^ 0xc);
                    chars[51] = (char) (chars[2] ^ 0x4a);
                    chars[10] = (char) (chars[2] ^ 0x50);
                    // String concatenation calls the exception's toString, so only its class and
                    // message reach the log, not its stack trace.
                    logger.log(level, new String(chars).intern() + e);
                }
            }
        }
        // Raw entries get the whole unsplit ciphertext because such ciphertexts carry no
        // identifier. A long ciphertext whose first 5 bytes match no entry also ends up here.
        List<PrimitiveSet.Entry<Aead>> primitiveSet2 = handle.getPrimitive(CryptoFormat.RAW_PREFIX);
        for (PrimitiveSet.Entry<Aead> entry : primitiveSet2) {
            try {
                Aead primitive = entry.getPrimitive();
                byte[] plaintext2 = primitive.decrypt(ciphertext, associatedData);
                mon.getClass();
                return plaintext2;
            } catch (GeneralSecurityException e) {
            }
        }
        mon.getClass();
        // The exception message comes from a 17-char XOR chain seeded from slot 7.
        char[] msgChars = new char[17];
        msgChars[7] = (char) (0x37d9 ^ 0x37b0);
        msgChars[8] = (char) (msgChars[7] ^ 6);
        msgChars[11] = (char) (msgChars[7] ^ 0xf);
        msgChars[5] = (char) (msgChars[11] ^ 0x16);
        msgChars[6] = (char) (msgChars[5] ^ 4);
        msgChars[14] = (char) (msgChars[11] ^ 0xa);
        msgChars[4] = (char) (msgChars[14] ^ 0x15);
        msgChars[15] = (char) (msgChars[14] ^ 9);
        msgChars[1] = (char) (msgChars[5] ^ 0x15);
        msgChars[3] = (char) (msgChars[6] ^ 6);
        msgChars[16] = (char) (msgChars[3] ^ 0x16);
        msgChars[2] = (char) (msgChars[11] ^ 5);
        msgChars[0] = (char) (msgChars[14] ^ 8);
        msgChars[12] = (char) (msgChars[11] ^ 7);
        msgChars[10] = (char) (msgChars[14] ^ 0x4c);
        msgChars[13] = (char) (msgChars[12] ^ 8);
        msgChars[9] = (char) (msgChars[4] ^ 0x17);
        String errorMsg = new String(msgChars).intern();
        // Reached only when every candidate in both lists failed or both lists were empty; no
        // per-entry cause is attached.
        throw new GeneralSecurityException(errorMsg);
    }
}
