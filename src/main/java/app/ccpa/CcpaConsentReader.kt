/*
 * Reads the stored CCPA consent string and turns it into a CCPAData value. The storage key, the
 * log text and the error prefix are each rebuilt on every call from XOR steps over constants. A
 * stored value that is missing or fails the pattern check is replaced by a fixed four-character
 * fallback. A value that is present but fails the check is also logged and removed first. The
 * final string must be exactly four characters, or the method throws WrappedException.
 */
package app.ccpa

import app.bridge.TypedHolder
import app.dynamite.AppUtils
import app.logging.LogSink
import app.prefs2.ConfigProvider
import app.prefs2.PreferencesStore
import app.prefs2.StorageManager
import app.regex.Patterns
import app.regex.WrappedException
import com.usercentrics.ccpa.CCPAData
import ui.firstlayer.DispatchLambda

/**
 * Takes its settings and a LogSink; the settings object must be a PreferencesStore, because the
 * service field casts it while the reader is being constructed.
 */
class CcpaConsentReader(
    @JvmField val settings: ConfigProvider,
    @JvmField val storage: LogSink,
) {

    @JvmField
    var cachedResult: Boolean? = null

    /**
     * Built once per reader from the settings' storage provider; a wrong settings type fails here
     * with ClassCastException, not later in readCcpaData.
     */
    @JvmField
    val ccpaService = com.usercentrics.ccpa.a_2(
        TypedHolder((settings as PreferencesStore).storageProvider),
        DispatchLambda(this, 12)
    )

    /**
     * Each call reads from storage again and never caches, so a value dropped by one call is seen
     * as missing by the next.
     */
    fun readCcpaData(): CCPAData {
        // Each character is derived from one that was set earlier, so the assignments must keep
        // this order; reordering them yields a different key.
        val keyChars = CharArray(19)
        keyChars[2] = (0xee2 xor 0xea0).toChar()
        keyChars[3] = (keyChars[2].code xor 0x17).toChar()
        keyChars[10] = (keyChars[3].code xor 0x36).toChar()
        keyChars[0] = (keyChars[2].code xor 0xb).toChar()
        keyChars[13] = (keyChars[2].code xor 0x11).toChar()
        keyChars[17] = (keyChars[2].code xor 0x2c).toChar()
        keyChars[6] = (keyChars[13].code xor 0x21).toChar()
        keyChars[14] = (keyChars[17].code xor 0x1a).toChar()
        keyChars[7] = (keyChars[6].code xor 0x1b).toChar()
        keyChars[9] = (keyChars[17].code xor 0xf).toChar()
        keyChars[16] = (keyChars[14].code xor 0x1d).toChar()
        keyChars[11] = (keyChars[2].code xor 0x3b).toChar()
        keyChars[1] = (keyChars[10].code xor 0x22).toChar()
        keyChars[5] = (keyChars[16].code xor 0x39).toChar()
        keyChars[15] = (keyChars[9].code xor 0x13).toChar()
        keyChars[12] = (keyChars[9].code xor 0x3e).toChar()
        keyChars[4] = (keyChars[2].code xor 0x11).toChar()
        keyChars[18] = (keyChars[7].code xor 0xe).toChar()
        keyChars[8] = (keyChars[1].code xor 0x37).toChar()
        val key = String(keyChars).intern()
        // The service's a value is expected to be a StorageManager; any other type throws
        // ClassCastException before storage is touched.
        val storageManager = ccpaService.a.value as StorageManager
        // A missing entry and a blank one take the same fallback path below.
        var raw = storageManager[key, ""]
        // A missing or malformed stored value falls back to the default string;
        // a malformed one is reported and removed from storage first.
        if (raw.isNullOrBlank() || !Patterns.DATA_PATTERN.b(raw)) {
            // Only a non-blank value that failed the pattern is reported and deleted; a blank or
            // missing one goes straight to the fallback.
            if (!raw.isNullOrBlank()) {
                val logChars = CharArray(31)
                logChars[20] = (0x1196 xor 0x11e5).toChar()
                logChars[11] = (logChars[20].code xor 0x53).toChar()
                logChars[16] = (logChars[11].code xor 0x4e).toChar()
                logChars[27] = (logChars[16].code xor 7).toChar()
                logChars[10] = (logChars[11].code xor 0x61).toChar()
                logChars[0] = (logChars[20].code xor 0x20).toChar()
                logChars[12] = (logChars[16].code xor 0x3d).toChar()
                logChars[13] = (logChars[20].code xor 7).toChar()
                logChars[17] = (logChars[0].code xor 0x34).toChar()
                logChars[2] = (logChars[13].code xor 0x1b).toChar()
                logChars[24] = (logChars[2].code xor 0x19).toChar()
                logChars[18] = (logChars[20].code xor 0x53).toChar()
                logChars[23] = (logChars[10].code xor 0x2f).toChar()
                logChars[5] = (logChars[16].code xor 0xa).toChar()
                logChars[25] = (logChars[20].code xor 0x12).toChar()
                logChars[15] = (logChars[17].code xor 0xe).toChar()
                logChars[1] = (logChars[13].code xor 0).toChar()
                logChars[4] = (logChars[0].code xor 0x36).toChar()
                logChars[7] = (logChars[11].code xor 0x63).toChar()
                logChars[30] = (logChars[0].code xor 0x73).toChar()
                logChars[29] = (logChars[12].code xor 0x69).toChar()
                logChars[21] = (logChars[12].code xor 0x73).toChar()
                logChars[9] = (logChars[21].code xor 0x70).toChar()
                logChars[26] = (logChars[18].code xor 0x4c).toChar()
                logChars[6] = (logChars[29].code xor 0x1a).toChar()
                logChars[28] = (logChars[13].code xor 0x10).toChar()
                logChars[22] = (logChars[28].code xor 0xd).toChar()
                logChars[3] = (logChars[15].code xor 0x1b).toChar()
                logChars[19] = (logChars[27].code xor 0).toChar()
                logChars[14] = (logChars[18].code xor 0x52).toChar()
                logChars[8] = (logChars[28].code xor 0x27).toChar()
                // The message is the rebuilt prefix with the rejected value appended, so the log
                // shows exactly what was stored.
                ccpaService.b.invoke(String(logChars).intern() + raw)
                // Removing the bad entry means later reads fall back without logging it again.
                storageManager.drop(key)
            }
            // The fallback has four characters, so it always passes the length check below.
            val defaultChars = CharArray(4)
            defaultChars[3] = (0x4f79 xor 0x4f54).toChar()
            defaultChars[2] = (defaultChars[3].code xor 0).toChar()
            defaultChars[1] = (defaultChars[2].code xor 0).toChar()
            defaultChars[0] = (defaultChars[3].code xor 0x1c).toChar()
            raw = String(defaultChars).intern()
        }
        // The prefix is built whether or not parsing fails, and it is shared by both throw sites.
        val errorChars = CharArray(30)
        errorChars[27] = (0x427e xor 0x4219).toChar()
        errorChars[28] = (errorChars[27].code xor 0x5d).toChar()
        errorChars[26] = (errorChars[28].code xor 0x54).toChar()
        errorChars[20] = (errorChars[28].code xor 0x7b).toChar()
        errorChars[16] = (errorChars[26].code xor 0x4e).toChar()
        errorChars[15] = (errorChars[26].code xor 0xb).toChar()
        errorChars[19] = (errorChars[26].code xor 0x3e).toChar()
        errorChars[6] = (errorChars[28].code xor 0x1a).toChar()
        errorChars[3] = (errorChars[15].code xor 0xb).toChar()
        errorChars[11] = (errorChars[15].code xor 0).toChar()
        errorChars[13] = (errorChars[3].code xor 0x1a).toChar()
        errorChars[18] = (errorChars[6].code xor 0x63).toChar()
        errorChars[7] = (errorChars[11].code xor 0x15).toChar()
        errorChars[1] = (errorChars[11].code xor 4).toChar()
        errorChars[8] = (errorChars[13].code xor 0x15).toChar()
        errorChars[9] = (errorChars[6].code xor 0x52).toChar()
        errorChars[10] = (errorChars[19].code xor 0x23).toChar()
        errorChars[2] = (errorChars[3].code xor 0).toChar()
        errorChars[25] = (errorChars[27].code xor 0xe).toChar()
        errorChars[12] = (errorChars[25].code xor 0x49).toChar()
        errorChars[14] = (errorChars[6].code xor 0x48).toChar()
        errorChars[5] = (errorChars[13].code xor 0).toChar()
        errorChars[22] = (errorChars[20].code xor 0x12).toChar()
        errorChars[24] = (errorChars[7].code xor 2).toChar()
        errorChars[21] = (errorChars[2].code xor 0x4e).toChar()
        errorChars[4] = (errorChars[9].code xor 0x1d).toChar()
        errorChars[23] = (errorChars[19].code xor 0x24).toChar()
        errorChars[0] = (errorChars[28].code xor 0x79).toChar()
        errorChars[17] = (errorChars[27].code xor 0x24).toChar()
        errorChars[29] = (errorChars[27].code xor 0x47).toChar()
        val errorPrefix = String(errorChars).intern()
        // The value is a version digit followed by three flag characters.
        if (raw.length != 4) {
            // A wrong length is rejected before any character is indexed, so raw[3] below cannot
            // go out of bounds; for example, a five-character value throws here with no cause.
            throw WrappedException(errorPrefix + raw, null)
        }
        try {
            // The first character becomes the version through a one-character toInt, so "7" gives
            // 7. A non-digit throws NumberFormatException, which is an IllegalArgumentException
            // and is caught below.
            return CCPAData(
                raw[0].toString().toInt(),
                AppUtils.parseFlag(raw[1]),
                AppUtils.parseFlag(raw[2]),
                AppUtils.parseFlag(raw[3]),
            )
        } catch (e: IllegalArgumentException) {
            // Keeps the parse failure as the cause, unlike the length check, which passes null.
            throw WrappedException(errorPrefix + raw, e)
        }
    }
}
