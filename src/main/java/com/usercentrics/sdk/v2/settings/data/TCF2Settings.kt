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
)
