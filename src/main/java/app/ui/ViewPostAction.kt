package app.ui

import com.android.billingclient.api.l0_2
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.secondLayer.component.header.UCSecondLayerHeader

/**
 * Runnable posted to a [UCImageView]. Variant 1 passes the view to
 * UCSecondLayerHeader.l; the other variants pass it to l0_2.d.
 */
class ViewPostAction(
  val view: UCImageView,
  val variant: Int,
) : Runnable {

  /**
   * Any variant other than 1, including unknown ones, falls back to l0_2.d instead of failing.
   */
  override fun run() {
    when (variant) {
      0 -> l0_2.d(view)
      1 -> UCSecondLayerHeader.l(view)
      else -> l0_2.d(view)
    }
  }
}
