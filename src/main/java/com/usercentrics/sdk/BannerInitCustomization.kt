package com.usercentrics.sdk

import kotlinx.serialization.Serializable

/**
 * Optional initialization-time customization options for the banner UI.
 * All values are optional; any left unset stay null.
 */
@Serializable
public data class BannerInitCustomization(
    // Container padding
    /** Padding at the top inside the banner container */
    val paddingTop: Int? = null,
    /** Padding at the bottom inside the banner container */
    val paddingBottom: Int? = null,
    /** Padding on the start side inside the banner container */
    val paddingStart: Int? = null,
    /** Padding on the end side inside the banner container */
    val paddingEnd: Int? = null,

    // Body text
    /** Line spacing multiplier for body text */
    val lineSpacingMultiplier: Float? = null,

    // Font sizes
    /** Font size for title */
    val titleFontSize: Int? = null,
    /** Font size for body text */
    val bodyFontSize: Int? = null,
    /** Font size for links */
    val linkFontSize: Int? = null,
    /** Whether title font should be bold */
    val titleFontBold: Boolean? = null,

    // Header padding
    /** Top padding of the header area */
    val headerPaddingTop: Int? = null,
    /** Side padding of the header area */
    val headerPaddingSides: Int? = null,
    /** Padding between header elements */
    val headerPaddingBetweenElements: Int? = null,

    // Button customization
    /** Border color of the buttons */
    val buttonBorderColor: String? = null,
    /** Border width of the buttons */
    val buttonBorderWidth: Int? = null,

    // List style
    /** Style of the purpose list */
    val purposeListStyle: PurposeListStyle? = null,

    // Extra init-time options
    /** Whether the header is sticky */
    val stickyHeader: Boolean? = null,
    /** Hide the language switcher */
    val hideLanguageSwitcher: Boolean? = null,
    /** Button height in DP */
    val buttonHeightDp: Int? = null,
    /** Button horizontal padding in DP */
    val buttonHorizontalPaddingDp: Int? = null,
    /** Spacing between buttons in DP */
    val buttonSpacingDp: Int? = null,
    /** Whether links should be underlined */
    val linkUnderline: Boolean? = null,
    /** Show the second-layer close button */
    val showSecondLayerCloseButton: Boolean? = null,
    /** Optional tab font size */
    val tabFontSize: Int? = null,
    /** Optional active tab color */
    val tabActiveColor: String? = null,
    /** Optional deny all button background color */
    val denyAllButtonBackground: String? = null,
    /** Optional accept all button background color */
    val acceptAllButtonBackground: String? = null,
    /** Optional link color */
    val linkColor: String? = null
)
