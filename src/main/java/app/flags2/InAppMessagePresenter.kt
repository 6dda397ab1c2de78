/*
 * Handles what a user picks on the first consent layer and can replace a banner container's
 * content with a second layer. Several lazily built labels are held; currentState and the lazies
 * that call it choose between the primary and fallback labels. onLayerSelected sends accept or
 * deny results for the first layer to analyticsLogger, and turns the more-information action into
 * showMessage(null). showMessage gathers state from the banner controller and builds a
 * SecondLayerPresenter. It then rebuilds the container's frame around a new PageController and, in
 * every case, reports a MORE_INFORMATION_LINK event.
 */
package app.flags2

import android.app.Activity
import android.view.Window
import android.widget.FrameLayout
import app.config3.SensorConfig
import app.consent2.BannerController
import app.consent2.LayerDisplayMode
import app.consent2.LinkItem
import app.consent2.PageCallback
import app.consent3.FormatConfig
import app.consent3.LinkAction
import app.consent3.ThemeConfig
import app.util.TaggedWrapper
import app.dispatch3.AppState
import app.format.CompatUtils
import app.layers.UiLayer as LayerType
import app.model.PageController
import app.model.SecondLayerPresenter
import app.presets.BooleanIntPair
import app.support.FallbackCallback
import app.analytics2.AnalyticsTracker
import consent2.LinkEventType
import com.google.firebase.messaging.v_2
import io.sentry.hints.i_2
import io.sentry.transport.m_2

/**
 * linkItem and integer are plain constructor parameters, not properties; linkItem is kept alive
 * only by the lazyRenderer initializer that captures it.
 */
class InAppMessagePresenter(
    val appUpdateManager: com.google.android.play.core.appupdate.b_2,
    val repository: FormatConfig,
    val resourceProvider: AnalyticsTracker,
    val eventHints: i_2,
    val messageConfig: SensorConfig,
    linkItem: LinkItem?,
    val themeProvider: LayerDisplayMode,
    val analyticsLogger: TaggedWrapper,
    val viewConfig: m_2,
    val isDarkTheme: Boolean,
    val layoutSpec: ThemeConfig,
    integer: Int?
) {
    /**
     * Each Kotlin lazy runs its initializer on the first read of value and returns the cached
     * result after that, so labels cost nothing until used.
     */
    val lazyLayout: Lazy<Label?> = lazy { mainLabelA() }
    val lazyRenderer = lazy { mainLabelC(linkItem) }
    val lazyPrimaryText: Lazy<Label?> = lazy { mainLabelB() }
    val lazySecondaryText: Lazy<Label?> = lazy { mainLabelD() }

    /**
     * Reading lazyPrimaryState here makes readCallback(layoutSpec) run before
     * performAuthentication.
     */
    val lazyTimer = lazy {
        performAuthentication(lazyPrimaryState.value)
    }
    val lazyFlow: Lazy<Label> = lazy { mainLabelE() }

    val lazyPrimaryState: Lazy<Label?> = lazy {
        readCallback(layoutSpec)
    }
    val lazyFallbackState: Lazy<Label> = lazy { mainLabelF() }
    /**
     * currentState reads this flag on every call, but lazyBounds and lazyAnalytics keep whatever
     * their first call returned, so changing it later does not affect them.
     */
    var useFallbackState: Boolean = false

    /**
     * This value is read once, at construction, and later packed with the layout id into the
     * BooleanIntPair used by showMessage.
     */
    var lastDismissed: Boolean? = this.repository.messageConfig.expanded

    /**
     * When isDarkTheme is true the fallback label is always used, even if a primary label exists;
     * otherwise the choice follows currentState.
     */
    val lazyBounds: Lazy<Label> = lazy {
        var trialExpiredState: Label
        if (isDarkTheme) {
            trialExpiredState = lazyFallbackState.value
        } else {
            trialExpiredState = currentState()
        }
        trialExpiredState
    }
    /**
     * Unlike currentState, this ignores useFallbackState: a non-null primary label always wins.
     */
    val lazyLogger = lazy {
        lazyPrimaryState.value ?: lazyFallbackState.value
    }
    val lazyAnalytics = lazy {
        performAuthentication(currentState())
    }

    // Uses the fallback label when there is no primary label or the fallback was requested.
    fun currentState(): Label {
        val trialVersionState = lazyPrimaryState.value
        val state: Label
        // Example: primary present and useFallbackState true gives the fallback. The !! below
        // cannot fail because the null case is handled first and lazy returns the same cached
        // value.
        if (trialVersionState == null) {
            state = lazyFallbackState.value
        } else if (useFallbackState) {
            state = lazyFallbackState.value
        } else {
            state = lazyPrimaryState.value!!
        }
        return state
    }

    // Handle layer actions from the first layer
    fun onLayerSelected(linkAction: LinkAction) {
        // Actions other than these three fall through to the empty else and do nothing.
        when (linkAction) {
            LinkAction.ALLOW_ALL_CHOICES -> {
                this.analyticsLogger.onResult(
                    CompatUtils.toConsentResult(
                        this.resourceProvider.acceptAll(
                            LayerType.FIRST_LAYER
                        )
                    )
                )
            }

            LinkAction.DENY_ALL_CHOICES -> {
                this.analyticsLogger.onResult(
                    CompatUtils.toConsentResult(
                        this.resourceProvider.denyAll(
                            LayerType.FIRST_LAYER
                        )
                    )
                )
            }

            LinkAction.MORE_INFORMATION_LINK -> {
                // Passing null makes the BooleanIntPair carry no layout id.
                showMessage(null)
            }

            else -> {
            }
        }
    }

    // Show the second layer
    fun showMessage(layoutId: Int?) {
        val pair = BooleanIntPair(this.lastDismissed, layoutId)
        // The as casts throw ClassCastException on any other type. A null controller or context
        // skips all UI work, but the event report at the end still runs.
        val bannerController = (this.analyticsLogger.delegate as v_2).b as BannerController?
        if (bannerController != null) {
            val context = bannerController.context
            context?.let {
                val session = bannerController.state
                val sessionTracker = session.analytics
                val settings = session.settings
                val services = settings.services
                val servicesTracker = services.tracker
                val bannerSettings = bannerController.config.state
                // !! throws NullPointerException if the controller has no disposables.
                val controllerViewConfig = bannerController.disposables!!
                // Reading these values forces the controller's lazies to initialize if they have
                // not yet done so.
                val showProfiles = bannerController.lazyDialog.value as Boolean
                val activeLayer = bannerController.lazyContent.value as LayerDisplayMode
                val messaging = services.messaging
                val resources = session.resources
                val controllerMessageConfig = bannerController.uiSettings
                val controllerLogger = bannerController.listener
                val settingsId = settings.settingsId
                val bannerLinkItem = bannerSettings.profile
                val statusBarColor = bannerSettings.retryCount
                val secondLayerPresenter = SecondLayerPresenter(
                    (it),
                    controllerViewConfig,
                    sessionTracker,
                    resources,
                    servicesTracker,
                    settingsId,
                    pair,
                    bannerLinkItem,
                    messaging,
                    controllerMessageConfig,
                    showProfiles,
                    controllerLogger,
                    activeLayer,
                    statusBarColor
                )
                val layerContext = bannerController.bannerContainer
                if (layerContext != null) {
                    val containerConfig = layerContext.config
                    val layout = containerConfig.layout
                    // The container is retagged and its frame restyled before the old views are
                    // removed.
                    layerContext.tag = -1
                    val frame = layerContext.layout
                    val backgroundColor = layout.backgroundColor
                    if (backgroundColor != null) {
                        frame.setBackgroundColor(backgroundColor.toInt())
                    }
                    // -1 is MATCH_PARENT, so the frame fills its parent in both directions.
                    frame.layoutParams = FrameLayout.LayoutParams(-1, -1)
                    if (statusBarColor != null) {
                        // The status bar is recolored only when the container's context is an
                        // Activity; the safe cast yields null otherwise.
                        val activity = layerContext.context as? Activity
                        val window: Window? = activity?.window
                        if (window != null) {
                            window.statusBarColor = statusBarColor
                        }
                    }
                    // Clearing first leaves only the new page in the frame.
                    frame.removeAllViews()
                    val pageController = PageController(layerContext.activityContext, containerConfig)
                    val pageCallback = PageCallback(pageController, 1)
                    // The presenter lays out through the callback and keeps it as its connection
                    // before the page is attached to the frame.
                    secondLayerPresenter.presentLayout(pageCallback)
                    secondLayerPresenter.connection = pageCallback
                    frame.addView(pageController)
                }
            }
        }
        // This runs whether or not a layer was shown. When AppState has no callback, a
        // FallbackCallback(2) receives the report.
        val resultCallback = AppState.resultCallback
        (resultCallback ?: FallbackCallback(2)).report(LinkEventType.MORE_INFORMATION_LINK)
    }
}
