/*
 * Builds AdData from a loosely typed map, reading each field by its property name through map
 * delegation.
 */
package app.media

import bb.AdData

class AdMapper(
    private val values: Map<String, Any?>,
) {
    // Optional keys resolve to null instead of throwing
    private val transformedValues = values
        .withDefault { null }

    private val name: String? by transformedValues
    /**
     * Only adId is required: it is read from the raw map, so a missing key throws
     * NoSuchElementException in toAd.
     */
    private val adId: String by values
    private val creativeId: String? by transformedValues
    private val podPosition: Int? by transformedValues
    private val duration: Double? by transformedValues
    private val skippable: Boolean? by transformedValues

    fun toAd(): AdData = AdData(
        adId,
        name,
        creativeId,
        podPosition,
        duration,
        skippable,
    )
}
