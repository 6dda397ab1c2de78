/*
 * Encodes a TC model by requiring a loaded vendor list, copying the list's language and version
 * onto the model, then passing the model to the layer for its version. The version-2 layer uses
 * VendorPurposeUpdater to check the vendor consent and legitimate-interest sets against the vendor
 * list and the publisher restrictions. A missing or unready GVL, or an unknown version, raises
 * TcfEncodingException.
 */
package tcf.consent.encoding

import app.indexed.ConsentRecord
import app.tcf.errors.TcfEncodingException
import app.tcf.model.Gvl
import app.tcf.model.EncodableNumber as IntValue
import app.tcf.model.TcModel
import model.RestrictionLookup
import model.RestrictionType

object TcModelEncoder {
    @JvmStatic
    @Throws(TcfEncodingException::class)
    fun encode(tcModel: TcModel): TcModel {
        val gvl = tcModel.gvl
            ?: throw TcfEncodingException("Unable to encode TCModel without a GVL")

        if (!gvl.isReady) {
            throw TcfEncodingException("Unable to encode TCModel tcModel.gvl.readyPromise is not resolved")
        }

        // The language is stored uppercased, so "en" becomes "EN".
        val language = gvl.language.uppercase()
        tcModel.consentLanguage = language
        // When the list has no version, the model keeps the version it already had.
        gvl.vendorListVersion?.let {
            tcModel.setVendorListVersion(IntValue(it.toInt()))
        }

        val encodeLayer = try {
            // Version n picks index n - 1, so version 0 or 3 falls outside the two-entry list and
            // is reported as an invalid version.
            LayerFactory.layers[tcModel.version - 1]
        } catch (e: Throwable) {
            throw TcfEncodingException("Invalid version ${tcModel.version}")
        }

        return encodeLayer(tcModel, gvl)
    }
}

/**
 * The encoding layer of each TC string version (index version - 1). Version 1 strings are not
 * written. Version 2 checks every consented vendor against the vendor list and the publisher
 * restrictions (VendorPurposeUpdater), for consent ("purposes") and for legitimate interest
 * ("legIntPurposes"); purpose 1 never carries legitimate interest.
 */
object LayerFactory {
    @JvmField
    val layers: List<(TcModel, Gvl) -> TcModel> = listOf(
        { _, _ -> throw TcfEncodingException("Version 1 TC strings are not written") },
        { tcModel, gvl ->
            val restrictions = RestrictionLookup { vendorId ->
                tcModel.publisherRestrictions.getRestrictions(vendorId).mapNotNull { r ->
                    r.purposeId?.let { ConsentRecord(it, RestrictionType.fromCode(r.type.code)) }
                }
            }
            tcModel.purposeLegitimateInterests.unset(1)
            val consents = VendorPurposeUpdater(gvl, tcModel.vendorConsents, "purposes", restrictions, tcModel)
            // Loops over a copy of the ids because the updater may unset ids in this same set.
            tcModel.vendorConsents.ids.toList().forEach { consents(true, it) }
            val interests = VendorPurposeUpdater(gvl, tcModel.vendorLegitimateInterests, "legIntPurposes", restrictions, tcModel)
            tcModel.vendorLegitimateInterests.ids.toList().forEach { interests(true, it) }
            tcModel
        },
    )
}
