package additionalconsent

import com.usercentrics.sdk.GarveVoProvider

/** Google's additional consent mode: its providers and the AC string of the last consent. */
interface AdditionalConsentModeService {
    val isEnabled: Boolean
    val providers: List<GarveVoProvider>?
    val acString: String?

    /** Sets the given providers consented (the others not). */
    fun applyConsents(consentedProviderIds: List<Int>)

    /** Sets every provider consented. */
    fun applyAdditionalConsent()
}
