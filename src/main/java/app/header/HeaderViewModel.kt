package app.header

import app.consent2.LayerDisplayMode
import app.consent3.SectionLink
import app.headerconfig.HeaderSettings
import app.model.SecondLayerPresenter

/**
 * The second layer's header as shown (the twin of ui.secondlayer.LayerState, which is not in the
 * build): its texts, and its legal links unless the display mode keeps them off the second layer.
 */
internal class HeaderViewModel(
    val settings: HeaderSettings,
    val displayMode: LayerDisplayMode,
    val presenter: SecondLayerPresenter,
) {
    val title: String get() = settings.title

    /** Null when blank. */
    val description: String? get() = settings.description?.takeIf { it.isNotBlank() }

    /** The links shown on the second layer; null when none. */
    val links: List<SectionLink>?
        get() {
            val hidden = displayMode == LayerDisplayMode.FIRST_LAYER_ONLY || displayMode == LayerDisplayMode.HIDDEN
            return if (hidden) null else settings.links.takeIf { it.isNotEmpty() }
        }
}
