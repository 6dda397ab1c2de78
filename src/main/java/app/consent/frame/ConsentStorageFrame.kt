package app.consent.frame

import app.consent.footer.FooterSettings
import app.consent.ui.SecondLayerView
import app.theme.UCThemeData
import com.google.firebase.messaging.w_2
import com.usercentrics.sdk.ButtonLayout

/**
 * What the second layer's footer is built from: its settings, whether the branding shows, the
 * buttons' layout (null: the default), their labels, the theme and the view model the buttons act on.
 */
class ConsentStorageFrame(
    val footer: FooterSettings,
    val showBranding: Boolean,
    val buttonLayout: ButtonLayout?,
    val buttonLabels: w_2,
    val theme: UCThemeData,
    val viewModel: SecondLayerView,
)
