/*
 * Holds the footer's inputs and derives two values lazily through FooterValueProvider. Computing
 * bannerState reads listItems, so it computes the list first.
 */
package app.consent.ui

import app.config3.SensorConfig
import app.consent3.KeyBundle
import app.model.SecondLayerPresenter
import io.sentry.hints.i_2

internal class FooterState(
    val config: KeyBundle,
    val enabled: Boolean,
    val hints: i_2,
    val settings: SensorConfig,
    val theme: SecondLayerPresenter
) {
    val bannerState: Any? by lazy(FooterValueProvider(this, 0))
    val listItems: Any? by lazy(FooterValueProvider(this, 1))
}
