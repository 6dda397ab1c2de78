package com.usercentrics.sdk.ui.components

import app.consent.settings.SwitchSettingsUI
import app.consent.toggle.ToggleState

/**
 * A switch as a card shows it (a shrunk name): its settings (label, disabled), the state it
 * shows and sets (null: a plain switch of its own) and, for a service's row, the service's id.
 */
class w_2(
    val settings: SwitchSettingsUI,
    val state: ToggleState?,
    val id: String? = null,
)
