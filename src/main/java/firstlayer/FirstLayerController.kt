/*
 * Drives the first consent layer. Its display values come from provider objects created with this
 * controller and a numeric selector. resolveLayer chooses between the styled and fallback
 * messages. The action handlers turn the toggle decisions into responses that are passed to the
 * coordinator, or they open the second layer through the coordinator's dialog.
 */
package firstlayer

import app.banner.SecondLayerInitialState
import app.consent.settings.AriaLabels
import app.consent.settings.ConsentAction
import app.consent.settings.ConsentActionCard
import app.consent.settings.PredefinedUIScreenSettings
import app.consent.settings.TypeAction
import app.tcf.mapping.LayerType
import app.theme.UCThemeData
import app.util.TaggedWrapper
import ca.CcpaStrategy
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.HeaderImageSettings
import com.usercentrics.sdk.LegalLinksSettings
import com.usercentrics.sdk.SectionAlignment
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.c_2
import com.usercentrics.sdk.ui.components.g_2
import consent2.LinkEventType
import coordinator.LanguageCoordinator
import events.FallbackEventLogger
import lazyinit.LazyValues
import shared.ConsentSingletons
import vendor.VendorUtils

class FirstLayerController(
    // Collaborators
    val layout: UsercentricsLayout,
    val layerSettings: PredefinedUIScreenSettings,
    val contentProvider: x_2,
    val buttonLabels: w_2,
    val theme: UCThemeData,
    settings: FirstLayerStyleSettings?,
    image: UsercentricsImage?,
    val linksSettings: LegalLinksSettings,
    val coordinator: c_2,
    val toggleMediator: CcpaStrategy,
    val isNested: Boolean,
    val ariaLabels: AriaLabels,
    initialTabIndex: Int?,
    val localizer: TaggedWrapper?,
    val onLanguageChanged: LanguageChangeCallback,
) {
    /**
     * When set, resolveLayer returns the fallback message even if a styled one exists. It is read
     * on every call.
     */
    var forceFallback = false

    /**
     * Starts from the footer's enableCustomization and may be null. Only an exact true makes
     * button case 4 send the customized response. The flag is also handed to the second layer's
     * initial state.
     */
    var isCustomizedFlag: Boolean? = layerSettings.footerSettings.enableCustomization

    val title = LazyValues.of(FirstLayerValueProvider(this, 7))

    // Header image: the style setting's own image first, then the given image, then the logo.
    val headerImage = LazyValues.of {
        // The logo and alignment holders are built inside this block. Their values are read only
        // when a branch below needs them.
        val logo = LazyValues.of(LogoImageProvider(this))
        val alignment = LazyValues.of(FirstLayerValueProvider(this, 4))
        when {
            settings?.headerImage != null -> settings.headerImage
            // For example, with no style settings and a given image, the result is LogoSettings
            // with that image and the resolved alignment. The logo is not consulted.
            image != null -> HeaderImageSettings.LogoSettings(image, alignment.value as SectionAlignment)
            (logo.value as UsercentricsImage?) != null -> HeaderImageSettings.LogoSettings(
                (logo.value as UsercentricsImage?)!!,
                alignment.value as SectionAlignment
            )
            else -> null
        }
    }
    val message = LazyValues.of(StyledValueProvider(this, settings, 0))
    val consentServices = LazyValues.of(FirstLayerValueProvider(this, 3))
    val legalLinks = LazyValues.of(FirstLayerValueProvider(this, 0))
    val closeLink = LazyValues.of(FirstLayerValueProvider(this, 8))
    val language = LazyValues.of(FirstLayerValueProvider(this, 5))
    val buttons = LazyValues.of(StyledValueProvider(this, settings, 3))
    val readMore = LazyValues.of(FirstLayerValueProvider(this, 9))
    val css = LazyValues.of(StyledValueProvider(this, settings, 2))
    val fallback = LazyValues.of(StyledValueProvider(this, settings, 1))
    val cards = LazyValues.of(FirstLayerValueProvider(this, 6))
    val contentDescription = LazyValues.of(FirstLayerValueProvider(this, 1))
    val ariaLabelTexts = LazyValues.of(FirstLayerValueProvider(this, 2))

    // ── Layer selection ─────────────────────────────────────────────────────

    fun resolveLayer(): UCFirstLayerMessage? = when {
        // A null styled message always leads to the fallback, whatever forceFallback holds.
        css.value == null -> fallback.value as UCFirstLayerMessage?
        forceFallback -> fallback.value as UCFirstLayerMessage?
        else -> (css.value as UCFirstLayerMessage?)!!
    }

    // ── Action handling ─────────────────────────────────────────────────────

    // Branches on the button type's ordinal.
    fun handleButtonAction(type: g_2) {
        // Cases 0, 1 and 4 send a response, 2 either sends one or opens the dialog, 3 always opens
        // the dialog, 5 reports the subscribe text, and other ordinals do nothing.
        when (type.ordinal) {
            0 -> {
                val response = contentProvider.c(LayerType.FIRST_LAYER)
                coordinator.a(VendorUtils.wrapResponse(response))
            }

            1 -> {
                sendPredefinedResponse()
            }

            2 -> {
                // With no user decisions, nothing is sent and the second layer opens instead.
                if (toggleMediator.userDecisions().isEmpty()) {
                    showDialog(null)
                } else {
                    val response =
                        contentProvider.F(LayerType.FIRST_LAYER, toggleMediator.userDecisions())
                    coordinator.a(VendorUtils.wrapResponse(response))
                }
            }

            3 -> {
                showDialog(null)
            }

            4 -> {
                // A null or false flag falls back to the same response as case 0.
                val response = if (isCustomizedFlag == true) {
                    contentProvider.j(LayerType.FIRST_LAYER, toggleMediator.userDecisions())
                } else {
                    contentProvider.c(LayerType.FIRST_LAYER)
                }
                coordinator.a(VendorUtils.wrapResponse(response))
            }

            5 -> {
                // Takes the subtitle of the first non-null SUBSCRIBE card, or null when there is
                // none. If no callback is set, nothing happens.
                val subscribeText =
                    layerSettings.footerSettings.cards.filterNotNull()
                        .firstOrNull { it.type == ConsentAction.SUBSCRIBE }?.subtitle
                coordinator.a.onSubscribeClickedCallback?.invoke(subscribeText)
            }

            else -> {}
        }
    }

    /**
     * Always sends the response built from the decisions, whatever isCustomizedFlag holds, unlike
     * button case 4.
     */
    fun sendPredefinedResponse() {
        val response = contentProvider.j(
            LayerType.FIRST_LAYER,
            toggleMediator.userDecisions()
        )
        coordinator.a(VendorUtils.wrapResponse(response))
    }

    // Branches on the type's ordinal.
    fun handleTypeAction(type: TypeAction) {
        // Ordinals 0 and 1 behave like button cases 0 and 1, and 2 opens the second layer. Other
        // ordinals are ignored.
        when (type.ordinal) {
            0 -> {
                val response = contentProvider.c(LayerType.FIRST_LAYER)
                coordinator.a(VendorUtils.wrapResponse(response))
            }

            1 -> {
                sendPredefinedResponse()
            }

            2 -> {
                showDialog(null)
            }

            else -> {}
        }
    }

    /**
     * The event is logged even when the coordinator has no dialog. When no shared logger is set, a
     * FallbackEventLogger is created for the call.
     */
    fun showDialog(tabIndex: Int?) {
        val initialState = SecondLayerInitialState(isCustomizedFlag, tabIndex, null)
        coordinator.a.dialog?.showSecondLayer(initialState)
        (ConsentSingletons.eventLogger ?: FallbackEventLogger(18)).logEvent(LinkEventType.MORE_INFORMATION_LINK)
    }

    /** The legal links as the link rows read them (null: none). */
    @Suppress("UNCHECKED_CAST")
    val links: Lazy<List<app.consent.settings.PredefinedUILink>?> = lazy { legalLinks.value as List<app.consent.settings.PredefinedUILink>? }

    /** The header bar's content: the header settings (title, message, language). */
    val headerContent: Lazy<app.consent.settings.PredefinedUIHeaderSettings> = lazy { layerSettings.headerSettings }

    /** The consent-or-pay cards' texts: the subscribe card's and the accept-all card's (null: none). */
    val subscribeCardText: Lazy<UCConsentOrPayCardText?> = lazy { findConsentTexts(this, ConsentAction.SUBSCRIBE) }
    /**
     * Both card texts come from findConsentTexts and are computed once, on first access.
     */
    val acceptAllCardText: Lazy<UCConsentOrPayCardText?> = lazy { findConsentTexts(this, ConsentAction.ACCEPT) }

    /** What the handlers use besides the settings: the language coordinator over the consent core. */
    val dependencies: FirstLayerDependencies by lazy {
        // Built once on first access from the content provider's consents.
        FirstLayerDependencies(LanguageCoordinator(contentProvider.consents))
    }

    /** The user picked a language: it loads, then [onLanguageChanged] shows the layer in it. */
    fun onLanguageSelected(isoCode: String) {
        app.ui.SelectionHandler(this, 1).invoke(isoCode)
    }

    /** The consent-or-pay variant shows when the footer offers consent-or-pay cards. */
    val consentOrPayEnabled: Lazy<Boolean> = lazy {
        (consentServices.value as List<*>).filterNotNull().isNotEmpty()
    }

    companion object {
        /**
         * Returns texts from the first non-null card of the given type. It returns null when there
         * is no such card or when its description, hint and footer are all null. For example, a
         * card with only a hint yields a text with a null description, that hint and a null
         * footer.
         */
        fun findConsentTexts(
            controller: FirstLayerController,
            type: ConsentAction
        ): UCConsentOrPayCardText? {
            // The cast to a list of cards is unchecked, so a list holding other element types
            // fails only when an element is used.
            val c = (controller.consentServices.value as List<ConsentActionCard?>).filterNotNull()
                .firstOrNull { it.type == type }
            if (c != null) {
                val footer = c.footer
                val hint = c.hint
                val description = c.description
                if (description != null || hint != null || footer != null) {
                    return UCConsentOrPayCardText(description, hint, footer)
                }
            }
            return null
        }
    }
}
