package app.consent.legal

import app.consent.header.HeaderSettings
import app.consent.ui.SecondLayerView
import com.usercentrics.sdk.LegalLinksSettings

/** What the second layer's header is built from: its settings, where legal links show, and the view model it acts on. */
class ConsentStorageRecord(
    val behavior: HeaderSettings,
    val data: LegalLinksSettings,
    val factory: SecondLayerView,
)
