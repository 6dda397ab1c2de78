/*
 * Builds first-layer banner controls and appends them to a LinearLayoutCompat: a close icon, and a
 * back row holding a label and an arrow. Each control loads its icon and tints it with the palette
 * icon colour when one is set. Each also uses the theme's selectable background for touch
 * feedback, gets a DenyAllClickListener, posts a deferred action on itself and is added with END
 * gravity. The two controls differ only in the listener variant they pass (1 for the close icon, 0
 * for the back row), and both variants report the same DENY_ALL_LINK action.
 */
package app.ui

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView
import app.util.dpToPx
import uikit.DrawableLoader
import app.theme.UCThemeData
import firstlayer.FirstLayerController
import app.util2.ViewUtils2

/** Adds the tinted close button at the end of this layout. */
fun LinearLayoutCompat.addCloseButton(
  theme: UCThemeData,
  viewModel: FirstLayerController,
) {
  // When the loader returns null, the tint block is skipped and the image view is given no
  // drawable.
  val closeDrawable = DrawableLoader.load(context, R.drawable.uc_ic_close)
    ?.apply {
      theme.colorPalette.iconColor?.let { color ->
        setColorFilter(PorterDuffColorFilter(color.toInt(), PorterDuff.Mode.SRC_IN))
      }
    }

  viewModel.resolveLayer()
  UCImageView(context).apply {
    // Adds 13dp on every side around the icon, which enlarges the touch area beyond the glyph
    // itself.
    val padding = context.dpToPx(13)
    setPaddingRelative(padding, padding, padding, padding)
    setOnClickListener(DenyAllClickListener(viewModel, 1))
    setImageDrawable(closeDrawable)
    val typedValue = TypedValue()
    // Resolving with resolveRefs set to true puts the borderless ripple's drawable id into
    // resourceId, which the next line applies as the background.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)
    setBackgroundResource(typedValue.resourceId)
    isFocusable = true
    ViewUtils2.setLocalizedDescription(this, viewModel.ariaLabels.closeLabel)

    // ViewPostAction variant 0 hands this view to l0_2.d once the view's message queue reaches it,
    // not during this call.
    post(ViewPostAction(this, 0))

    val params = LinearLayoutCompat.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply {
      gravity = Gravity.END
      marginStart = 0
      // Keeps the icon 4dp from the end edge and leaves no start margin.
      marginEnd = this@addCloseButton.context.dpToPx(4)
    }
    // Appends the configured icon as the last child of the receiving layout.
    addView(this, params)
  }
}

/** Adds the clickable back row (label and arrow) at the end of this layout. */
fun LinearLayoutCompat.addBackRow(
  theme: UCThemeData,
  viewModel: FirstLayerController,
) {
  // Builds a horizontal row that is later added to the receiving layout as one clickable unit.
  LinearLayoutCompat(context, null).apply {
    orientation = LinearLayoutCompat.HORIZONTAL
    val typedValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    setBackgroundResource(typedValue.resourceId)
    // Applies the same inner-padding dimension to all four sides of the row.
    val p = resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
    setPaddingRelative(p, p, p, p)
    setOnClickListener(DenyAllClickListener(viewModel, 0))
    isFocusable = true
    // DeferredAction variant 0 passes this row to l0_2.d after posting.
    post(DeferredAction(this, 0))

    val label = UCTextView(context).apply {
      text = viewModel.layerSettings.headerSettings.backLabel
      UCTextView.i(this, theme, false, 14)
      // Drops the font's extra top and bottom padding so the label lines up with the arrow beside
      // it.
      setIncludeFontPadding(false)
    }

    viewModel.resolveLayer()
    viewModel.resolveLayer()
    viewModel.resolveLayer()
    addView(
      label,
      LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    )

    val arrow = DrawableLoader.load(context, R.drawable.uc_ic_arrow_back)
      ?.apply {
        theme.colorPalette.iconColor?.let { color ->
          setColorFilter(PorterDuffColorFilter(color.toInt(), PorterDuff.Mode.SRC_IN))
        }
      }

    viewModel.resolveLayer()
    UCImageView(context).apply {
      setImageDrawable(arrow)
      // Mirrors the arrow about its vertical axis (180 degrees) for left-to-right label locales
      // and leaves it as drawn for right-to-left ones; for example, an Arabic text locale yields
      // 0.
      rotationY = if (TextUtils.getLayoutDirectionFromLocale(label.textLocale) == View.LAYOUT_DIRECTION_RTL) 0f else 180f
      // Adds the arrow to the row, not to the outer layout, with MATCH_PARENT height so it spans
      // the row's height next to the label.
      addView(
        this,
        LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT),
      )
    }

    val rowParams = LinearLayoutCompat.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    ).apply { gravity = Gravity.END }

    // The qualified receiver is needed because a plain addView inside this apply block would
    // target the row itself.
    this@addBackRow.addView(this, rowParams)
  }
}
