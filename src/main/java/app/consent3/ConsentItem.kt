package app.consent3

import app.consent2.StackConsent
import app.consent2.VendorConsent
import consent2.PurposeProps
import consent2.SpecialFeatureProps

/**
 * Each secondary constructor maps one consent2 source onto the same fields, and idKey always comes
 * from ServicesIdStrategyHolder. isRestricted is true only when the source flag is set and
 * allowRestricted is false. details is a KeyStatus(false, consent) only when withDetails is true
 * (for purposes, also purpose.h), otherwise null. Only purposes carry retentionDays. Special
 * features and stacks have legitimateInterest false. Vendors get an empty description and
 * empty sub-item lists. Only stacks take extraItems.
 */
class ConsentItem(
    val idKey: String,
    val numericId: Int,
    val name: String,
    val sourceFlag: Boolean,
    val consentGiven: Boolean,
    val legitimateInterest: Boolean,
    val details: KeyStatus?,
    val description: String,
    val subItems: List<Any>,
    val isFlexible: Boolean,
    val isRestricted: Boolean,
    val extraItems: ArrayList<NamedContent>?,
    val retentionDays: Int?
) {

    // Constructor for purpose consent
    constructor(purposeConsent: PurposeProps, withDetails: Boolean, allowRestricted: Boolean) : this(
        purposeConsent.purpose.let { ServicesIdStrategyHolder.Companion.id(it) },
        purposeConsent.purpose.c,
        purposeConsent.purpose.d,
        purposeConsent.purpose.f,
        purposeConsent.checked,
        purposeConsent.legitimateInterestChecked,
        if (withDetails && purposeConsent.purpose.h) KeyStatus(false, purposeConsent.checked) else null,
        purposeConsent.purpose.a,
        purposeConsent.purpose.b,
        purposeConsent.purpose.h,
        purposeConsent.purpose.i && !allowRestricted,
        null,
        purposeConsent.purpose.k
    )

    // Constructor for special feature consent
    constructor(specialFeatureConsent: SpecialFeatureProps, withDetails: Boolean) : this(
        specialFeatureConsent.specialFeature.let { ServicesIdStrategyHolder.Companion.id(it) },
        specialFeatureConsent.specialFeature.c,
        specialFeatureConsent.specialFeature.d,
        specialFeatureConsent.specialFeature.f,
        specialFeatureConsent.checked,
        false,
        if (withDetails) KeyStatus(false, specialFeatureConsent.checked) else null,
        specialFeatureConsent.specialFeature.a,
        specialFeatureConsent.specialFeature.b,
        false,
        false,
        null,
        null
    )

    // Constructor for stack consent
    constructor(stackConsent: StackConsent, withDetails: Boolean, extraItems: ArrayList<NamedContent>) : this(
        stackConsent.stack.let { ServicesIdStrategyHolder.Companion.id(it) },
        stackConsent.stack.b,
        stackConsent.stack.c,
        false,
        stackConsent.consent,
        false,
        if (withDetails) KeyStatus(false, stackConsent.consent) else null,
        stackConsent.stack.a,
        emptyList(),
        false,
        false,
        extraItems,
        null
    )

    // Constructor for vendor consent
    constructor(vendorConsent: VendorConsent, allowRestricted: Boolean) : this(
        vendorConsent.vendor.let { ServicesIdStrategyHolder.Companion.id(it) },
        vendorConsent.vendor.d,
        vendorConsent.vendor.g,
        false,
        vendorConsent.consented,
        vendorConsent.legitimateInterest,
        null,
        "",
        emptyList(),
        vendorConsent.vendor.m,
        vendorConsent.vendor.n && !allowRestricted,
        null,
        null
    )

    /**
     * The names the TCF section reads: isFlexible is whether the consent toggle shows (the source's
     * "show consent toggle"), isRestricted whether the legitimate-interest toggle shows.
     */
    val showConsentToggle: Boolean get() = isFlexible

    val showLegitimateInterestToggle: Boolean get() = isRestricted

    val consent: Boolean get() = consentGiven
}
