package com.usercentrics.sdk.v2.settings.data

/**
 * The consent settings of one settings id and version. Holds only the members the callers read so
 * far: a the labels, d the language the settings are in.
 */
class UsercentricsSettings(
    val a: UsercentricsLabels,
    val d: String,
    /** The TCF settings; null when the settings have no TCF part. */
    val t: TCF2Settings? = null,
)
