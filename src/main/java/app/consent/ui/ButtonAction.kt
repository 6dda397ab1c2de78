package app.consent.ui

import app.consent.frame.ConsentStorageFrame
import app.consent.legal.ConsentStorageRecord

/** Receives the second layer as its view model built it: the tabs and cards, the header and the footer. */
interface ButtonAction {
    fun update(layer: BannerDialog, header: ConsentStorageRecord, footer: ConsentStorageFrame)
}
