package app.footer

import app.config3.SensorConfig
import app.consent3.UiSettings
import app.model.SecondLayerPresenter
import com.usercentrics.sdk.ui.components.e
import io.sentry.hints.i_2

/**
 * The second layer's footer as shown (the twin of app.consent.ui.FooterState, which is not in the
 * build): its buttons with their labels, side by side when [inRow] (landscape or a large screen),
 * and a click hands the button to the presenter.
 */
internal class FooterViewModel(
    val settings: UiSettings,
    val inRow: Boolean,
    val hints: i_2,
    val theme: SensorConfig,
    val presenter: SecondLayerPresenter,
) {
    /** The buttons in their order, with their labels. */
    val buttons: List<Pair<e, String>>
        get() = listOfNotNull(
            if (settings.showDenyAll) e.DENY_ALL to settings.denyAllLabel else null,
            e.SAVE to settings.saveLabel,
            e.ACCEPT_ALL to settings.acceptAllLabel,
        )

    fun onClick(button: e) {
        presenter.handleButtonAction(button)
    }
}
