package tcf

import additionalconsent.AdditionalConsentModeService
import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.sdk.v2.settings.data.TCF2Settings

/**
 * The TCF state the first-view choice compares: the TCF settings, the vendors selected now and as
 * last stored (by id), the TC model of the vendor list, whether TCF consent is required here (GDPR
 * applies), and the writer of the TC string.
 */
class TcfServiceImpl(
    private val settings: TCF2Settings?,
    private val selectedVendors: List<TCFVendor>,
    val storedVendors: Map<Int, StorageVendor>,
    val tcModel: TcModel?,
    val additionalConsentModeService: AdditionalConsentModeService,
    private val consentRequired: Boolean,
    private val tcStringWriter: (String) -> Unit,
) : TcfService {
    /** The TC model's vendor list (its version). */
    class TcModel(val gvl: Gvl)

    class Gvl(val version: Int)

    fun tcfSettings(): TCF2Settings? = settings

    fun vendors(): List<TCFVendor> = selectedVendors

    fun isConsentRequired(): Boolean = consentRequired

    /** Builds and stores the TC string of the current decisions (the argument: the AC string part). */
    fun encodeTcString(acString: String) = tcStringWriter(acString)
}
