/*
 * Looks up a part of a UCButton on each call: index 0 gives its background image, any other index
 * its text view.
 */
package com.usercentrics.sdk.ui.components

import com.usercentrics.sdk.ui.R

class ButtonViewProvider(private val button: UCButton, private val viewIndex: Int) : () -> Any? {
  override fun invoke(): Any? = when (viewIndex) {
    0 -> button.findViewById<UCImageView>(R.id.ucButtonBackground)
    else -> button.findViewById<UCTextView>(R.id.ucButtonText)
  }
}
