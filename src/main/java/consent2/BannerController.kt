/*
 * Builds a consent banner over an activity: a BannerContainerView hosted in an AlertDialog, with a
 * BannerVisibilityAnimator that reveals and hides it. The constructor creates the container,
 * animator and dialog only while the context is still reachable, then starts the enter animation.
 * showLayout and showSecondLayer each swap a new first-layer or second-layer view into the
 * container's contentLayout, and both layers read and write the same toggleMediator. close runs
 * hide, and hide's completion dismisses the dialog and calls dispose2. dispose2 disposes
 * subscriptions and nulls the container, animator and dialog, so later show calls find no
 * container to fill.
 */
package consent2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import app.banner.AnimationType
import app.banner.BannerContainerView
import app.banner.BannerVisibilityAnimator
import app.banner.DisplayMode
import app.banner.PopupMarginFunction
import app.banner.SecondLayerInitialState
import app.consent.ui.SecondLayerCallback
import app.consent.ui.SecondLayerLayout
import app.consent.ui.SecondLayerView
import app.functions.BarAppearanceFunction
import app.subscriptions.DisposableSubscription
import app.subscriptions.SubscriptionRegistry
import app.theme.UCThemeData
import app.ui.UiHolder
import app.util.HmacUtil
import app.util2.AppUtils
import app.util2.ViewUtils2
import com.usercentrics.sdk.BannerSettings
import com.usercentrics.sdk.LegalLinksSettings
import com.usercentrics.sdk.PopupPosition
import com.usercentrics.sdk.PredefinedUIAlertDialogFactory
import com.usercentrics.sdk.UsercentricsImage
import com.usercentrics.sdk.UsercentricsLayout
import com.usercentrics.sdk.ui.R
import firstlayer.FirstLayerController
import firstlayer.FirstLayerLayout
import firstlayer.UCConsentOrPayLayout
import lifecycle.observer.ViewSequence
import lifecycle.observer.ViewStateHelper
import java.lang.ref.WeakReference

class BannerController(
    context: Context,
    val theme: UCThemeData,
    val settings: BannerSettings?,
    layoutGravity: Int?,
    carouselEnabled: Boolean,
    val coordinator: com.usercentrics.sdk.c_2,
    val uiHolder: UiHolder
) {

    /**
     * Only a weak reference is kept, so getContext can return null once the context is collected;
     * each use below goes through getContext and skips its work on null.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)
    fun getContext(): Context? = contextRef.get()

    /**
     * Taken from the activity found for the constructor's context; when there is none, the
     * lifecycle callbacks are neither registered nor unregistered.
     */
    val application = AppUtils.findActivity(context)?.application
    /**
     * Captured once at construction so hide can restore it later; it is null when the context is
     * not an Activity.
     */
    val originalStatusBarColor = (getContext() as? Activity)?.window?.statusBarColor
    /**
     * Created only in init when the context is alive, and dropped in dispose2 after every
     * subscription in it is disposed.
     */
    var subscriptions: SubscriptionRegistry? = null
    /** The toggles' states, shared by both layers (their decisions are what save stores). */
    val toggleMediator = app.consent.toggle.CcpaStrategy()
    /**
     * Replaced by each showSecondLayer call and cleared in dispose2.
     */
    var secondLayerModel: SecondLayerView? = null
    /**
     * Only ever set to true, by close when dismissRequested is set.
     */
    var isShown: Boolean = false
    /**
     * This field, dialog and bannerContainer are set together in init and cleared together in
     * dispose2; after that, every method that reaches them through ?. does nothing.
     */
    var firstLayerHolder: BannerVisibilityAnimator? = null
    var dialog: AlertDialog? = null
    var bannerContainer: BannerContainerView? = null

    /**
     * Evaluated on first use and then fixed; it is false if the context is already gone at that
     * point. It is passed as the nested flag to both layers.
     */
    val fullscreen: Lazy<Boolean> = lazy {
        getContext()?.let { ViewUtils2.isOrientationFullscreen(it) } ?: false
    }

    /**
     * False when there are no settings; it drives the container's fullscreen mode, the dialog's
     * creation and its resizing in showLayout.
     */
    val windowFullscreen = settings?.generalStyleSettings?.windowFullscreen ?: false

    /**
     * Registered on the application in init and unregistered in dispose2, so a controller that is
     * never disposed stays registered.
     */
    val activityCallbacks = com.google.firebase.messaging.j_2(this, 4)

    /**
     * Everything here depends on a live context; without one, subscriptions, container, animator
     * and dialog all stay null.
     */
    init {
        // Themed context shared between the banner container and the dialog
        val themedContext = getContext()?.let { AppUtils.wrapWithBaseTheme(it) }

        getContext()?.let { wrappedContext ->
            subscriptions = SubscriptionRegistry()

            // The first non-null value wins: layoutGravity, then the theme's overlay colour, then
            // black.
            val resolvedColor = layoutGravity
                ?: theme.colorPalette.overlayColor
                ?: Color.BLACK

            // The bar-colour callback is bound to this controller's applyBarAppearance, so colour
            // changes coming from the container land on the dialog window.
            val container = BannerContainerView(
                context = wrappedContext,
                theme = theme,
                themedContext = themedContext ?: AppUtils.wrapWithBaseTheme(wrappedContext),
                fullscreen = windowFullscreen,
                statusBarColor = resolvedColor,
                onBackgroundBarColorChanged = BarAppearanceFunction(
                    2,
                    this,
                    BannerController::class.java,
                    "applyBarAppearance",
                    "applyBarAppearance(II)V",
                    0,
                    3
                )
            ).apply {
                id = R.id.ucBannerContainer
                // The container starts invisible; the animator's enter animation or the direct
                // visibility switch below reveals it.
                visibility = View.INVISIBLE
            }

            firstLayerHolder = BannerVisibilityAnimator(
                wrappedContext,
                theme,
                layoutGravity,
                container,
                carouselEnabled
            )
            bannerContainer = container

            // The animator's fallbackLayout becomes the dialog content. The back button stays
            // active unless disableSystemBackButton is exactly true, and the fourth argument is
            // true only when a status bar colour is configured. The !! cannot fail here because
            // firstLayerHolder was assigned just above.
            dialog = PredefinedUIAlertDialogFactory.create(
                themedContext ?: AppUtils.wrapWithBaseTheme(wrappedContext),
                firstLayerHolder!!.fallbackLayout.value,
                settings?.generalStyleSettings?.disableSystemBackButton != true,
                settings?.generalStyleSettings?.statusBarColor != null,
                windowFullscreen,
                BannerAction(this, 0)
            )

            application?.registerActivityLifecycleCallbacks(activityCallbacks)

            firstLayerHolder?.let { holder ->
                if (holder.animationEnabled) {
                    // The animation is posted rather than started directly, so it runs on a later
                    // pass of the main loop, after construction has returned.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { holder.animateIn(AnimationType.ENTER) {} }
                } else {
                    // Without animation, both the wrapper and the container are made visible at
                    // once.
                    holder.wrapperLayout.value.visibility = View.VISIBLE
                    holder.containerView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Built on first access and shared by both layers, each of which casts it to
     * LegalLinksSettings.
     */
    val legalLinks = lazy(BannerAction(this, 2))

    fun dispose2() {
        // dispose2 ends with every field it clears set to null, so running it a second time only
        // repeats the unregister call and the locale reset.
        application?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        // Dispose every registered subscription before dropping the registry
        subscriptions?.let { registry ->
            val secondary = registry.secondarySubscriptions as LinkedHashMap<*, *>
            (registry.listeners as LinkedHashMap<*, *>).clear()
            val primary = registry.primarySubscriptions as LinkedHashMap<*, *>
            for (group in primary.values) {
                for (subscription in (group as Map<*, *>).values) {
                    (subscription as DisposableSubscription).dispose()
                }
            }
            for (group in secondary.values) {
                for (subscription in (group as Map<*, *>).values) {
                    (subscription as DisposableSubscription).dispose()
                }
            }
            // The maps are cleared only after both loops finish, so no map is changed while it is
            // being iterated.
            primary.clear()
            secondary.clear()
        }
        subscriptions = null
        dialog = null
        bannerContainer = null
        firstLayerHolder = null
        secondLayerModel = null
        // This resets shared state in AppUtils, not just this controller's own fields.
        AppUtils.defaultLocale = null
    }

    fun hide(completion: () -> Unit) {
        bannerContainer?.let { container ->
            // Find the active content view (child of contentLayout)
            val contentLayout = container.contentLayout
            // The layout type of the currently shown view selects the id of the logo that is
            // passed to b_2.e: the first-layer logo id for both first-layer variants, and the
            // header logo id for the second layer.
            val activeChild = ViewSequence(contentLayout).first()
            when (activeChild) {
                is FirstLayerLayout -> com.google.android.play.core.appupdate.b_2.e(activeChild, R.id.ucFirstLayerHeaderLogo)
                is UCConsentOrPayLayout -> com.google.android.play.core.appupdate.b_2.e(activeChild, R.id.ucFirstLayerHeaderLogo)
                is SecondLayerLayout -> com.google.android.play.core.appupdate.b_2.e(activeChild, R.id.ucHeaderLogo)
                else -> {}
            }
        }
        val wrappedCompletion: () -> Unit = {
            completion()
        }
        // With animation enabled, the completion is handed to the animator's EXIT run; otherwise
        // it runs at once, and it also runs at once when the animator is null, for example after
        // dispose2.
        firstLayerHolder?.let {
            if (it.animationEnabled) {
                it.animateIn(AnimationType.EXIT, wrappedCompletion)
            } else {
                wrappedCompletion()
            }
        } ?: wrappedCompletion()

        // Restore status bar color if changed
        val newColor = settings?.generalStyleSettings?.statusBarColor
        // When the completion ran synchronously, close has already disposed by this point; the
        // restore still works because it only reads contextRef, settings and
        // originalStatusBarColor, which dispose2 leaves in place. It applies only when a status
        // bar colour was configured and below API 35.
        if (newColor != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val activity = getContext() as? Activity
            @Suppress("DEPRECATION")
            activity?.window?.let { window ->
                originalStatusBarColor?.let { window.statusBarColor = it }
            }
        }
    }

    fun showLayout(layout: UsercentricsLayout) {
        // The content locale is set before any views are built for this layout.
        bannerContainer?.setContentLocale(uiHolder.data.uiSettings.contentLocale)

        val uiSettings = uiHolder.data.uiSettings

        // The first-layer model shares toggleMediator with the second layer, so toggles changed in
        // one layer show up in the other.
        val controller = FirstLayerController(
            layout = layout,
            layerSettings = uiSettings.predefinedUi,
            contentProvider = uiHolder.consents,
            buttonLabels = uiSettings.buttonLabels,
            theme = theme,
            settings = settings?.firstLayerStyleSettings,
            image = settings?.generalStyleSettings?.logo?.let { UsercentricsImage(it) },
            linksSettings = legalLinks.value as LegalLinksSettings,
            coordinator = coordinator,
            toggleMediator = toggleMediator,
            isNested = fullscreen.value,
            ariaLabels = uiSettings.ariaLabels,
            initialTabIndex = null,
            localizer = uiHolder.hierarchyProvider,
            onLanguageChanged = { coordinator.a.onLanguageChanged() }
        )
        bannerContainer?.let { container ->
            val contentLayout = container.contentLayout
            val backgroundColor = settings?.firstLayerStyleSettings?.backgroundColor
            val cornerRadius = settings?.firstLayerStyleSettings?.cornerRadius
            val contentTheme = container.theme
            val localizedContext = container.createLocalizedContext()
            // The radius comes from cornerRadius in the settings, or else from the theme's
            // bannerCornerRadius, and is converted by dpToPx with the localized context; the
            // result is used for the drawable and passed to the layer view.
            val cr = HmacUtil.dpToPx(cornerRadius ?: contentTheme.bannerCornerRadius.toFloat(), localizedContext)
            val finalBgColor = backgroundColor ?: contentTheme.colorPalette.layerBackgroundColor
            val barColor = container.barColor
            val onBarColorChanged = container.onBackgroundBarColorChanged
            val themedContext = container.themedContext

            when (layout) {
                is UsercentricsLayout.Sheet -> {
                    container.tag = Gravity.BOTTOM
                    container.displayMode = DisplayMode.BOTTOM_SHEET
                    // Only the top corners are rounded for the bottom sheet
                    val drawable = GradientDrawable()
                    // GradientDrawable reads this array as x/y radius pairs for top-left,
                    // top-right, bottom-right and bottom-left, so only the first four entries, the
                    // two top corners, get the radius.
                    drawable.cornerRadii = listOf(cr, cr, cr, cr, 0f, 0f, 0f, 0f).toFloatArray()
                    if (finalBgColor != null) {
                        drawable.setColor(finalBgColor)
                    }
                    contentLayout.background = drawable
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    )
                    params.marginStart = 0
                    params.marginEnd = 0
                    // A fixed 24 dp gap is kept above the sheet.
                    params.topMargin = HmacUtil.dpToPxInt(themedContext, 24)
                    contentLayout.layoutParams = params
                    val insets = container.systemInsets
                    // The system insets go to the left, right and bottom padding, while the
                    // existing top padding is kept.
                    contentLayout.setPadding(insets.left, contentLayout.paddingTop, insets.right, insets.bottom)
                    ViewStateHelper.requestApplyInsets(container)
                    // The status bar keeps the container's bar colour, and the navigation bar
                    // takes the sheet colour, or white when none is set.
                    onBarColorChanged(barColor, finalBgColor ?: Color.WHITE)
                }
                is UsercentricsLayout.Popup -> {
                    val drawable = GradientDrawable()
                    drawable.cornerRadius = cr
                    if (finalBgColor != null) {
                        drawable.setColor(finalBgColor)
                    }
                    contentLayout.background = drawable
                    val gravity = when (layout.position) {
                        PopupPosition.BOTTOM -> Gravity.BOTTOM
                        PopupPosition.CENTER -> Gravity.CENTER
                    }
                    // As with the sheet, the chosen gravity is stored in the container's tag.
                    container.tag = gravity
                    container.displayMode = DisplayMode.POPUP
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        gravity
                    )
                    // The default is computed only if one of the dp values is missing, and then
                    // only once for both. For example, with a horizontal margin of 16 dp and no
                    // vertical margin, the horizontal margin comes from 16 dp and the vertical one
                    // from PopupMarginFunction.
                    val defaultMargin = lazy(PopupMarginFunction(container))
                    val horizontalMargin = layout.horizontalMarginInDp
                        ?.let { HmacUtil.dpToPx(it, themedContext).toInt() }
                        ?: (defaultMargin.value as Number).toInt()
                    val verticalMargin = layout.verticalMarginInDp
                        ?.let { HmacUtil.dpToPx(it, themedContext).toInt() }
                        ?: (defaultMargin.value as Number).toInt()
                    params.leftMargin = horizontalMargin
                    params.rightMargin = horizontalMargin
                    params.topMargin = verticalMargin
                    params.bottomMargin = verticalMargin
                    container.verticalMargin = verticalMargin
                    container.horizontalMargin = horizontalMargin
                    contentLayout.layoutParams = params
                    container.applyPopupMargins()
                    ViewStateHelper.requestApplyInsets(container)
                    // In popup mode both bars get the container's bar colour.
                    onBarColorChanged(barColor, barColor)
                }
                is UsercentricsLayout.Full -> container.applyBackgroundColor(finalBgColor)
                else -> {}
            }
            // The status bar colour is applied for every layout type, including one with no
            // matching branch.
            container.applyStatusBarColor(settings?.generalStyleSettings?.statusBarColor)

            val vm = controller
            // The consentOrPayEnabled value of the controller selects which first-layer view is
            // built.
            val layoutView: LinearLayoutCompat = if (vm.consentOrPayEnabled.value) {
                UCConsentOrPayLayout(localizedContext, contentTheme, cr, vm)
            } else {
                FirstLayerLayout(localizedContext, contentTheme, cr, vm)
            }

            // The layout transition is removed while the old view is swapped for the new one, so
            // the swap is not animated; it is restored afterwards so later changes inside the
            // content still animate.
            contentLayout.layoutTransition = null
            contentLayout.removeAllViews()
            contentLayout.addView(layoutView)
            contentLayout.layoutTransition = container.contentTransition

            ViewUtils2.visitChildrenRecursively(layoutView)
        }
        // The dialog is resized after its content changes; this is skipped once dispose2 has
        // cleared the dialog.
        dialog?.let {
            PredefinedUIAlertDialogFactory.reapplyContentSizing(it, windowFullscreen)
        }
    }

    fun showSecondLayer(initialState: SecondLayerInitialState?) {
        bannerContainer?.setContentLocale(uiHolder.data.uiSettings.contentLocale)

        // If the context is gone, the method returns before any model is built. If only the
        // container is gone, a model is still built and stored but nothing is shown.
        val localizedContext = getContext() ?: return

        val data = uiHolder.data

        // Kept in secondLayerModel; a new model replaces the previous one on each call. Its
        // settings and labels come from the consent core the choices are stored through.
        val secondLayerData = app.consent.ui.SecondLayerData.from(uiHolder.consents.consents)
        secondLayerData.attach(uiHolder.consents)
        val model = SecondLayerView(
            localizedContext,
            toggleMediator,
            uiHolder.consents,
            uiHolder.hierarchyProvider,
            secondLayerData.layerSettings,
            data.controllerId,
            settings?.secondLayerStyleSettings,
            initialState,
            settings?.generalStyleSettings?.logo?.let { UsercentricsImage(it) },
            secondLayerData.labels,
            theme,
            fullscreen.value,
            coordinator,
            legalLinks.value as LegalLinksSettings,
            null
        ).also { secondLayerModel = it }
        // Language selection from the second layer is routed to the coordinator.
        model.onLanguageSelected = { isoCode -> coordinator.a.changeLanguage(isoCode) }

        bannerContainer?.let { container ->
            val contentTheme = container.theme

            // Ensure background matches the theme color
            container.applyBackgroundColor(contentTheme.colorPalette.layerBackgroundColor)
            container.applyStatusBarColor(settings?.generalStyleSettings?.statusBarColor)

            val layoutLocalizedContext = container.createLocalizedContext()
            val secondLayer = SecondLayerLayout(layoutLocalizedContext, contentTheme)
            secondLayer.viewModel = model
            // One callback both renders the initial state and stays on as the event listener, so
            // later model events update the same SecondLayerLayout.
            SecondLayerCallback(secondLayer, 0).also {
                model.render(it)
                model.eventListener = it
            }

            val group = container.contentLayout
            // The same swap as in showLayout: the transition is off during the replacement and
            // back on after it.
            group.layoutTransition = null
            group.removeAllViews()
            group.addView(secondLayer)
            group.layoutTransition = container.contentTransition

            ViewUtils2.visitChildrenRecursively(secondLayer)
        }
    }

    /**
     * Set when the banner closes itself to show a layer again ([close]); its dismissal then
     * answers nothing.
     */
    var dismissRequested = false

    /** Hides and releases the banner, then runs [onClosed]. */
    fun close(onClosed: () -> Unit) {
        // dismissRequested is never cleared here, so every later close also marks the banner as
        // shown.
        if (dismissRequested) isShown = true
        // The dialog is dismissed before dispose2 runs, because dispose2 drops the dialog
        // reference; onClosed runs last, after the banner is released.
        hide {
            dialog?.dismiss()
            dispose2()
            onClosed()
        }
    }

    /**
     * Called through onBackgroundBarColorChanged: colours the banner window's status and
     * navigation bars.
     */
    @Suppress("DEPRECATION")
    fun applyBarAppearance(statusBarColor: Int, navigationBarColor: Int) {
        // Nothing happens when the dialog or its window is null, for example after dispose2.
        dialog?.window?.let { window ->
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
        }
    }
}
