package app.model

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import app.analytics2.openExternalUrl
import app.cards.CardEntry
import app.cards.ServiceCard
import app.config3.SensorConfig
import app.footer.FooterViewModel
import app.header.HeaderViewModel
import com.usercentrics.sdk.ui.components.u_2

/**
 * The second layer's page: header (title, description, links), a row of tab buttons, the
 * selected tab's sections and cards (scrolling), and the footer buttons. Colours come from the
 * banner's config. Views are tagged by role ("title", "tab:N", "card:ID", "switch:ID",
 * "button:NAME") so they can be found.
 */
internal class PageController(context: Context, val config: SensorConfig) : LinearLayout(context) {
    var content: SecondLayerContent? = null
        private set
    var page: Int = 0
        private set

    private val header = LinearLayout(context).apply { orientation = VERTICAL }
    private val tabs = LinearLayout(context).apply { orientation = HORIZONTAL }
    private val body = LinearLayout(context).apply { orientation = VERTICAL }
    private val footer = LinearLayout(context)

    init {
        orientation = VERTICAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(header)
        addView(tabs)
        val scroll = ScrollView(context)
        scroll.addView(body)
        addView(scroll, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        addView(footer)
    }

    /** Shows what the presenter handed over, on its initial tab. */
    fun show(content: SecondLayerContent, header: HeaderViewModel, footer: FooterViewModel) {
        this.content = content
        bindHeader(header)
        bindFooter(footer)
        tabs.removeAllViews()
        content.tabs.forEachIndexed { index, tab ->
            tabs.addView(Button(context).apply {
                text = tab.title
                tag = "tab:$index"
                setOnClickListener { setPage(index) }
            })
        }
        tabs.visibility = if (content.tabs.size > 1) View.VISIBLE else View.GONE
        setPage(content.initialTab)
    }

    /** Selects a tab; an index out of range selects the nearest one. */
    fun setPage(index: Int) {
        val tabList = content?.tabs ?: return
        if (tabList.isEmpty()) return
        page = index.coerceIn(0, tabList.size - 1)
        body.removeAllViews()
        for (section in tabList[page].sections) {
            section.title?.let { body.addView(text(it, true)) }
            for (card in section.cards) body.addView(cardView(card))
            section.footerLink?.let { link ->
                if (link.over.isNotEmpty()) body.addView(text(link.over, false))
                body.addView(text(link.title, false).apply {
                    config.layout.primary?.let { setTextColor(it) }
                    setOnClickListener {
                        openExternalUrl(context, link.url)
                        link.linkClick()
                    }
                })
            }
        }
    }

    private fun bindHeader(model: HeaderViewModel) {
        header.removeAllViews()
        header.addView(text(model.title, true).apply { tag = "title" })
        model.description?.let { header.addView(text(it, false)) }
        model.links?.forEach { link ->
            header.addView(text(link.title, false).apply {
                config.layout.primary?.let { setTextColor(it) }
                setOnClickListener { openExternalUrl(context, link.url) }
            })
        }
    }

    private fun bindFooter(model: FooterViewModel) {
        footer.removeAllViews()
        footer.orientation = if (model.inRow) HORIZONTAL else VERTICAL
        for ((button, label) in model.buttons) {
            val view = Button(context).apply {
                text = label
                tag = "button:${button.name}"
                setOnClickListener { model.onClick(button) }
            }
            if (model.inRow) footer.addView(view, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            else footer.addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun cardView(card: ServiceCard): View {
        val view = LinearLayout(context).apply {
            orientation = VERTICAL
            tag = "card:${card.id}"
        }
        view.addView(text(card.title, true))
        card.description?.let { view.addView(text(it, false)) }
        card.mainSwitch?.let { view.addView(switchView(card.id, it)) }
        for (item in card.items) view.addView(entryView(item))
        card.switches?.forEach { view.addView(switchView(card.id + "/" + it.settings.id, it)) }
        return view
    }

    private fun switchView(key: String, model: u_2): View = Switch(context).apply {
        text = model.settings.label ?: ""
        tag = "switch:$key"
        isChecked = model.checked
        isEnabled = model.enabled
        setOnCheckedChangeListener { _, checked -> model.set(checked) }
    }

    private fun entryView(entry: CardEntry): View {
        val view = LinearLayout(context).apply { orientation = VERTICAL }
        entry.title?.let { view.addView(text(it, true)) }
        entry.description?.let { view.addView(text(it, false)) }
        entry.values?.forEach { view.addView(text("\u2022 $it", false)) }
        entry.link?.let { link ->
            view.addView(text(link.text, false).apply {
                config.layout.primary?.let { setTextColor(it) }
                setOnClickListener { link.onClick() }
            })
        }
        return view
    }

    private fun text(value: String, bold: Boolean): TextView = TextView(context).apply {
        text = value
        config.layout.onSurface?.let { setTextColor(it) }
        if (bold) setTypeface(typeface, android.graphics.Typeface.BOLD)
    }
}
