package app.banner

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.theme.UCThemeData
import java.util.Locale

/**
 * The banner's root view: a full-window frame (its background the overlay colour) holding the
 * layer's [contentLayout], laid out by the first layer as a bottom sheet or a popup. It knows the
 * system insets, the content's locale and the bar colours.
 */
class BannerContainerView(
    context: Context,
    val theme: UCThemeData,
    val themedContext: Context,
    val fullscreen: Boolean,
    statusBarColor: Int,
    val onBackgroundBarColorChanged: (Int, Int) -> Unit,
) : FrameLayout(themedContext) {

    /** The overlay colour behind the content, also the bar colour the banner starts with. */
    var barColor: Int = statusBarColor
        private set

    var displayMode: DisplayMode = DisplayMode.BOTTOM_SHEET
    var verticalMargin: Int = 0
    var horizontalMargin: Int = 0
    val systemInsets = Rect()
    private var contentLocale: Locale? = null

    /** The transition the content layout animates its child changes with. */
    val contentTransition = LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }

    val contentLayout: LinearLayoutCompat = LinearLayoutCompat(themedContext).apply {
        orientation = LinearLayoutCompat.VERTICAL
        layoutTransition = contentTransition
    }

    init {
        setBackgroundColor(statusBarColor.let { Color.argb(Color.alpha(it) / 2, Color.red(it), Color.green(it), Color.blue(it)) })
        addView(contentLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setOnApplyWindowInsetsListener { _, insets ->
            @Suppress("DEPRECATION")
            systemInsets.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
            if (displayMode == DisplayMode.POPUP) applyPopupMargins()
            insets
        }
    }

    /** The locale the layers' texts are in (null: the context's). */
    fun setContentLocale(locale: Locale?) {
        contentLocale = locale
    }

    /**
     * A context whose configuration carries the content locale (and the banner's theme), for
     * building the layer views.
     */
    fun createLocalizedContext(): Context {
        val locale = contentLocale ?: return themedContext
        val configuration = Configuration()
        configuration.setLocale(locale)
        return androidx.appcompat.view.ContextThemeWrapper(themedContext, themedContext.theme).apply {
            applyOverrideConfiguration(configuration)
        }
    }

    /** Puts the popup's margins, plus the system insets, on the content. */
    fun applyPopupMargins() {
        val params = contentLayout.layoutParams as? LayoutParams ?: return
        params.leftMargin = horizontalMargin + systemInsets.left
        params.rightMargin = horizontalMargin + systemInsets.right
        params.topMargin = verticalMargin + systemInsets.top
        params.bottomMargin = verticalMargin + systemInsets.bottom
        contentLayout.layoutParams = params
    }

    /** Full-screen layers: the content fills the container in the given colour (null: unchanged). */
    fun applyBackgroundColor(color: Int?) {
        contentLayout.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        color?.let { contentLayout.setBackgroundColor(it) }
    }

    /** Colours the hosting activity's status bar (below API 35), when a colour is given. */
    fun applyStatusBarColor(color: Int?) {
        if (color == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) return
        @Suppress("DEPRECATION")
        findActivity(context)?.window?.statusBarColor = color
        barColor = color
    }

    private fun findActivity(start: Context): Activity? {
        var current: Context? = start
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
