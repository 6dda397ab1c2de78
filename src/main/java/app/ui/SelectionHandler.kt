package app.ui

import events.FallbackEventLogger as SerializerCollector
import shared.ConsentSingletons
import consent2.LinkEventType
import coordinator.LanguageCoordinator
import firstlayer.DiscardingCallback
import firstlayer.FirstLayerController
import language.SelectionEvent

/**
 * First-layer selection-changed callback. Variant 0 stores the CCPA toggle state and fires the
 * matching analytics event; variant 1 changes the language; the default variant calls
 * onLanguageChanged.
 */
class SelectionHandler(
  val viewModel: FirstLayerController,
  val variant: Int,
) : Function1<Any?, Unit> {

  override fun invoke(value: Any?) {
    when (variant) {
      0 -> {
        val customized = (value as Boolean).also { viewModel.isCustomizedFlag = it }
        // The flag is stored before the event is tracked. When no analytics instance is set, a
        // SerializerCollector(18) receives the event.
        val event = if (customized) LinkEventType.CCPA_TOGGLES_ON else LinkEventType.CCPA_TOGGLES_OFF
        (ConsentSingletons.analytics ?: SerializerCollector(18)).track(event)
      }
      // The result comes back through variant 2, which falls into the default branch and calls
      // onLanguageChanged.
      1 -> {
        (viewModel.dependencies.service as LanguageCoordinator).changeLanguage(
          value as String,
          SelectionHandler(viewModel, 2),
          DiscardingCallback,
        )
      }
      else -> {
        // The cast only checks the type; the event's content is not read.
        value as SelectionEvent
        viewModel.onLanguageChanged.invoke()
      }
    }
  }
}
