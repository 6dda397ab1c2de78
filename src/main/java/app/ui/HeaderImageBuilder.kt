/*
 * Appends one child view to the first-layer layout to show the header image, choosing its form
 * from the current headerImage value. An extended logo spans the full width with no side margins.
 * A regular logo sits inside padded margins, with its height and scale type taken from its
 * settings. A hidden or absent image leaves an invisible placeholder. Whether the header has a
 * title decides whether the inner-padding margin is applied at the logo's edge.
 */
package app.ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import app.util2.ViewUtils2
import com.usercentrics.sdk.HeaderImageSettings
import com.usercentrics.sdk.SectionAlignment
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import app.util.HmacUtil
import firstlayer.FirstLayerController

object HeaderImageBuilder {

    /**
     * Alignment used when a regular logo specifies none, which gives FIT_START scaling.
     */
    val DEFAULT_ALIGNMENT = SectionAlignment.START

    fun addHeaderImage(
        layout: LinearLayoutCompat,
        optionsButtonRadius: Float,
        viewModel: FirstLayerController,
    ) {

        // The == true comparison treats a null hasTitle flag as false, so a title counts as
        // present only if its text is set or the flag is explicitly true.
        val hasTitle = (
            viewModel.layerSettings.headerSettings.title != null ||
                viewModel.layerSettings.headerSettings.hasTitle == true
            )
        val description = viewModel.ariaLabels.logoDescription
        when (val headerImage = viewModel.headerImage.value) {
            is HeaderImageSettings.ExtendedLogoSettings -> {
                val params = LinearLayoutCompat.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT,
                )

                val default = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
                params.marginStart = 0
                params.marginEnd = 0
                params.topMargin = 0
                // Extended logos have no side or top margin, and inner padding is added below them
                // only when there is no title.
                params.bottomMargin = if (!hasTitle) default else 0

                // Height comes from the system-wide display metrics. For a 2400 px tall screen the
                // image's maxHeight becomes 800 px, and the guard skips the cap when the height
                // reads 0.
                val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
                val imageView = UCImageView(layout.context).apply {
                    id = R.id.ucFirstLayerHeaderLogo
                    image = headerImage.image
                    adjustViewBounds = true
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    ViewUtils2.setLocalizedDescription(this, description)
                    cornerSettings = com.usercentrics.sdk.ui.components.m_2(optionsButtonRadius, optionsButtonRadius)
                    if (deviceHeight > 0) { maxHeight = deviceHeight / 3 }
                }
                layout.addView(imageView, params)
            }
            is HeaderImageSettings.LogoSettings -> {
                val sectionAlignment = headerImage.alignment ?: DEFAULT_ALIGNMENT
                val params = LinearLayoutCompat.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    headerImage.heightInDp?.let { HmacUtil.dpToPx(it, layout.context).toInt() }
                        ?: layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerDefaultLogoHeight),
                )
                val default = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
                params.marginStart = default
                params.marginEnd = default
                // Unlike the extended logo, the regular logo keeps padding on start, end and
                // bottom, and adds top padding only when there is no title.
                params.topMargin = if (!hasTitle) default else 0
                params.bottomMargin = default

                val imageView = UCImageView(layout.context).apply {
                    id = R.id.ucFirstLayerHeaderLogo
                    image = headerImage.image
                    // Alignment maps to a FIT scale type, so the image scales within its bounds
                    // without cropping and sits at the matching edge.
                    scaleType = when (sectionAlignment) {
                        SectionAlignment.CENTER -> ImageView.ScaleType.FIT_CENTER
                        SectionAlignment.START -> ImageView.ScaleType.FIT_START
                        SectionAlignment.END -> ImageView.ScaleType.FIT_END
                    }
                    ViewUtils2.setLocalizedDescription(this, description)
                }
                layout.addView(imageView, params)
            }
            HeaderImageSettings.Hidden, null -> {
                // The placeholder takes the layout's current height, which reads 0 until the
                // layout has been laid out.
                val params = LinearLayoutCompat.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    layout.height,
                )
                val margin = layout.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerInnerPadding)
                params.marginStart = 0
                params.topMargin = 0
                params.marginEnd = 0
                params.bottomMargin = if (!hasTitle) margin else 0

                val hiddenView = View(layout.context).apply {
                    // INVISIBLE, unlike GONE, keeps the view in layout, so its height and margins
                    // still take up space.
                    visibility = View.INVISIBLE
                }
                layout.addView(hiddenView, params)
            }
        }
    }
}
