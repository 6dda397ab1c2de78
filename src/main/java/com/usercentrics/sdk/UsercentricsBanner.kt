package com.usercentrics.sdk

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import app.consent5.UsercentricsManager
import consent2.ConsentManagerImpl
import data.ConsentData

/**
 * The consent banner: a dialog over [context]'s activity with the first layer (title, message,
 * language selection, buttons as the first layer's ButtonLayout arranges them) and the second layer
 * (a toggle per category and per service, the language picker, its buttons). Accept all, deny all
 * and save store the decisions through the SDK instance and close the banner with the response;
 * closing it otherwise (back) answers null. Views carry tags for lookups: "ucBanner",
 * "ucFirstLayer"/"ucSecondLayer", "ucButton_<TYPE>", "ucLanguage", "ucCategory_<slug>",
 * "ucService_<templateId>".
 */
class UsercentricsBanner @JvmOverloads constructor(
    private val context: Context,
    private val settings: BannerSettings? = null,
) {
    private val manager: ConsentManagerImpl = UsercentricsManager.Companion.getInstance()
    private val main = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null
    private var callback: ((UsercentricsConsentUserResponse?) -> Unit)? = null
    private var answered = false
    private var secondLayerShown = false

    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        show(callback, secondLayer = false)
    }

    fun showSecondLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        show(callback, secondLayer = true)
    }

    /** Closes the banner without a response. */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun show(callback: (UsercentricsConsentUserResponse?) -> Unit, secondLayer: Boolean) {
        this.callback = callback
        val general = settings?.generalStyleSettings
        val dialog = Dialog(context)
        dialog.setCancelable(general?.disableSystemBackButton != true)
        dialog.setOnDismissListener { answer(null) }
        this.dialog = dialog
        render(secondLayer)
        dialog.show()
        dialog.window?.let { window ->
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            if (general?.windowFullscreen == true) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            general?.layerBackgroundColor?.let { window.setBackgroundDrawable(ColorDrawable(it)) }
        }
    }

    private fun render(secondLayer: Boolean) {
        secondLayerShown = secondLayer
        val content = if (secondLayer) secondLayerView() else firstLayerView()
        val scroll = ScrollView(context)
        scroll.tag = "ucBanner"
        scroll.addView(content)
        dialog?.setContentView(scroll)
    }

    private fun firstLayerView(): View {
        val root = column("ucFirstLayer")
        root.addView(text(manager.label("firstLayerTitle", ""), 20f, "ucFirstLayerTitle"))
        root.addView(text(manager.label("firstLayerDescription", ""), 14f, "ucFirstLayerMessage"))
        root.addView(languageButton())
        val layout = settings?.firstLayerStyleSettings?.buttonLayout
        val predefined = listOf(listOf(ButtonType.ACCEPT_ALL, ButtonType.DENY_ALL), listOf(ButtonType.MORE))
        addButtons(root, layout?.rows(predefined) ?: predefined, emptyMap())
        return root
    }

    private fun secondLayerView(): View {
        val root = column("ucSecondLayer")
        root.addView(text(manager.label("secondLayerTitle", ""), 20f, "ucHeaderTitle"))
        root.addView(text(manager.label("secondLayerDescription", ""), 14f, "ucHeaderDescription"))
        root.addView(languageButton())
        val consents = manager.getConsents().associateBy { it.a }
        val serviceToggles = LinkedHashMap<String, Switch>()
        for (category in manager.categories) {
            val services = manager.services.filter { it.categorySlug == category.slug }
            val categoryToggle = Switch(context).apply {
                text = category.label
                tag = "ucCategory_${category.slug}"
                isEnabled = !category.isEssential
                isChecked = services.isNotEmpty() && services.all { consents[it.templateId]?.b == true }
            }
            root.addView(categoryToggle)
            root.addView(text(category.description, 12f, null))
            val toggles = services.map { service ->
                Switch(context).apply {
                    text = service.name
                    tag = "ucService_${service.templateId}"
                    isEnabled = !service.isEssential
                    isChecked = consents[service.templateId]?.b == true
                    setPadding(dp(24), 0, 0, 0)
                }.also {
                    serviceToggles[service.templateId] = it
                    root.addView(it)
                }
            }
            categoryToggle.setOnClickListener {
                toggles.filter { it.isEnabled }.forEach { it.isChecked = categoryToggle.isChecked }
            }
            toggles.forEach { toggle ->
                toggle.setOnCheckedChangeListener { _, _ -> categoryToggle.isChecked = toggles.all { it.isChecked } }
            }
        }
        val layout = settings?.secondLayerStyleSettings?.buttonLayout
        val predefined = listOf(listOf(ButtonType.ACCEPT_ALL, ButtonType.DENY_ALL), listOf(ButtonType.SAVE))
        addButtons(root, layout?.rows(predefined) ?: predefined, serviceToggles)
        return root
    }

    private fun addButtons(root: LinearLayout, rows: List<List<ButtonType>>, toggles: Map<String, Switch>) {
        for (row in rows) {
            val line = LinearLayout(context)
            line.orientation = LinearLayout.HORIZONTAL
            for (type in row) {
                val button = Button(context)
                button.text = buttonLabel(type)
                button.tag = "ucButton_${type.name}"
                button.setOnClickListener { onButton(type, toggles) }
                line.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            root.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun buttonLabel(type: ButtonType): String = when (type) {
        ButtonType.ACCEPT_ALL -> manager.label("acceptAll", "Accept all")
        ButtonType.DENY_ALL -> manager.label("denyAll", "Deny all")
        ButtonType.MORE -> manager.label("more", "More")
        ButtonType.SAVE -> manager.label("save", "Save")
    }

    /** The banner's actions: the decisions are stored, then the banner closes with the response. */
    private fun onButton(type: ButtonType, toggles: Map<String, Switch>) {
        when (type) {
            ButtonType.ACCEPT_ALL -> answer(UsercentricsConsentUserResponse(UsercentricsUserInteraction.ACCEPT_ALL, manager.acceptAll(), manager.controllerId))
            ButtonType.DENY_ALL -> answer(UsercentricsConsentUserResponse(UsercentricsUserInteraction.DENY_ALL, manager.denyAll(), manager.controllerId))
            ButtonType.SAVE -> answer(UsercentricsConsentUserResponse(UsercentricsUserInteraction.GRANULAR,
                manager.saveDecisions(toggles.mapValues { it.value.isChecked }), manager.controllerId))
            ButtonType.MORE -> render(secondLayer = true)
        }
    }

    private fun answer(response: UsercentricsConsentUserResponse?) {
        if (answered) return
        answered = true
        val dialog = dialog
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        callback?.invoke(response)
    }

    /** Shows the current language; a tap offers the settings' languages and reloads in the chosen one. */
    private fun languageButton(): View {
        val button = Button(context)
        button.tag = "ucLanguage"
        button.text = manager.label("language", "Language") + ": " + manager.label("languageName", manager.language)
        button.setOnClickListener {
            val languages = manager.languages.toTypedArray()
            AlertDialog.Builder(context)
                .setTitle(manager.label("language", "Language"))
                .setItems(languages) { _, which -> changeLanguage(languages[which]) }
                .show()
        }
        return button
    }

    /** Loads [language] off the UI thread, then shows the same layer again in it. */
    fun changeLanguage(language: String) {
        val layer = secondLayerShown
        Thread {
            val ok = try {
                manager.changeLanguage(language)
                true
            } catch (e: Exception) {
                manager.log(ConsentData.ERROR, "Changing the language to $language failed", e)
                false
            }
            main.post {
                if (ok && !answered && !(context is Activity && context.isFinishing)) render(layer)
            }
        }.start()
    }

    private fun column(tag: String): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        this.tag = tag
        setPadding(dp(16), dp(16), dp(16), dp(16))
        settings?.firstLayerStyleSettings?.backgroundColor?.takeIf { tag == "ucFirstLayer" }?.let { setBackgroundColor(it) }
    }

    private fun text(value: String, size: Float, tag: String?): TextView = TextView(context).apply {
        text = value
        textSize = size
        this.tag = tag
        setTextColor(settings?.generalStyleSettings?.textColor ?: Color.DKGRAY)
        setPadding(0, dp(4), 0, dp(4))
    }

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()
}
