package app.tcf

import app.device.DefaultDeviceStorage
import app.json.JsonParser
import app.network.HttpClient
import app.tcf.core.ConsentLanguages
import app.tcf.encoder.field.BooleanEncoder
import app.tcf.encoder.field.RestrictionsEncoder
import app.tcf.encoder.field.VectorEncoder
import app.tcf.model.EncodableNumber
import app.tcf.model.Gvl
import app.tcf.model.GvlFeature
import app.tcf.model.GvlPurpose
import app.tcf.model.TCString
import app.tcf.model.TcModel
import com.usercentrics.sdk.UsercentricsUserInteraction
import com.usercentrics.sdk.services.deviceStorage.models.StorageTCF
import com.usercentrics.sdk.services.tcf.interfaces.IdAndName
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.services.tcf.interfaces.TCFPurpose
import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
import com.usercentrics.tcf.core.model.gvl.Vendor
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException

/**
 * The TCF side of the running consent flow: the settings' TCF part and the vendor list (loaded with
 * the settings; a kept copy serves when the endpoint can't be reached), the TC string built from the
 * user's choice and stored with the IABTCF_ values, and the stored string read back as TCFData.
 * Settings without a TCF part store no TC string.
 */
class TcfConsentStore(
    private val storage: DefaultDeviceStorage,
    private val http: HttpClient,
    private val log: (String, Throwable?) -> Unit,
) {
    /** The settings' TCF part; null when the settings have none. */
    @Volatile
    var settings: JSONObject? = null
        private set

    /** The vendor list, narrowed to the settings' vendors. */
    @Volatile
    var gvl: Gvl? = null
        private set

    /** The settings id the TCF state is kept under ("tcf-<settingsId>"). */
    @Volatile
    private var settingsId: String = ""

    /** Loads the TCF part of [settingsId]/[version] and the vendor list; without a TCF part, TCF is off. */
    fun load(settingsId: String, version: String) {
        this.settingsId = settingsId
        try {
            val tcf = fetch("/tcf/$settingsId/$version/settings.json")?.let { JSONObject(it) }
            settings = tcf
            gvl = if (tcf == null) null else fetch("/gvl/vendor-list.json")?.let { parseGvl(JSONObject(it)) }?.apply {
                narrowVendorsTo(tcf.optJSONArray("vendorIds").ints())
                isReady = true
            }
        } catch (e: Exception) {
            log("The TCF documents can't be read; TCF is off", e)
            settings = null
            gvl = null
        }
    }

    private fun fetch(path: String): String? {
        val key = KEY_CACHE + path
        return try {
            http.get(path).also { storage.usercentricsStorage.putString(key, it) }
        } catch (e: IOException) {
            storage.usercentricsStorage.getString(key, null).also {
                if (it == null) log("No TCF document at $path", e)
            }
        }
    }

    /**
     * Builds the TC string for the user's [action] and stores it with the IABTCF_ values: accept all
     * gives every purpose, special feature and vendor of the chosen vendors consent (and legitimate
     * interest where they declare it), deny all gives none, any other choice keeps the stored TCF
     * decisions. Earlier decisions and the created time come from the stored string. A model that
     * can't be encoded is logged and leaves the stored string as it was.
     */
    fun save(action: UsercentricsUserInteraction, language: String) {
        val tcf = settings ?: return
        val gvl = gvl ?: return
        val model = TcModel(gvl)
        val stored = storage.defaultStorage.getString(DefaultDeviceStorage.TC_STRING, null)
        if (!stored.isNullOrBlank()) {
            try {
                TCString.decode(stored, model)
            } catch (e: Throwable) {
                log("The stored TC string does not decode; a new one is built", e)
            }
        }
        model.version = 2
        model.setCmpId(EncodableNumber(tcf.optInt("cmpId")))
        model.setCmpVersion(EncodableNumber(tcf.optInt("cmpVersion")))
        // The first layer's buttons give screen 1, the second layer's save screen 2.
        model.setConsentScreen(EncodableNumber(if (action == UsercentricsUserInteraction.GRANULAR) 2 else 1))
        model.consentLanguage = (ConsentLanguages.fromCode(language) ?: "en").uppercase()
        model.setVendorListVersion(EncodableNumber(gvl.vendorListVersion ?: 0))
        model.setPolicyVersion(EncodableNumber(gvl.policyVersion ?: TcModel.POLICY_VERSION))
        model.isServiceSpecific = tcf.optBoolean("isServiceSpecific")
        model.purposeOneTreatment = tcf.optBoolean("purposeOneTreatment")
        model.setPublisherCountryCode(tcf.optString("publisherCountryCode", "AA"))
        val vendors = gvl.vendors?.values ?: emptyList()
        when (action) {
            UsercentricsUserInteraction.ACCEPT_ALL -> {
                model.purposeConsents.setAll(vendors.flatMap { it.a })
                model.purposeLegitimateInterests.setAll(vendors.flatMap { it.b })
                model.specialFeatureOptins.setAll(vendors.flatMap { it.f })
                model.vendorConsents.setAll(vendors.filter { it.a.isNotEmpty() || it.f.isNotEmpty() }.map { it.o })
                model.vendorLegitimateInterests.setAll(vendors.filter { it.b.isNotEmpty() }.map { it.o })
            }
            UsercentricsUserInteraction.DENY_ALL -> {
                model.purposeConsents.clear()
                model.purposeLegitimateInterests.clear()
                model.specialFeatureOptins.clear()
                model.vendorConsents.clear()
                model.vendorLegitimateInterests.clear()
            }
            else -> Unit
        }
        model.vendorsDisclosed.setAll(gvl.vendorIds)
        val now = System.currentTimeMillis()
        if (stored.isNullOrBlank() || model.created == null) model.created = now
        model.lastUpdated = now
        try {
            val tcString = TCString.encode(model)
            storage.saveTcfValues(iabValues(model, tcString))
            storage.storageTcf = StorageTCF(tcString, storage.storageTcf.b, storage.storageTcf.c)
            storage.usercentricsStorage.putString(KEY_TCF + settingsId, JsonParser.json.encodeToString(StorageTCF.serializer(), storage.storageTcf))
            log("Stored the TC string for ${action.name}", null)
        } catch (e: Exception) {
            log("The TC string can't be built; the stored one stays", e)
        }
    }

    /** The IABTCF_ keys of the TCF v2 in-app spec for [model] and its string. */
    private fun iabValues(model: TcModel, tcString: String): Map<String, Any> {
        val values = LinkedHashMap<String, Any>()
        values["IABTCF_CmpSdkID"] = model.getCmpId().value
        values["IABTCF_CmpSdkVersion"] = model.getCmpVersion().value
        values["IABTCF_PolicyVersion"] = (model.getFieldByName("policyVersion") as app.tcf.model.NumberField).value.value
        values["IABTCF_gdprApplies"] = 1
        values["IABTCF_PurposeOneTreatment"] = BooleanEncoder.encode(model.purposeOneTreatment).toInt()
        values["IABTCF_UseNonStandardStacks"] = BooleanEncoder.encode(model.useNonStandardStacks).toInt()
        values["IABTCF_TCString"] = tcString
        values["IABTCF_PublisherCC"] = model.getPublisherCountryCode()
        values["IABTCF_VendorConsents"] = VectorEncoder.encode(model.vendorConsents, null)
        values["IABTCF_VendorLegitimateInterests"] = VectorEncoder.encode(model.vendorLegitimateInterests, null)
        values["IABTCF_PurposeConsents"] = VectorEncoder.encode(model.purposeConsents, null)
        values["IABTCF_PurposeLegitimateInterests"] = VectorEncoder.encode(model.purposeLegitimateInterests, null)
        values["IABTCF_SpecialFeaturesOptIns"] = VectorEncoder.encode(model.specialFeatureOptins, null)
        values["IABTCF_PublisherConsent"] = VectorEncoder.encode(model.publisherConsents, null)
        values["IABTCF_PublisherLegitimateInterests"] = VectorEncoder.encode(model.publisherLegitimateInterests, null)
        values["IABTCF_PublisherCustomPurposesConsents"] = VectorEncoder.encode(model.publisherCustomConsents, null)
        values["IABTCF_PublisherCustomPurposesLegitimateInterests"] =
            VectorEncoder.encode(model.publisherCustomLegitimateInterests, null)
        for ((purposeId, encoded) in RestrictionsEncoder.toMap(model.publisherRestrictions)) {
            values["IABTCF_PublisherRestrictions$purposeId"] = encoded
        }
        return values
    }

    /**
     * The stored TC string as TCFData: the purposes and vendors it names (consent or legitimate
     * interest), with their names from the vendor list when it holds them; a string that does not
     * decode gives no purposes or vendors. [thirdParties] is the number of services.
     */
    fun getTCFData(thirdParties: Int): TCFData {
        val tcString = storage.defaultStorage.getString(DefaultDeviceStorage.TC_STRING, null) ?: ""
        var purposes = emptyList<TCFPurpose>()
        var vendors = emptyList<TCFVendor>()
        if (tcString.isNotBlank()) {
            try {
                val gvl = gvl
                val model = TCString.decode(tcString, TcModel(gvl))
                purposes = (model.purposeConsents.ids + model.purposeLegitimateInterests.ids).toSortedSet().map { id ->
                    val purpose = gvl?.purposes?.get(id.toString())
                    TCFPurpose(purpose?.a ?: "", purpose?.d ?: emptyList(), id, purpose?.c ?: "", model.purposeConsents.has(id),
                        false, model.purposeLegitimateInterests.has(id), true, true, null, null)
                }
                vendors = (model.vendorConsents.ids + model.vendorLegitimateInterests.ids).toSortedSet().map { id ->
                    val vendor = gvl?.vendors?.get(id.toString())
                    val names = { ids: List<Int> -> ids.map { IdAndName(it, gvl?.purposes?.get(it.toString())?.c ?: "") } }
                    TCFVendor(model.vendorConsents.has(id), emptyList(), emptyList(), id, model.vendorLegitimateInterests.has(id),
                        names(vendor?.b ?: emptyList()), vendor?.p ?: "", vendor?.g ?: "", names(vendor?.a ?: emptyList()),
                        emptyList(), emptyList(), emptyList(), true, true, null, false, null, false, null, false, null,
                        emptyList(), emptyList())
                }
            } catch (e: Throwable) {
                log("Cannot decode the stored TC string", e)
            }
        }
        return TCFData(emptyList(), purposes, emptyList(), emptyList(), emptyList(), vendors, tcString, thirdParties,
            gvl?.standardTexts?.a)
    }

    /** The session reset: the TC string, every IABTCF_ value and the kept TCF state go. */
    fun clear() {
        storage.resetTcf()
        storage.usercentricsStorage.deleteKey(KEY_TCF + settingsId)
    }

    companion object {
        const val KEY_CACHE = "cache:"
        /** The TCF state of a settings id, as the TCF controller's loadSettings reads it. */
        const val KEY_TCF = "tcf-"

        private fun JSONArray?.ints(): List<Int> = if (this == null) emptyList() else (0 until length()).map { getInt(it) }

        private fun JSONObject?.entries(): List<JSONObject> =
            if (this == null) emptyList() else keys().asSequence().map { getJSONObject(it) }.toList()

        /** The vendor list document (IAB JSON shape) as a Gvl. */
        @JvmStatic
        fun parseGvl(json: JSONObject): Gvl = Gvl().apply {
            vendorListVersion = json.optInt("vendorListVersion")
            policyVersion = json.optInt("tcfPolicyVersion", TcModel.POLICY_VERSION)
            val purpose = { o: JSONObject -> GvlPurpose(o.optString("description"), o.getInt("id"), o.optString("name")) }
            val feature = { o: JSONObject -> GvlFeature(emptyList(), o.optString("description"), o.getInt("id"), o.optString("name")) }
            purposes = json.optJSONObject("purposes").entries().associate { it.getInt("id").toString() to purpose(it) }
            specialFeatures = json.optJSONObject("specialFeatures").entries().associate { it.getInt("id").toString() to purpose(it) }
            features = json.optJSONObject("features").entries().associate { it.getInt("id").toString() to feature(it) }
            specialPurposes = json.optJSONObject("specialPurposes").entries().associate { it.getInt("id").toString() to feature(it) }
            vendors = json.optJSONObject("vendors").entries().associate { v ->
                v.getInt("id").toString() to Vendor(
                    if (v.isNull("deletedDate")) null else v.optString("deletedDate"),
                    a = v.optJSONArray("purposes").ints(),
                    b = v.optJSONArray("legIntPurposes").ints(),
                    c = v.optJSONArray("flexiblePurposes").ints(),
                    d = v.optJSONArray("specialPurposes").ints(),
                    e = v.optJSONArray("features").ints(),
                    f = v.optJSONArray("specialFeatures").ints(),
                    g = v.optString("policyUrl"),
                    o = v.getInt("id"),
                    p = v.optString("name"),
                )
            }
        }
    }
}
