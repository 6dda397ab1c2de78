/*
 * Loads a settings id's legal-basis localization from the repository and stores it for readers.
 */
package app.coroutine2

import app.coroutine.UsercentricsRepository
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

internal class LegalBasisLocalizationLoader(private val repository: UsercentricsRepository) {
    /**
     * Null until a load finishes.
     */
    internal var localization: LegalBasisLocalization? = null

    suspend fun loadLocalization(settingsId: String) {
        localization = repository.loadLegalBasis(settingsId)
    }
}
