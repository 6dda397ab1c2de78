package com.usercentrics.sdk.v2.settings.data

/**
 * The TCF part of the settings (UsercentricsSettings.t). Holds only the members the callers read so
 * far: y hides the vendor count on the consent layer, A shows the item details (switches), U gives
 * each layer entry a description block.
 */
class TCF2Settings(
    val y: Boolean,
    val A: Boolean,
    val U: Boolean,
    /** Consent-or-pay (its a: enabled). */
    val l0: ConsentOrPaySettings? = null,
    /** Resurface the banner when a stored vendor's declared purposes changed. */
    @get:JvmName("getResurfaceOnPurposeChange")
    val Y: Boolean = false,
    /** Resurface the banner when the vendor list gained a vendor. */
    val Z: Boolean = false,
    /** Resurface the banner this many months after the last consent (null: never). */
    val X: Int? = null,
    /** The additional-consent (ATP) providers the settings list. */
    val h0: List<Int>? = null,
    /** Resurface the banner when the ATP providers changed (null counts as true). */
    val i0: Boolean? = null,
    /** The CMP's id and version (IABTCF_CmpSdkID / IABTCF_CmpSdkVersion). */
    val G: Int = 0,
    val H: Int = 0,
    /** The publisher's country (two letters). */
    val O: String = "AA",
    /** Purpose one treatment: purpose 1 is not asked for. */
    val P: Boolean = false,
    /** The vendor ids the settings chose from the vendor list. */
    val Q: List<Int> = emptyList(),
    /** GDPR applies only in the EU: outside it no consent is required. */
    val R: Boolean = false,
    /** The selected stack ids. */
    val S: List<Int> = emptyList(),
    /** The scope: global or this service only. */
    val T: app.settings.SettingsContainerType = app.settings.SettingsContainerType.SERVICE,
    /** The vendor ids that transfer data outside the EU. */
    val K: List<Int> = emptyList(),
    /** The special feature ids the publisher disabled. */
    val disabledSpecialFeatures: List<Int> = emptyList(),
    /** Whether the layers show the consent and legitimate-interest toggles. */
    val showToggles: Boolean = true,
    /** The publisher's changes to the vendors' purposes. */
    val f0: TCF2ChangedPurposes? = null,
    /** The special features' flexibility entries. */
    val n0: List<TCF2PurposeFlexibility>? = null,
    /** The second layer's TCF labels: o consent, p legitimate interest (the two toggles' rows). */
    @get:JvmName("getConsentLabel")
    val o: String = "",
    @get:JvmName("getLegitimateInterestLabel")
    val p: String = "",
    /**
     * The vendor details' section titles: l purposes, B data categories, C retention period,
     * k legitimate-interest purposes, n special purposes, j features, m special features.
     */
    val l: String = "",
    val B: String = "",
    val C: String = "",
    @get:JvmName("getLegitimateInterestPurposesLabel")
    val k: String = "",
    val n: String = "",
    val j: String = "",
    val m: String = "",
    /** Hides the legal-basis rows of the TCF section. */
    val z_3: Boolean = false,
) {
    /** Whether the toggles are shown (the TCF controller reads it under this name). */
    fun a(): Boolean = showToggles
}
