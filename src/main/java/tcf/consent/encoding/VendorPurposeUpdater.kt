package tcf.consent.encoding

import app.tcf.model.Gvl
import app.tcf.model.TcModel
import model.IndexedBooleanFunction
import model.RestrictionLookup
import model.RestrictionType

class VendorPurposeUpdater(
    private val gvl: Gvl,
    private val callback: IndexedBooleanFunction,
    private val purposeType: String,
    private val restrictions: RestrictionLookup,
    private val tcModel: TcModel
) : (Boolean, Int) -> Unit {
    /**
     * Only consented vendors are checked; a false consent leaves the callback untouched for that
     * vendor.
     */
    override fun invoke(consent: Boolean, vendorId: Int) {
        if (!consent) {
            return
        }

        // Throws if the GVL has no vendors map; a vendor missing from it is unset.
        val vendor = gvl.vendors!![vendorId.toString()]
        if (vendor == null) {
            callback.unset(vendorId)
            return
        }

        val flexiblePurposes = vendor.c
        val specialFeatureOptIns = vendor.d
        val legIntPurposes = vendor.b
        val vendorPurposes = vendor.a

        // Any non-blank h counts as expired, and the vendor is unset.
        val isExpired = !vendor.h.isNullOrBlank()

        if (isExpired) {
            callback.unset(vendorId)
            return
        }

        // For legInt, a vendor with no legInt purposes but some special feature opt-ins is set,
        // whether or not it has consent purposes.
        if (purposeType == "legIntPurposes" &&
            vendorPurposes.isEmpty() &&
            legIntPurposes.isEmpty() &&
            specialFeatureOptIns.isNotEmpty()
        ) {
            callback.set(vendorId)
            return
        }

        if (purposeType == "legIntPurposes" &&
            vendorPurposes.isNotEmpty() &&
            legIntPurposes.isEmpty() &&
            specialFeatureOptIns.isNotEmpty()
        ) {
            callback.set(vendorId)
            return
        }

        // Past the two cases above, this updater only ever unsets; a vendor that passes every
        // check keeps its current state.
        val restrictions = this.restrictions.getRestrictions(vendorId)

        if (purposeType == "legIntPurposes") {
            // handle the logic for vendors that disclosed legInt purposes
            var remainingPurposes = legIntPurposes.toMutableList()
            var extraRequireConsentPurposes = vendorPurposes.toMutableList()
            // Restrictions apply in list order. REQUIRE_CONSENT and REQUIRE_LI move a purpose to
            // the other list only when it is flexible.
            restrictions.forEach { restriction ->
                when (restriction.restrictionType) {
                    RestrictionType.UNALLOWED -> {
                        // the restricted purpose is dropped from the vendor's disclosed legInt and consent purposes
                        remainingPurposes =
                            remainingPurposes.filter { purposeId -> purposeId != restriction.purposeId }.toMutableList()
                        extraRequireConsentPurposes =
                            extraRequireConsentPurposes.filter { purposeId -> purposeId != restriction.purposeId }.toMutableList()
                    }
                    RestrictionType.REQUIRE_CONSENT -> {
                        // when the consent restrictionType is found we should not send this disclosed legInt purposeId
                        // We only add this disclosedLegInt purposeId to the purposes array if it's declared as a flexiblePurpose
                        remainingPurposes = remainingPurposes.filter { purposeId ->
                            if (purposeId != restriction.purposeId) {
                                true
                            } else {
                                if (flexiblePurposes.contains(purposeId)) {
                                    extraRequireConsentPurposes.add(purposeId)
                                }
                                false
                            }
                        }.toMutableList()
                    }
                    RestrictionType.REQUIRE_LI -> {
                        // when the legInt restrictionType is found we should not send this disclosed consent purposeId
                        // in the vendor's purposes array
                        // We only add this disclosedConsent purposeId to the legInt array if it's declared as a flexiblePurpose
                        extraRequireConsentPurposes = extraRequireConsentPurposes.filter { purposeId ->
                            if (purposeId != restriction.purposeId) {
                                true
                            } else {
                                if (flexiblePurposes.contains(purposeId)) {
                                    remainingPurposes.add(purposeId)
                                }
                                false
                            }
                        }.toMutableList()
                    }
                }
            }
            // There are no legInt purposes consent to send - so exit
            if (extraRequireConsentPurposes.isEmpty() &&
                remainingPurposes.isEmpty() &&
                specialFeatureOptIns.isNotEmpty()
            ) {
                return
            }

            // With no legInt purpose left after restrictions, the vendor is unset.
            if (remainingPurposes.isEmpty()) {
                callback.unset(vendorId)
                return
            }
        }

        // Any other purpose type gives -1, so the zero-disclosure check below is skipped.
        val disclosedPurposes = if (purposeType == "purposes") {
            vendorPurposes.size
        } else if (purposeType == "legIntPurposes") {
            legIntPurposes.size
        } else {
            -1
        }

        // if no purposes of this type are disclosed by the vendor:
        // - when the tcModel is not service specific, or it is but the vendor has no flexible purposes, unset the vendor
        // - otherwise unset it unless a restriction requires this purpose type
        if (disclosedPurposes == 0) {
            if (tcModel.isServiceSpecific && flexiblePurposes.isEmpty()) {
                callback.unset(vendorId)
                return
            }
            if (!tcModel.isServiceSpecific) {
                callback.unset(vendorId)
                return
            }
            var foundCompatibleRestriction = false
            restrictions.forEach { restriction ->
                if ((
                        restriction.restrictionType == RestrictionType.REQUIRE_CONSENT &&
                            purposeType == "purposes"
                        ) ||
                    (
                        restriction.restrictionType == RestrictionType.REQUIRE_LI &&
                            purposeType == "legIntPurposes"
                        )
                ) {
                    foundCompatibleRestriction = true
                    // This only leaves the lambda for this element; later restrictions are still
                    // visited, but the flag stays true.
                    return@forEach
                }
            }
            if (!foundCompatibleRestriction) {
                callback.unset(vendorId)
            }
        }
    }
}
