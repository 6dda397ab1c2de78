/*
 * Reads a four-character privacy string from general storage and turns it into a CCPAData value. A
 * missing or blank value falls back to "1---". A stored value that the pattern rejects is
 * reported, deleted from storage and also replaced by "1---". The first character is parsed as an
 * integer and the other three go through CcpaChars.toFlag. A wrong length or a parse failure
 * surfaces as CcpaParseException.
 */
package ccpa

import app.compat.PrefsAdapter
import com.usercentrics.ccpa.CCPAData
import com.usercentrics.ccpa.a_2
import logging.Logger
import parsing.CcpaChars
import id.DeviceStorage
import persistence.KeyValueStorage
import validation.CcpaParseException
import app.regex.Patterns

class CcpaDataReader(
        val storage: DeviceStorage,
        val logger: Logger
) {

    var cached: Boolean? = null
    val ccpaStorage = a_2 (PrefsAdapter(storage.generalStorage),::setWarningMsg)

    @Throws(CcpaParseException::class)
    public fun getCcpaData(): CCPAData {
        val prefsAdapter = ccpaStorage.a
        // The cast throws ClassCastException if the adapter's storage is not a KeyValueStorage.
        val generalStorage = prefsAdapter.storage as KeyValueStorage
        var ccpaString = generalStorage.getString("IABUSPrivacy_String", "")
        if (ccpaString != null && !ccpaString.isBlank()) {
            // An invalid stored value is reported, removed and replaced by the default
            if (!Patterns.pattern.matches(ccpaString)) {
                ccpaStorage.b.invoke("Stored CCPA String is invalid: $ccpaString")
                generalStorage.deleteKey("IABUSPrivacy_String")
                ccpaString = "1---"
            }
        } else {
            ccpaString = "1---"
        }
        // The "1---" default always passes this check, so only a stored string that matched the
        // pattern can fail it here.
        if (ccpaString.length != 4) {
            throw CcpaParseException("Cannot parse the CCPA String: $ccpaString", null)
        }
        try {
            return CCPAData(
                Integer.parseInt(ccpaString[0].toString()),
                CcpaChars.toFlag(ccpaString[1]),
                CcpaChars.toFlag(ccpaString[2]),
                CcpaChars.toFlag(ccpaString[3])
            )
        } catch (e: IllegalArgumentException) {
            // NumberFormatException from parseInt is an IllegalArgumentException, so a non-digit
            // first character also ends up here.
            throw CcpaParseException("Cannot parse the CCPA String: $ccpaString", e)
        }
    }

    /**
     * Passed to a_2 as a callback, so messages it receives go to the logger as warnings.
     */
    private fun setWarningMsg(msg: String) {
        logger.warning(msg)
    }
}
