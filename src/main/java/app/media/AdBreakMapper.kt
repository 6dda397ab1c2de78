/*
 * Builds AdBreakData from a loosely typed map, reading each field by its property name through map
 * delegation.
 */
package app.media

import bb.AdBreakData
import bb.BreakExtras

class AdBreakMapper(
    private val values: Map<String, Any?>,
) {
    // Optional keys resolve to null instead of throwing
    private val transformedValues = values
        .withDefault { null }

    private val name: String? by transformedValues
    /**
     * Read from the raw map, so a missing breakId key throws NoSuchElementException when
     * toAdBreakData runs.
     */
    private val breakId: String by values
    private val breakType: String? by transformedValues
    private val podSize: Int? by transformedValues

    private val lazyExtras: BreakExtras? by lazy {
        breakType?.toBreakExtras()
    }

    fun toAdBreakData(): AdBreakData = AdBreakData(
        breakId,
        name,
        lazyExtras,
        podSize,
    )
}
