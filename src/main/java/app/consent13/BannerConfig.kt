/*
 * Holds a banner's layer and hidden flag, and fixes LEFT as the default alignment.
 */
package app.consent13

import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import app.banner.Alignment
import layer.Layer

class BannerConfig(settings: UsercentricsSettings, val layer: Layer, val hideBanner: Boolean) {
    companion object {
        val DEFAULT_ALIGNMENT: Alignment = Alignment.LEFT
    }
}
