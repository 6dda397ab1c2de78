/*
 * Builds the first layer's row of links. Each link in viewModel.links that is not in excludeTypes
 * becomes a clickable text view, preceded by a label view when it has leading text. All of these
 * views are handed to DrawableLoader.createLayout to form one container, which is added with fixed
 * margins. Clicks on each link go through ActionClickListener with action code 0, carrying the
 * controller and the link.
 */
package app.ui

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.widget.LinearLayoutCompat
import app.consent.settings.PredefinedUILink
import app.consent.settings.PredefinedUILinkType
import app.theme.UCThemeData
import app.util2.ViewUtils2
import com.android.billingclient.api.l0_2
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCTextView
import firstlayer.FirstLayerController
import uikit.DrawableLoader

object LinksBuilder {

    fun addLinks(
        layout: LinearLayoutCompat,
        theme: UCThemeData,
        viewModel: FirstLayerController,
        excludeTypes: Set<PredefinedUILinkType> = emptySet(),
    ) {
        // Nothing is added when links is null. A list that filters down to empty still adds a
        // container with no children.
        viewModel.links.value?.let { allLinks ->
            val links = allLinks.filter { !excludeTypes.contains(it.linkType) }
            val verticalPadding = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLinksVerticalPadding)
            val horizontalPadding = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLinksHorizontalSpacing)

            // Each link yields one or two views in order. For example, [A with leading text, B
            // without] gives [label A, link A, link B].
            links.flatMap {
                val labelView: UCTextView? = it.leadingText?.let { label ->
                    UCTextView(layout.context).apply {
                        text = label
                        ViewUtils2.setVerticalPadding(verticalPadding, this)
                        UCTextView.h(this, theme, 14)
                        gravity = Gravity.CENTER_VERTICAL
                    }
                }

                val linkView = createLinkView(layout.context, it, verticalPadding, theme, viewModel, false)

                listOfNotNull(labelView, linkView)
            }.also {
               // The last argument to createLayout tells the container whether any remaining link
               // has a leading label.
               layout.addView(
                   DrawableLoader.createLayout(
                       layout.context,
                       it,
                       horizontalPadding,
                       links.any { link -> link.leadingText != null },
                   ),
                   LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                       marginStart = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
                       topMargin = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLinksTopMargin)
                       marginEnd = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
                       bottomMargin = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerLinksBottomMargin)
                   }
               )
            }
        }
    }

    /**
     * Creates one link view. addLinks passes centerVertically as false, so in that row vertical
     * centring applies only to links that have leading text.
     */
    fun createLinkView(
        context: Context,
        link: PredefinedUILink,
        verticalPadding: Int,
        theme: UCThemeData,
        viewModel: FirstLayerController,
        centerVertically: Boolean,
    ): UCTextView = UCTextView(context).apply {
        text = link.label
        setOnClickListener(ActionClickListener(0, viewModel, link))
        ViewUtils2.setVerticalPadding(verticalPadding, this)
        UCTextView.i(this, theme, theme.linkUnderline, 8)
        viewModel.resolveLayer()
        l0_2.o(this, centerVertically)
        if (centerVertically || link.leadingText != null) {
            gravity = Gravity.CENTER_VERTICAL
        }
    }
}
