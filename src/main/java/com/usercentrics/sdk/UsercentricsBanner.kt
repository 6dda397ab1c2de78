package com.usercentrics.sdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import app.banner.SecondLayerInitialState
import app.consent.settings.AriaLabels
import app.consent.settings.LanguageName
import app.consent.settings.PredefinedUIHeaderSettings
import app.consent.settings.PredefinedUILanguageSettings
import app.consent.settings.PredefinedUIScreenSettings
import app.consent5.UsercentricsManager
import app.theme.LayerFactory
import app.theme.UCButtonCustomization
import app.theme.UCButtonTheme
import app.theme.UCColorPalette
import app.theme.UCFontTheme
import app.theme.UCThemeData
import app.ui.UiHolder
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.x_2
import com.usercentrics.sdk.ui.PredefinedUIFactoryHolder
import com.usercentrics.sdk.ui.components.g_2
import consent2.BannerController
import consent2.ConsentManagerImpl
import consent2.UiSettings
import data.ConsentData
import java.lang.ref.WeakReference
import java.util.Locale
import layout.ScreenLayout
import uisettings.DefaultSettings

/**
 * The consent banner over [context]'s activity. Its layers are drawn by [BannerController]: the
 * first layer through firstlayer.FirstLayerController (title, message, language selection, the
 * buttons as the first layer's ButtonLayout arranges them), the second layer through
 * SecondLayerView. The user's choice is stored through the consent core (x_2's banner role over
 * the SDK instance); the coordinator (c_2) then hands the response here, the banner closes and
 * answers its caller; closing it otherwise (back) answers null.
 */
class UsercentricsBanner @JvmOverloads constructor(
    val context: Context,
    val settings: BannerSettings? = null,
) {
    private val manager: ConsentManagerImpl = UsercentricsManager.Companion.getInstance()
    private val main = Handler(Looper.getMainLooper())
    private var callback: ((UsercentricsConsentUserResponse?) -> Unit)? = null
    private var answered = false
    private var uiHolder: UiHolder? = null

    /** The controller of the banner while it shows. */
    var dialog: BannerController? = null

    /** Told the subscribe card's text when the user picks subscribe (null: nobody listens). */
    var onSubscribeClickedCallback: ((String?) -> Unit)? = null

    /** Told the subscriber-login link's URL when the user follows it (null: nobody listens). */
    var onLoginClickedCallback: ((String?) -> Unit)? = null

    /** What the first layer was last built from (to show it again). */
    var lastPredefinedUIFactoryHolder: PredefinedUIFactoryHolder? = null

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        this.callback = callback
        answered = false
        showFirstLayerAgain(layout())
    }

    /** Shows the first layer in [layout] for the same caller (a new banner when the last one closed). */
    internal fun showFirstLayerAgain(layout: UsercentricsLayout) {
        val controller = controller()
        lastPredefinedUIFactoryHolder = PredefinedUIFactoryHolder(PredefinedUIFactoryHolder.Factory(
            PredefinedUIFactoryHolder.Data(PredefinedUIFactoryHolder.Settings(controller.uiHolder.data.uiSettings.predefinedUi))))
        controller.showLayout(layout)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        this.callback = callback
        answered = false
        controller().showSecondLayer(SecondLayerInitialState(null, null, null))
    }

    /** Closes the banner without a response. */
    fun dismiss() {
        dialog?.dialog?.dismiss()
    }

    private fun controller(): BannerController = dialog ?: newController(context, uiData(), null, false)

    /**
     * The banner's controller for [context] (the one showing, else a new one built from
     * [layoutSettings] with [layoutGravity] and [carouselEnabled]); [uiFactory] is kept to show
     * the first layer again.
     */
    fun getDialog(context: Context, layoutSettings: UiSettings, layoutGravity: Int?, carouselEnabled: Boolean,
                  uiFactory: PredefinedUIFactoryHolder): BannerController {
        lastPredefinedUIFactoryHolder = uiFactory
        return dialog ?: newController(context, UiHolder.Data(layoutSettings, manager.controllerId), layoutGravity, carouselEnabled)
    }

    private fun newController(context: Context, data: UiHolder.Data, layoutGravity: Int?, carouselEnabled: Boolean): BannerController =
        BannerController(context, theme(), settings, layoutGravity, carouselEnabled, c_2(this), UiHolder(data, x_2(manager), null)).also {
            uiHolder = it.uiHolder
            dialog = it
            activeDialog = WeakReference(it)
        }

    private fun layout(): UsercentricsLayout = settings?.firstLayerStyleSettings?.layout as? UsercentricsLayout ?: UsercentricsLayout.Sheet

    /**
     * The coordinator's answer: the choice was stored (or the banner closed without one). The
     * banner hides, is released, and the caller gets the response, once.
     */
    internal fun finish(response: UsercentricsConsentUserResponse?) {
        if (answered) return
        answered = true
        val controller = dialog
        dialog = null
        if (controller != null) {
            controller.isShown = true
            controller.hide {
                controller.dialog?.dismiss()
                controller.dispose2()
            }
        }
        callback?.invoke(response)
    }

    /** The first layer's language changed (it is loaded): the first layer shows again in it. */
    internal fun onLanguageChanged() {
        val controller = dialog ?: return
        if (answered || (context is Activity && context.isFinishing)) return
        uiHolder?.data = uiData()
        controller.showLayout(layout())
    }

    /** Loads [language] off the UI thread, then shows the same layer again in it. */
    fun changeLanguage(language: String) {
        val secondLayerShown = dialog?.secondLayerModel != null
        Thread {
            val ok = try {
                manager.changeLanguage(language)
                true
            } catch (e: Exception) {
                manager.log(ConsentData.ERROR, "Changing the language to $language failed", e)
                false
            }
            main.post {
                val controller = dialog
                if (ok && !answered && controller != null && !(context is Activity && context.isFinishing)) {
                    uiHolder?.data = uiData()
                    if (secondLayerShown) controller.showSecondLayer(SecondLayerInitialState(null, null, null)) else controller.showLayout(layout())
                }
            }
        }.start()
    }

    /** What the layers show, from the consent core's loaded settings in the current language. */
    private fun uiData(): UiHolder.Data {
        val languages = manager.languages.map { LanguageName(it) }
        val header = PredefinedUIHeaderSettings(
            title = manager.label("firstLayerTitle", ""),
            message = manager.label("firstLayerDescription", ""),
            links = emptyList(),
            languageSettings = if (languages.isEmpty()) null else PredefinedUILanguageSettings(languages, LanguageName(manager.language)),
            readMoreLabel = null,
            logo = settings?.generalStyleSettings?.logo?.let { UsercentricsImage(it) },
        )
        val labels = w_2(0, manager.label("acceptAll", "Accept all"), manager.label("denyAll", "Deny all"),
            manager.label("more", "More"), manager.label("save", "Save"))
        val footer = DefaultSettings(
            enableCustomization = false,
            cards = emptyList(),
            buttons = listOf(listOf(labels.a to g_2.ACCEPT_ALL, labels.b to g_2.DENY_ALL), listOf(labels.c to g_2.MORE)),
        )
        val screen = PredefinedUIScreenSettings(ScreenLayout.SHEET, header, footer, emptyList())
        val aria = AriaLabels(manager.label("close", "Close"), manager.label("language", "Language"))
        val locale = manager.language.takeIf { it.isNotBlank() }?.let { Locale.forLanguageTag(it) }
        return UiHolder.Data(UiSettings(manager, locale, screen, aria, labels), manager.controllerId)
    }

    /** The banner's theme: the general style settings' colours and font over plain defaults. */
    private fun theme(): UCThemeData {
        val general = settings?.generalStyleSettings
        val font = general?.font ?: Typeface.DEFAULT
        val text = general?.textColor ?: Color.DKGRAY
        val primary = UCButtonCustomization(Color.WHITE, Color.rgb(0, 69, 165), 4)
        val secondary = UCButtonCustomization(text, Color.rgb(242, 242, 242), 4)
        return UCThemeData(
            colorPalette = UCColorPalette(text, text, null, null, general?.layerBackgroundColor ?: Color.WHITE,
                general?.layerBackgroundSecondaryColor, general?.tabColor, general?.linkColor, null,
                general?.bordersColor ?: Color.LTGRAY),
            fonts = UCFontTheme(font, Typeface.create(font, Typeface.BOLD), LayerFactory(14f), null),
            toggleTheme = null,
            buttonTheme = UCButtonTheme(primary, primary, secondary, secondary, primary),
            bannerCornerRadius = 8,
            contentPadding = null,
            purposeListStyle = PurposeListStyle.BOXED,
            buttonBorder = null,
            stickyHeader = false,
            hideLanguageSwitcher = false,
            buttonHeightDp = null,
            buttonHorizontalPaddingDp = null,
            buttonSpacingDp = null,
            linkUnderline = true,
            showSecondLayerCloseButton = settings?.secondLayerStyleSettings?.showCloseButton,
            tabActiveColor = general?.tabColor,
            tabFontSize = null,
            denyAllButtonBackground = null,
            acceptAllButtonBackground = null,
            titleFontBold = true,
            headerPaddingTop = null,
            headerPaddingSides = null,
            headerPaddingBetweenElements = null,
        )
    }

    companion object {
        /** The controller of the banner shown last (held weakly). */
        @JvmStatic
        var activeDialog: WeakReference<BannerController>? = null
    }
}
