package com.sellerex.id.scid_plugin.mobile_scanner.objects

/**
 * What a started scanner reports to Flutter: the preview size as Flutter should lay it out (sides
 * already swapped for a rotated sensor), the display rotation and the preview's texture id.
 */
data class FenreNoStartParameters(
    val width: Double,
    val height: Double,
    val rotation: Int,
    val id: Long
)
