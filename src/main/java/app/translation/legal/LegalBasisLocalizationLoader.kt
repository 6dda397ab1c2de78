package app.translation.legal

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import consent.remote.ConsentDataRepository

internal class LegalBasisLocalizationLoader(private val translationRepository: ConsentDataRepository) {
    /**
     * Null until fetchLegalBasisLocalization first completes; each later call overwrites it.
     */
    var legalBasisLocalization: LegalBasisLocalization? = null
        private set

    suspend fun fetchLegalBasisLocalization(language: String, isLazyTranslation: Boolean) {
        legalBasisLocalization = translationRepository.fetchLegalBasisLocalization(language, isLazyTranslation)
    }
}
