package com.usercentrics.sdk.ui.components

import app.model.SwitchSettings

/**
 * A switch as the second layer shows it (a shrunk name): its settings and its current state.
 * [onChange] is told when the user flips it.
 */
class u_2(val settings: SwitchSettings, state: Boolean) {
    var checked: Boolean = state
        private set
    var onChange: ((Boolean) -> Unit)? = null

    val enabled: Boolean get() = !settings.disabled

    fun set(value: Boolean) {
        if (!enabled || value == checked) return
        checked = value
        settings.currentValue = value
        onChange?.invoke(value)
    }
}
