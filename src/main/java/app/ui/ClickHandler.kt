/*
 * Implements one View.OnClickListener whose variant number picks what a click does and how the
 * untyped target is cast. Variants cover: toggling a switch, running a lambda, picking a language
 * from a popup, footer and header actions, feedback-button handling, cancelling a toast-like
 * object and, by default, a named callback. Pairing a target with the wrong variant fails with a
 * ClassCastException on the first click.
 */
package app.ui

import android.view.View
import com.usercentrics.sdk.ui.PredefinedUIResponse
import com.usercentrics.sdk.ui.components.UCToggle
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader
import consent.UserInteraction
import consent2.UiSettings
import io.sentry.android.core.SentryUserFeedbackButton
import io.sentry.android.core.r1
import app.ui.languages.LanguagePickerPopup
import secondlayer.HeaderViewModelImpl
import util.ResponseWrapper

/**
 * Click listener shared by several views; [variant] selects the action performed on [target].
 */
class ClickHandler(
  val target: Any,
  val variant: Int,
) : View.OnClickListener {

  /**
   * Wraps a plain lambda as variant 1, so a click just invokes it.
   */
  constructor(action: () -> Unit) : this(action, 1)

  override fun onClick(view: View) {
    when (variant) {
      0 -> {
        val toggle = target as UCToggle
        toggle.toggle()
      }
      1 -> {
        val action = target as Function0<*>
        action.invoke()
      }
      2 -> {
        val popup = target as LanguagePickerPopup
        // Closes the popup before reading the choice; the language code comes from the clicked
        // view's tag, and a non-String or null tag selects nothing.
        popup.popupWindow.dismiss()
        val languageCode = view.tag as? String
        if (languageCode != null) {
          popup.tag?.invoke(languageCode)
        }
      }
      3 -> {
        val footer = target as UCSecondLayerFooter
        UCSecondLayerFooter.j(footer)
      }
      4 -> {
        val header = target as UCSecondLayerHeader
        // A header whose view model was never set fails here with the same exception a lateinit
        // property would raise.
        val headerViewModel = header.r0
          ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
        val coordinator = (headerViewModel as HeaderViewModelImpl).coordinator
        val settings = coordinator.settings
        // Sends a response marked NO_INTERACTION that carries the current consent list from the
        // coordinator's settings.
        val response = PredefinedUIResponse(
          UserInteraction.NO_INTERACTION,
          (settings.b as UiSettings).consents(),
          settings.a_3 as String,
        )
        coordinator.responseCallback.handle(ResponseWrapper.wrap(response))
      }
      5 -> {
        val button = target as SentryUserFeedbackButton
        // Shows the r1 dialog built from the button's context first, then forwards the click to
        // the button's own listener a when one is set.
        r1(button.context).show()
        button.a?.onClick(view)
      }
      6 -> {
        val toast = target as r1
        toast.cancel()
      }
      else -> {
        // Reached for every variant outside 0 to 6.
        val action = target as app.callbacks.NamedCallback
        (action.onClick as Function0<*>).invoke()
      }
    }
  }
}
