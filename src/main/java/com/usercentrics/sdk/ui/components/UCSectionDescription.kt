/*
 * A UCTextView padded with the card horizontal margin at start and end and the card vertical
 * margin on top, with no bottom padding; toInt drops any fractional pixels.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import com.usercentrics.sdk.ui.R

class UCSectionDescription @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : UCTextView(context, attrs) {
  init {
    val horizontalPad = context.resources.getDimension(R.dimen.ucCardHorizontalMargin).toInt()
    setPaddingRelative(
      horizontalPad,
      context.resources.getDimension(R.dimen.ucCardVerticalMargin).toInt(),
      horizontalPad,
      0
    )
  }
}
