package common

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings

/** The base of a layer's state, built from the settings (LayerState keeps them itself). */
open class SettingsHolder(@Suppress("UNUSED_PARAMETER") settings: UsercentricsSettings)
