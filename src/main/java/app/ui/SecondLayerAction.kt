package app.ui

import com.usercentrics.sdk.ui.components.d_2
import firstlayer.FirstLayerController

/**
 * Callback that passes the component's button type to the view model.
 * Both variants do the same.
 */
class SecondLayerAction(
  val viewModel: FirstLayerController,
  val component: d_2,
  val variant: Int,
) : () -> Unit {

  /**
   * Reads g from the component on every click rather than once at construction, so the current
   * value is what gets passed.
   */
  override fun invoke() {
    when (variant) {
      0 -> {
        val action = component.g
        viewModel.handleButtonAction(action)
      }
      else -> {
        val action = component.g
        viewModel.handleButtonAction(action)
      }
    }
  }
}
