package firstlayer

import app.ui.HeaderImageBuilder
import com.usercentrics.sdk.ui.components.g_2

/**
 * The first layer's values read from its screen settings, one per [kind]: 0 the legal links
 * that are not blank, 1 the layer's content description (its title), 2 the accessibility labels,
 * 3 the footer's consent-or-pay cards, 4 the header's alignment (the header builder's default),
 * 5 the language selection, 6 the content sections, 7 the title, 8 whether a close button shows
 * (the footer has no deny button: closing then denies all), 9 the read-more label.
 */
internal class FirstLayerValueProvider(
    private val controller: FirstLayerController,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val header = controller.layerSettings.headerSettings
        val footer = controller.layerSettings.footerSettings
        return when (kind) {
            0 -> header.links.filterNot { it.isBlank() }
            1 -> header.title
            2 -> controller.ariaLabels
            3 -> footer.cards
            4 -> HeaderImageBuilder.DEFAULT_ALIGNMENT
            5 -> header.languageSettings
            6 -> controller.layerSettings.contentSettings
            7 -> header.title
            8 -> footer.buttons.flatten().none { it.second == g_2.DENY_ALL }
            else -> header.readMoreLabel
        }
    }
}
