/*
 * Sends a consent string after loading the settings and the legal-basis localization it needs, and
 * reports the outcome as a Result instead of throwing. The settings loader and the localization
 * loader run first, and their stored outputs are then read back and passed, with the consent, to
 * client.v. Any Exception along the way becomes a failure that carries a MessageException with a
 * fixed message and the original cause.
 */
package consent.transfer

import app.coroutine2.LegalBasisLocalizationLoader
import app.error.MessageException
import app.settings2.SettingsLoader
import io.sentry.transport.m_2

internal class ConsentSender(
    private val service: SettingsLoader,
    private val localizationProvider: LegalBasisLocalizationLoader,
    private val client: m_2,
) {
    /**
     * Returns success holding what client.v returns, or failure wrapping the caught exception;
     * controllerId and language may be null and are forwarded as given.
     */
    suspend fun send(
        settingsId: String,
        controllerId: String?,
        language: String?,
        consent: String
    ): Result<Unit> {
        return try {
            // Both loads must finish before the !! reads below, because those reads take what the
            // loaders stored rather than a return value.
            service.loadAndStore(settingsId, controllerId, language)
            localizationProvider.loadLocalization(language)
            // If either stored value is still null, !! throws NullPointerException, which the
            // catch turns into a failure like any other error.
            val loadSettingsResponse = service.result!!
            val localization = localizationProvider.localization!!
            Result.success(
                client.v(
                    loadSettingsResponse.settings,
                    loadSettingsResponse.customization,
                    localization,
                    consent
                )
            )
        } catch (e: Exception) {
            // Failure message, assembled at runtime
            val cs = CharArray(49)
            // Each character is XOR-derived from one assigned earlier, so the assignments must
            // keep this order; all 49 slots are filled before the String is made.
            cs[28] = (0x448 xor 0x42d).toChar()
            cs[25] = (cs[28].code xor 0).toChar()
            cs[42] = (cs[25].code xor 0x11).toChar()
            cs[26] = (cs[25].code xor 0x45).toChar()
            cs[33] = (cs[26].code xor 0x4e).toChar()
            cs[31] = (cs[25].code xor 0xd).toChar()
            cs[36] = (cs[26].code xor 0x54).toChar()
            cs[9] = (cs[33].code xor 0x4e).toChar()
            cs[21] = (cs[31].code xor 0x1f).toChar()
            cs[1] = (cs[42].code xor 0x1b).toChar()
            cs[17] = (cs[25].code xor 0xa).toChar()
            cs[14] = (cs[36].code xor 0x54).toChar()
            cs[13] = (cs[26].code xor 0x54).toChar()
            cs[12] = (cs[1].code xor 1).toChar()
            cs[0] = (cs[1].code xor 0x3c).toChar()
            cs[20] = (cs[42].code xor 0x54).toChar()
            cs[48] = (cs[25].code xor 0x4b).toChar()
            cs[15] = (cs[31].code xor 0x1f).toChar()
            cs[43] = (cs[1].code xor 0x1b).toChar()
            cs[22] = (cs[28].code xor 0xd).toChar()
            cs[30] = (cs[9].code xor 0x43).toChar()
            cs[8] = (cs[48].code xor 0x49).toChar()
            cs[44] = (cs[8].code xor 0xe).toChar()
            cs[45] = (cs[26].code xor 0x4e).toChar()
            cs[27] = (cs[42].code xor 0x12).toChar()
            cs[16] = (cs[20].code xor 0x52).toChar()
            cs[46] = (cs[36].code xor 0x13).toChar()
            cs[7] = (cs[17].code xor 1).toChar()
            cs[34] = (cs[36].code xor 0x13).toChar()
            cs[32] = (cs[34].code xor 0xe).toChar()
            cs[6] = (cs[30].code xor 0xa).toChar()
            cs[39] = (cs[20].code xor 0).toChar()
            cs[4] = (cs[1].code xor 0x1b).toChar()
            cs[35] = (cs[14].code xor 0).toChar()
            cs[3] = (cs[13].code xor 0x11).toChar()
            cs[10] = (cs[35].code xor 0x57).toChar()
            cs[47] = (cs[4].code xor 7).toChar()
            cs[40] = (cs[30].code xor 0x10).toChar()
            cs[37] = (cs[21].code xor 0x1f).toChar()
            cs[41] = (cs[30].code xor 6).toChar()
            cs[18] = (cs[45].code xor 0).toChar()
            cs[2] = (cs[9].code xor 0x4d).toChar()
            cs[5] = (cs[9].code xor 0x48).toChar()
            cs[29] = (cs[37].code xor 0x1c).toChar()
            cs[24] = (cs[34].code xor 0xb).toChar()
            cs[19] = (cs[13].code xor 0x13).toChar()
            cs[38] = (cs[32].code xor 0xc).toChar()
            cs[23] = (cs[20].code xor 0x49).toChar()
            cs[11] = (cs[45].code xor 0xb).toChar()
            // The caught exception is kept as the cause, and intern() returns the pooled instance
            // of the message text.
            Result.failure(MessageException(String(cs).intern(), e))
        }
    }
}
