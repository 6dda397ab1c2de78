package app.ui

import android.view.View
import app.consent.settings.TypeAction
import firstlayer.FirstLayerController

/**
 * Click listener for the first-layer close button and back row; both variants
 * report a DENY_ALL_LINK action to the view model.
 */
class DenyAllClickListener(
  val viewModel: FirstLayerController,
  val variant: Int,
) : View.OnClickListener {

  /**
   * Variant 0 serves the back row and 1 the close button. Either way, closing the layer is
   * reported as denying all.
   */
  override fun onClick(view: View) {
    when (variant) {
      0 -> {
        viewModel.handleTypeAction(TypeAction.DENY_ALL_LINK)
      }
      else -> {
        viewModel.handleTypeAction(TypeAction.DENY_ALL_LINK)
      }
    }
  }
}
