/*
 * Gives a view group fresh RecyclerView layout params that fill the parent's width and wrap
 * content height, with equal start and end margins and a top margin.
 */
package app.analytics2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

object MarginUtils {
  @JvmStatic
  fun applyMargins(viewGroup: ViewGroup, horizontalMargin: Int, verticalMargin: Int, hasVerticalMargins: Boolean) {
    val screenWidth = -1

    val specW = RecyclerView.LayoutParams(screenWidth, -2)
    specW.marginStart = horizontalMargin
    specW.marginEnd = horizontalMargin
    specW.topMargin = verticalMargin
    // The bottom margin is zero unless hasVerticalMargins is set.
    specW.bottomMargin = if (hasVerticalMargins) verticalMargin else 0
    viewGroup.setLayoutParams(specW)
  }
}
