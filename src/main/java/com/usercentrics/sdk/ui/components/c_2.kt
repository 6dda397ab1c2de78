package com.usercentrics.sdk.ui.components

import app.config3.SensorConfig
import io.sentry.hints.i_2

/**
 * The second-layer footer as copy B lays it out (app.consent.ui.FooterState.bannerState): whether
 * the opt-out switch shows, the button rows in their order, the theme and the layout hints.
 */
class c_2(
    val showOptOutToggle: Boolean,
    val buttonRows: List<*>,
    val theme: SensorConfig,
    val hints: i_2,
) {
    companion object {
        @JvmStatic
        fun a(showOptOutToggle: Boolean, buttonRows: List<*>, theme: SensorConfig, hints: i_2): c_2 =
            c_2(showOptOutToggle, buttonRows, theme, hints)
    }
}
