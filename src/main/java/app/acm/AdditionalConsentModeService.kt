package app.acm

import app.device.DefaultDeviceStorage
import com.usercentrics.sdk.GarveVoProvider
import id.DeviceStorage

/**
 * Google's Additional Consent Mode: the ad tech providers outside the vendor list and their
 * consent, as the AC string "2~<consented ids>~dv.<disclosed, not consented ids>" kept in
 * IABTCF_AddtlConsent.
 */
class AdditionalConsentModeService(val storage: DeviceStorage) {
    /** The current AC string; null until built or restored. */
    var acString: String? = null

    /** The ad tech providers of the settings; null when the settings have none. */
    var garveVoProviders: List<GarveVoProvider>? = null

    fun buildAcString(): String {
        val providers = garveVoProviders ?: emptyList()
        val consented = providers.filter { it.consent }.joinToString(".") { it.id.toString() }
        val disclosed = providers.filter { !it.consent }.joinToString(".") { it.id.toString() }
        return "2~$consented~dv.$disclosed"
    }

    /** Keeps [acString] and stores it under IABTCF_AddtlConsent. */
    fun applyAcString(acString: String) {
        this.acString = acString
        (storage as DefaultDeviceStorage).defaultStorage.putString(KEY, acString)
    }

    companion object {
        const val KEY = "IABTCF_AddtlConsent"
    }
}
