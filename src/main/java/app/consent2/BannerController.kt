/*
 * Shows a consent banner as a full-screen, transparent AlertDialog that wraps an AnimatedPanel and
 * its TransitionContainer, all built from the settings in config.state. All building happens in
 * init, and only if the context is still reachable; otherwise every view field stays null. The
 * dialog is shown right away, the window is stretched and made see-through, and then the panel is
 * revealed, either animated on a later main-thread message or set visible at once. dismissBanner
 * closes the dialog if it is showing and always ends in clearState, which disposes the bindings
 * and drops the views.
 */
package app.consent2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.binding.Binding
import app.config3.SensorConfig
import app.util.TaggedWrapper
import app.dispatch3.Session
import app.presets.AnimatedPanel
import app.presets.TransitionContainer
import app.analytics2.expandToMatchParent
import app.util2.AppUtils
import androidx.appcompat.app.AlertDialog
import com.usercentrics.sdk.ui.R
import java.lang.ref.WeakReference
import ui.VisibilityState

class BannerController(
    context: Context,
    val uiSettings: SensorConfig,
    val config: ConsentWrapper,
    isPrivacyBanner: Boolean,
    val listener: TaggedWrapper,
    val state: Session,
) {
    /**
     * Kotlin runs initializers in the order they are written, so this must come before
     * originalStatusBarColor and init, which read context through this reference.
     */
    val contextRef: WeakReference<Context> = WeakReference(context)

    /** Status bar color of the hosting activity at construction time. */
    val originalStatusBarColor: Int? = (this.context as? Activity)?.window?.statusBarColor

    val lazyDialog = lazy(ConsentStateProvider(this, 1))

    /**
     * Set only in init when a context exists; clearState sets it back to null, so a second
     * clearState call skips the disposal.
     */
    var disposables: io.sentry.transport.m_2? = null

    var bannerLayout: AnimatedPanel? = null

    var bannerContainer: TransitionContainer? = null

    var dialog: AlertDialog? = null

    init {
        // Null only when the context is already gone. In that case the whole block below is
        // skipped.
        var themeContext = this.context?.let { AppUtils.wrapWithBaseTheme(it) }
        val currentContext = this.context
        if (currentContext != null) {
            disposables = io.sentry.transport.m_2()

            val bannerContainer = TransitionContainer(
                currentContext,
                uiSettings,
                themeContext ?: AppUtils.wrapWithBaseTheme(currentContext),
            )
            bannerContainer.id = R.id.ucBannerContainer
            // Starts hidden. It becomes visible below, either directly or through the task posted
            // when the panel is enabled (animated reveal).
            bannerContainer.visibility = View.INVISIBLE

            this.bannerLayout = AnimatedPanel(currentContext, uiSettings, bannerContainer, isPrivacyBanner)
            this.bannerContainer = bannerContainer
            if (themeContext == null) {
                themeContext = AppUtils.wrapWithBaseTheme(currentContext)
            }

            val layout = bannerLayout!!
            val view = layout.rootLayout.value as View

            val settings = config.state

            // Only an explicit true makes the dialog non-cancelable; false or null leaves it
            // cancelable.
            val isCancelable = settings.enabled != true
            // Any non-null retryCount, even 0, counts as a solid background.
            val isSolidBackground = settings.retryCount != null
            // A null verified flag is treated as not fullscreen.
            val isFullscreen = settings.verified ?: false

            val onDismiss = ConsentStateProvider(this, 0)

            // The dialog theme is chosen by isFullscreen alone.
            val style = if (isFullscreen) R.style.UsercentricsFullscreenBanner else R.style.UsercentricsBanner
            val builder = AlertDialog.Builder(themeContext, style)
            builder.setCancelable(isCancelable)
            builder.setOnDismissListener(DialogCallback(onDismiss))
            builder.setView(view)
            val dialog = builder.create()
            dialog.setOnShowListener(ShowListener(dialog))
            dialog.show()
            // Called after show(), once the dialog has built its window and attached the view.
            expandToMatchParent(view)

            val window = dialog.window
            if (window != null) {
                // Stretches the window over the whole screen. With a transparent background and
                // zero dim, only the banner view draws anything and the activity behind is not
                // darkened.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setDimAmount(0f)

                // Non-fullscreen banners with a solid background draw the system bar backgrounds themselves.
                if (!isFullscreen && isSolidBackground) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }

            // Kept so that dismissBanner can check isShowing later.
            this.dialog = dialog

            val panel = bannerLayout
            if (panel != null) {
                if (panel.enabled) {
                    // Posted to the main looper, so the animated reveal runs in a later message
                    // rather than inside init.
                    Handler(Looper.getMainLooper()).post { panel.show(VisibilityState.VISIBLE, null) }
                } else {
                    // Without animation, both the root layout and the container are made visible
                    // directly.
                    panel.rootLayout.value.visibility = View.VISIBLE
                    panel.container.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * This initializer runs after the init block, because it comes later in the class.
     */
    val lazyContent = lazy(ConsentStateProvider(this, 2))

    /** Disposes all bindings and releases the banner views and the dialog. */
    fun clearState() {
        // Copied to a local so that the null check and the use refer to the same object.
        val disposables = this.disposables
        if (disposables != null) {
            (disposables.b as LinkedHashMap<*, *>).clear()
            // Each value is a map whose values are Binding objects, and every one is disposed
            // before the outer map is cleared.
            val viewBindings = disposables.c as LinkedHashMap<*, *>
            for (group in viewBindings.values) {
                for (binding in (group as Map<*, *>).values) {
                    (binding as Binding).dispose()
                }
            }
            val typeBindings = disposables.d as LinkedHashMap<*, *>
            for (group in typeBindings.values) {
                for (binding in (group as Map<*, *>).values) {
                    (binding as Binding).dispose()
                }
            }
            viewBindings.clear()
            typeBindings.clear()
        }
        // Dropping these references does not dismiss the dialog. dismissBanner does that before it
        // calls this method.
        this.disposables = null
        dialog = null
        bannerContainer = null
        bannerLayout = null
    }

    fun dismissBanner() {
        val currentContext = context
        // When the host activity is gone, the dialog is not touched and only the references are
        // released. A null context falls through to the normal path.
        if (currentContext != null && AppUtils.isActivityGone(currentContext)) {
            clearState()
            return
        }
        val shownDialog = dialog
        // Only a dialog that is currently showing gets dismissed.
        if (shownDialog != null && shownDialog.isShowing) {
            dialog?.dismiss()
        }
        clearState()
    }

    /**
     * Returns null once the context has been garbage collected. Every caller above checks for
     * null.
     */
    val context: Context?
        get() = contextRef.get()
}
