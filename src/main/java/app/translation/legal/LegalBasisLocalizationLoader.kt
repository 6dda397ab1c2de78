/*
 * Keeps the legal-basis localization last loaded from the repository, null until the first fetch
 * completes, for callers to read after fetchLegalBasisLocalization returns.
 */
package app.translation.legal

import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import app.coroutine.UsercentricsRepository

internal class LegalBasisLocalizationLoader(private val translationRepository: UsercentricsRepository) {
    var legalBasisLocalization: LegalBasisLocalization? = null
        private set

    // The repository's cache decides freshness itself, so isLazyTranslation changes nothing here.
    suspend fun fetchLegalBasisLocalization(language: String, isLazyTranslation: Boolean) {
        // Each call overwrites the previous value, so only the latest requested language is kept.
        legalBasisLocalization = translationRepository.loadLegalBasis(language)
    }
}
