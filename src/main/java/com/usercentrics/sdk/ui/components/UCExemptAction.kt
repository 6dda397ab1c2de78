/*
 * A boxed row with a title, a description and one button that opts all exempted services in or
 * out. init inflates the layout into this view, and bind copies the model's opted-in state and
 * wires the button. applyTheme styles the background and text. optedIn is the only state: it
 * drives the button label and flips on each click.
 */
package com.usercentrics.sdk.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.usercentrics.sdk.PurposeListStyle
import com.usercentrics.sdk.ui.R
import drawables.BackgroundDrawables
import app.ui.model.ExemptModel
import app.theme.UCThemeData

class UCExemptAction @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object

  /**
   * Resolved on first use, which must come after init has inflated the layout.
   */
  private val ucExemptActionTitle: UCTextView by lazy { findViewById<UCTextView>(R.id.ucExemptActionTitle) }
  private val ucExemptActionDescription: UCTextView by lazy { findViewById<UCTextView>(R.id.ucExemptDescription) }
  private val ucExemptActionButton: UCButton by lazy { findViewById<UCButton>(R.id.ucActionButton) }

  private var optedIn: Boolean = false

  init {
    LayoutInflater.from(context).inflate(R.layout.uc_exempt_action, this)
  }

  /**
   * Calling bind again replaces the click listener, so only the latest model's onToggle is
   * notified.
   */
  fun bind(model: ExemptModel) {
    ucExemptActionTitle.text = "Allow exempted services"
    ucExemptActionDescription.text = model.text
    optedIn = model.optedIn
    updateButtonText()
    ucExemptActionButton.setOnClickListener {
      // State flips before the label and the callback, so a false state becomes true, the button
      // reads Opt out all, and onToggle receives true.
      optedIn = !optedIn
      updateButtonText()
      model.onToggle(optedIn)
    }
  }

  /** [applyTheme] under the name the exempt row's holder uses. */
  fun k(theme: UCThemeData) = applyTheme(theme)

  fun applyTheme(theme: UCThemeData) {
    val colorPalette = theme.colorPalette
    background = BackgroundDrawables.create(colorPalette, context, PurposeListStyle.BOXED)
    ucExemptActionTitle.styleText(theme, 12)
    ucExemptActionDescription.styleText(theme, 14)
  }

  /** The opted-in state under the name the exempt row's click handler uses. */
  var i0: Boolean
    get() = optedIn
    set(value) {
      // Setting this leaves the button text stale until l or updateButtonText runs.
      optedIn = value
    }

  /** [updateButtonText] under the name the exempt row's click handler uses. */
  fun l() = updateButtonText()

  fun updateButtonText() {
    ucExemptActionButton.text = if (optedIn) "Opt out all" else "Opt in all"
  }
}
