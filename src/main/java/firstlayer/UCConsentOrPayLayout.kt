/*
 * Assembles the whole consent-or-pay first layer as one vertical view. A scrolling area holds the
 * header, the header bar, a Subscribe card, an Accept-all card, the footer and the links. A
 * divider and an optional spacer sit below it, outside the scroll. Everything is built once in the
 * constructor from the controller's current values and the theme. After each layout pass, the
 * divider is shown only when the scrolled content is taller than its viewport.
 */
package firstlayer

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView

import app.consent.settings.PredefinedUILinkType
import app.theme.UCThemeData
import app.util2.ViewUtils2

import builders.FooterBuilder
import builders.HeaderBarBuilder
import app.ui.HeaderImageBuilder
import builders.LanguageButtonClickListener
import app.ui.LinksBuilder
import builders.ViewTask
import builders.applyKeyboardInsets

import com.usercentrics.sdk.HeaderImageSettings
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.g_2

import uikit.DrawableLoader
import app.util.HmacUtil
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.ui.addBackRow
import app.ui.addCloseButton
import com.usercentrics.sdk.ui.components.d_2

internal class UCConsentOrPayLayout(
    context: Context,
    theme: UCThemeData,
    imageSize: Float,
    viewModel: FirstLayerController,
) : LinearLayoutCompat(context) {

    /**
     * Both views are first touched in init, so they exist before onLayout reads their heights.
     */
    private val scrollView: NestedScrollView by lazy { NestedScrollView(context) }
    private val scrollableContainer: LinearLayoutCompat by lazy {
        LinearLayoutCompat(context).apply { orientation = VERTICAL }
    }
    /**
     * Assigned in init and toggled in onLayout.
     */
    private val divider: View

    init {
        val screenSettings = viewModel.layerSettings
        // Takes the direction from the current configuration instead of inheriting it from a
        // parent.
        layoutDirection = context.resources.configuration.layoutDirection

        orientation = VERTICAL
        // Weight 1 lets the scroll view take the height left after the divider and spacer, which
        // keeps those two below the scrolled content.
        addView(
            scrollView,
            LayoutParams(MATCH_PARENT, WRAP_CONTENT, 1f)
        )
        scrollView.addView(
            scrollableContainer,
            FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        )

        // Header image / logo / close
        val showExtendedLogo = viewModel.headerImage.value is HeaderImageSettings.ExtendedLogoSettings
        val headerSettings = screenSettings.headerSettings

        // An extended logo image goes above the back or close row; otherwise the row comes first.
        // A non-null logoUrl picks the back row over the close button. The close button needs
        // showCloseButton to be exactly true, so null counts as false.
        if (showExtendedLogo) {
            HeaderImageBuilder.addHeaderImage(scrollableContainer, imageSize, viewModel)
            if (headerSettings.logoUrl != null) {
                scrollableContainer.addBackRow(theme, viewModel)
            } else if (headerSettings.showCloseButton == true) {
                scrollableContainer.addCloseButton(theme, viewModel)
            }
        } else {
            if (headerSettings.logoUrl != null) {
                scrollableContainer.addBackRow(theme, viewModel)
            } else if (headerSettings.showCloseButton == true) {
                scrollableContainer.addCloseButton(theme, viewModel)
            }
            HeaderImageBuilder.addHeaderImage(scrollableContainer, imageSize, viewModel)
        }

        val spacing = context.resources.getDimensionPixelOffset(R.dimen.ucConsentOrPayElementSpacing)

        // Language button for the header bar, only when languages are offered and not hidden by the theme
        val languageSettings = headerSettings.languageSettings
        // With no language settings, or with the switcher hidden by the theme, the header bar
        // receives null and gets no language button.
        val languageButton = if (languageSettings == null || theme.hideLanguageSwitcher) {
            null
        } else {
            val itemSize = resources.getDimensionPixelSize(R.dimen.ucHeaderBarItemSize)
            val itemPadding = resources.getDimensionPixelSize(R.dimen.ucHeaderBarItemPadding)
            UCImageView(context).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(itemSize, itemSize)
                setPadding(itemPadding, itemPadding, itemPadding, itemPadding)
                val icon = DrawableLoader.loadDrawable(context, R.drawable.uc_ic_language)
                // A missing drawable is passed on as null and leaves the view empty. SRC_IN gives
                // the icon's shape the palette tint.
                if (icon != null) {
                    theme.colorPalette.iconTint?.let { tint ->
                        icon.setColorFilter(PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN))
                    }
                }
                setImageDrawable(icon)
                ViewUtils2.setLocalizedDescription(this, viewModel.ariaLabels.languageButtonLabel)
                com.android.billingclient.api.l0_2.b(this)
                setOnClickListener(LanguageButtonClickListener(this, theme, languageSettings, viewModel))
                // Deferred with post, so it runs only after this constructor returns and the view
                // is attached.
                post(ViewTask(this, 2))
            }
        }

        HeaderBarBuilder.addHeaderBar(
            scrollableContainer, theme, viewModel.headerContent.value,
            languageButton,
            4
        )

        @Suppress("UNCHECKED_CAST")
        val buttons = (viewModel.buttons.value as List<List<d_2>>).flatten()

        // Consent-or-pay card 1: Subscribe / pay
        UCConsentOrPayBuilder.addConsentOrPayCard(
            scrollableContainer, theme, viewModel,
            cardText = viewModel.subscribeCardText.value,
            button = buttons.firstOrNull { it.g == g_2.SUBSCRIBE },
        )
        // Consent-or-pay card 2: Accept all
        UCConsentOrPayBuilder.addConsentOrPayCard(
            scrollableContainer, theme, viewModel,
            cardText = viewModel.acceptAllCardText.value,
            button = buttons.firstOrNull { it.g == g_2.ACCEPT_ALL },
        )

        FooterBuilder.addFooter(scrollableContainer, theme, viewModel, spacing)

        LinksBuilder.addLinks(scrollableContainer, theme, viewModel, setOf(PredefinedUILinkType.SUBSCRIBER_LOGIN))

        // Divider
        divider = View(context).apply {
            visibility = GONE
            setBackgroundColor(theme.colorPalette.dividerColor)
        }
        addView(
            divider,
            LayoutParams(MATCH_PARENT, HmacUtil.dpToPx(context, 1))
        )

        // A blank spacer of the powered-by vertical margin is added only when
        // footerSettings.poweredBy.b is neither null nor blank. A null poweredBy also skips it.
        if (!screenSettings.footerSettings.poweredBy?.b.isNullOrBlank()) {
            addView(
                View(context),
                LayoutParams(MATCH_PARENT, resources.getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerPoweredByVerticalMargin))
            )
        }

        applyKeyboardInsets(theme, viewModel)

        // Runs last so every text view built above, the cards included, has its gravity mirrored.
        if (context.resources.configuration.layoutDirection == android.util.LayoutDirection.RTL) {
            UCConsentOrPayBuilder.mirrorGravities(this)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Compares the viewport and content heights after the children are laid out. A 900 px
        // viewport over 1400 px of content shows the divider, while 1400 over 900 hides it.
        divider.visibility = if (scrollView.height < scrollableContainer.height) VISIBLE else GONE
    }
}
