package app.consent.ui

import app.consent.frame.ConsentStorageFrame
import app.consent.legal.ConsentStorageRecord

/**
 * Hands what the view model built to its layout. Kind 0 (the only one the banner uses) shows it
 * on [layout].
 */
class SecondLayerCallback(
    private val layout: SecondLayerLayout,
    private val kind: Int,
) : ButtonAction {
    override fun update(layer: BannerDialog, header: ConsentStorageRecord, footer: ConsentStorageFrame) {
        when (kind) {
            0 -> layout.show(layer, header, footer)
        }
    }
}
