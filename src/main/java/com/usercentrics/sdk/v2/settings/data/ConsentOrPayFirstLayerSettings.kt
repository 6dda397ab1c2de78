/*
 * Serializable holder for the first-layer texts of a consent-or-pay screen, covering title,
 * banners, pricing and subscriber login.
 */
package com.usercentrics.sdk.v2.settings.data

import kotlinx.serialization.Serializable

/**
 * Every text defaults to null, so input missing any key still decodes.
 */
@Serializable
public data class ConsentOrPayFirstLayerSettings(
    val headerTitle: String? = null,
    val optinBannerTitle: String? = null,
    val optinBannerMessage: String? = null,
    val rejectAndSubscribeTitle: String? = null,
    val rejectAndSubscribeBannerMessage: String? = null,
    val pricingText: String? = null,
    val subscriberLoginMessage: String? = null,
    val subscriberLoginHyperlinkText: String? = null,
)
