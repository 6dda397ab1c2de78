package app.banner

import com.usercentrics.sdk.ui.R

/** The popup's default margin (px) when the layout gives none: the banner's popup margin dimension. */
class PopupMarginFunction(private val container: BannerContainerView) : () -> Any? {
    override fun invoke(): Any? = container.resources.getDimensionPixelOffset(R.dimen.ucFirstLayerPopupMargin)
}
