/*
 * Builds the cards of a consent-or-pay screen and fixes text alignment for right-to-left layouts.
 * addConsentOrPayCard turns optional card text and one button into a rounded, padded card that it
 * appends to a container. Under a Subscribe button it also adds a subscriber login row when the
 * controller's links include one. mirrorGravities walks a finished view tree and changes only the
 * views present when it is called, so callers run it after every view has been added.
 */
package firstlayer

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat

import app.consent.settings.PredefinedUILinkType
import app.theme.UCThemeData
import app.util2.ViewUtils2

import app.ui.LinksBuilder
import app.ui.SecondLayerAction

import com.usercentrics.sdk.ui.components.UCButton
import com.usercentrics.sdk.ui.components.UCTextView
import com.usercentrics.sdk.ui.components.d_2
import com.usercentrics.sdk.ui.components.g_2

import app.util.HmacUtil

internal object UCConsentOrPayBuilder {

    /**
     * Adds a consent option card (title/description/price + button) to the layout.
     */
    fun addConsentOrPayCard(
        container: LinearLayoutCompat,
        theme: UCThemeData,
        viewModel: FirstLayerController,
        cardText: UCConsentOrPayCardText?,
        button: d_2?,
    ) {
        // A null button means nothing is added at all, not even the card text, so a card never
        // appears without its action.
        if (button != null) {
            val px = container.resources.getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerInnerPadding)
            val vMargin = container.resources.getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucConsentOrPayElementSpacing)
            // Integer half of the inner padding, used as the gap below each text line and above
            // the login row; a 15 px padding gives 7 px.
            val innerSpacing = px / 2

            // Children go in a fixed order: title, message, price, button, then the optional login
            // row. Each text view is added only when its text is non-null.
            LinearLayoutCompat(container.context).apply {
                orientation = LinearLayoutCompat.VERTICAL
                setPadding(px, px, px, px)
                // Light gray fill with 12 dp corners, converted to pixels for the display density.
                background = GradientDrawable().apply {
                    setColor(Color.parseColor("#F2F2F2"))
                    cornerRadius = HmacUtil.dpToPxFloat(12f, context)
                }
                cardText?.title?.let { t ->
                    UCTextView(container.context).apply {
                        text = t
                        k(theme)
                        setPadding(0, 0, 0, innerSpacing)
                    }.also(this::addView)
                }
                cardText?.message?.let { t ->
                    UCTextView(container.context).apply {
                        text = t
                        UCTextView.h(this, theme, 14)
                        setPadding(0, 0, 0, innerSpacing)
                    }.also(this::addView)
                }
                cardText?.price?.let { t ->
                    UCTextView(container.context).apply {
                        text = t
                        UCTextView.h(this, theme, 14)
                        // Only the price sets a horizontal gravity here.
                        gravity = android.view.Gravity.CENTER_HORIZONTAL
                        setPadding(0, 0, 0, innerSpacing)
                    }.also(this::addView)
                }

                UCButton(container.context).apply {
                    k(button, SecondLayerAction(viewModel, button, 1))
                    // Falls back to 48 dp when the theme sets no button height, then converts to
                    // pixels.
                    minimumHeight = HmacUtil.dpToPx(context, theme.buttonHeightDp ?: 48)
                }.also {
                    addView(it, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }.also { card ->
                // Subscribe login link (only under Subscribe button)
                val subscribeLoginLink = if (button.g == g_2.SUBSCRIBE) {
                    // Takes the first link of type SUBSCRIBER_LOGIN. A null links value or no
                    // match leaves the row out, and other button types never get it.
                    viewModel.links.value?.find { it.linkType == PredefinedUILinkType.SUBSCRIBER_LOGIN }
                } else null
                if (subscribeLoginLink != null) {
                    FrameLayout(container.context).apply {
                        val linkPadding = context.resources.getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerLinksVerticalPadding)
                        val linkSpacing = context.resources.getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerLinksHorizontalSpacing)
                        // listOfNotNull drops the leading text when it is null, so the row may
                        // hold just the link view.
                        uikit.DrawableLoader.buildRow(
                            context, listOfNotNull(
                                subscribeLoginLink.leadingText?.let { text ->
                                    UCTextView(context).apply {
                                        this.text = text
                                        ViewUtils2.setVerticalPadding(linkPadding, this)
                                        UCTextView.h(this, theme, 14)
                                        gravity = android.view.Gravity.CENTER_VERTICAL
                                    }
                                },
                                LinksBuilder.createLinkView(context, subscribeLoginLink, linkPadding, theme, viewModel, true),
                            ), linkSpacing, true
                        ).let {
                            // The row keeps its natural width and is centered inside a full-width
                            // frame.
                            addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_HORIZONTAL))
                        }
                    }.also {
                        card.addView(it, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { topMargin = innerSpacing })
                    }
                }
            }.also {
                // Each card goes after the container's current children, inset horizontally by the
                // inner padding and spaced from the view above by the element spacing.
                container.addView(it, LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    marginStart = px
                    marginEnd = px
                    topMargin = vMargin
                })
            }
        }
    }

    /** Recursively mirrors TextView gravities for RTL layouts. */
    fun mirrorGravities(view: View) {
        // Only START or END gravities carry the relative-direction bit; absolute ones such as LEFT
        // or CENTER_HORIZONTAL are left alone.
        if (view is android.widget.TextView && ((view.gravity and android.view.Gravity.RELATIVE_LAYOUT_DIRECTION) != 0)) {
            // Direction 1 is right-to-left, so START resolves to RIGHT and END to LEFT, and the
            // result no longer follows the view's own layout direction.
            view.gravity = android.view.Gravity.getAbsoluteGravity(view.gravity, 1)
        }
        if (view is android.view.ViewGroup) {
            // Depth-first recursion over every child, so text nested inside cards and rows is
            // reached too.
            for (i in 0 until view.childCount) mirrorGravities(view.getChildAt(i))
        }
    }
}
