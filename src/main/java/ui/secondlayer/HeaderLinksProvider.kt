/*
 * Builds header content for a LayerState on demand: content type 0 gives the link list, and any
 * other type gives a description text.
 */
package ui.secondlayer

import app.consent2.DescriptionText
import app.consent2.LayerDisplayMode
import app.consent3.LinkType

internal class HeaderLinksProvider(
    private val owner: LayerState,
    private val contentType: Int
) : () -> Any? {
    override fun invoke(): Any? = when (contentType) {
        0 -> {
            val mode = owner.displayMode
            // In FIRST_LAYER_ONLY or HIDDEN mode, URL links are dropped; in any other mode every
            // link is kept.
            val hiddenLayer = mode == LayerDisplayMode.FIRST_LAYER_ONLY || mode == LayerDisplayMode.HIDDEN
            val rawLinks = owner.settings.getItems()
            val filtered = rawLinks.filter { link ->
                !hiddenLayer || link.type != LinkType.URL
            }
            filtered.takeIf { it.isNotEmpty() }
        }
        else -> {
            val storageText = owner.storage.translations
            // Non-null translations win; otherwise a non-blank balance string becomes a
            // DescriptionText, and a blank or null one gives null.
            storageText ?: (owner.settings.balance as String?)?.takeIf { it.isNotBlank() }
                ?.let { DescriptionText(it) }
        }
    }

}
