package com.usercentrics.sdk.ui.secondLayer.component.header

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.theme.UCThemeData
import app.ui.languages.LanguagePickerPopup
import com.usercentrics.sdk.ui.R
import com.usercentrics.sdk.ui.components.UCImageView
import com.usercentrics.sdk.ui.components.UCTextView

/**
 * The second layer's header: a bar ([W]: language icon with its loading indicator), the title,
 * the text and the links. The language icon shows when there is more than one language; a tap
 * opens the language picker, and a picked language shows the loading indicator and goes to the
 * view model.
 */
class UCSecondLayerHeader(context: Context, private val theme: UCThemeData) : LinearLayout(context) {
    lateinit var viewModel: HeaderViewModel

    /** The language picker last opened (null: none yet). */
    var languagePicker: LanguagePickerPopup? = null
        private set

    val W: LinearLayout = LinearLayout(context)
    private val languageIcon = UCImageView(context).apply { id = R.id.ucHeaderLanguageIcon; tag = "ucHeaderLanguage" }
    private val languageLoading = ProgressBar(context).apply { id = R.id.ucHeaderLanguageLoading; visibility = View.GONE }
    private val title = text(20f, Typeface.BOLD).apply { id = R.id.ucHeaderTitle; tag = "ucHeaderTitle" }
    private val description = text(14f, Typeface.NORMAL).apply { id = R.id.ucHeaderDescription; tag = "ucHeaderDescription" }
    private val links = LinearLayout(context).apply { id = R.id.ucHeaderLinks; orientation = VERTICAL }

    init {
        orientation = VERTICAL
        tag = "ucHeader"
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad / 2, pad, pad / 2)
        languageIcon.setImageResource(R.drawable.uc_ic_language)
        W.addView(View(context), LayoutParams(0, 1, 1f))
        W.addView(languageLoading)
        W.addView(languageIcon)
        addView(W)
        addView(title)
        addView(description)
        addView(links)
    }

    fun bind(model: HeaderViewModel) {
        viewModel = model
        val content = model.content
        title.text = content.title
        description.text = content.description ?: ""
        description.visibility = if (content.description.isNullOrBlank()) View.GONE else View.VISIBLE
        links.removeAllViews()
        for (link in model.links) {
            links.addView(text(14f, Typeface.NORMAL).apply {
                text = link.label
                setOnClickListener { model.onPrivacyNoticeClicked(link) }
            })
        }
        languageLoading.visibility = View.GONE
        val language = content.language
        languageIcon.visibility = if (language != null && language.available.size > 1) View.VISIBLE else View.GONE
        languageIcon.contentDescription = language?.selected?.displayName
        languageIcon.setOnClickListener { anchor ->
            val settings = viewModel.content.language ?: return@setOnClickListener
            val picker = LanguagePickerPopup(context, theme)
            picker.setListener { isoCode -> onLanguageSelected(isoCode) }
            languagePicker = picker
            picker.setPickerItems(anchor, settings.available, settings.selected.code)
        }
    }

    /** A picked language: loads (the indicator shows) unless it is the one shown. */
    fun onLanguageSelected(isoCode: String) {
        if (isoCode == viewModel.content.language?.selected?.code) return
        languageIcon.visibility = View.GONE
        languageLoading.visibility = View.VISIBLE
        viewModel.onLanguageSelected(isoCode)
    }

    private fun text(size: Float, style: Int): UCTextView = UCTextView(context).apply {
        textSize = size
        setTypeface(theme.fonts.font, style)
        setTextColor(theme.colorPalette.text100 ?: Color.DKGRAY)
    }

    companion object {
        /** Announces [view] for accessibility (the header bar's focus, as the first layer's header does). */
        @JvmStatic
        fun l(view: View) {
            com.android.billingclient.api.l0_2.d(view)
        }
    }
}
