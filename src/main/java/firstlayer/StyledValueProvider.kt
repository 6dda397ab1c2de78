package firstlayer

import com.usercentrics.sdk.ButtonType
import com.usercentrics.sdk.FirstLayerStyleSettings
import com.usercentrics.sdk.ui.components.d_2
import com.usercentrics.sdk.ui.components.g_2

/**
 * The first layer's values that the caller's style settings can change, one per [kind]: 0 the
 * message text as shown, 1 the settings' message (the fallback), 2 the message the style
 * settings give (null: none), 3 the buttons in rows as the style's ButtonLayout arranges the
 * footer's predefined buttons, styled by the theme.
 */
internal class StyledValueProvider(
    private val controller: FirstLayerController,
    private val settings: FirstLayerStyleSettings?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> controller.resolveLayer()?.text
        1 -> UCFirstLayerMessage(controller.layerSettings.headerSettings.message)
        2 -> (settings?.message as? String)?.let { UCFirstLayerMessage(it) }
        else -> buttons()
    }

    private fun buttons(): List<List<d_2>> {
        val predefined = controller.layerSettings.footerSettings.buttons
        val labels = predefined.flatten().toMap().entries.associate { (label, type) -> type to label }
        // The ButtonLayout rule works on the SDK's ButtonType; buttons it has no name for
        // (ok, subscribe) keep the predefined rows.
        val types = predefined.map { row -> row.map { (_, type) -> ButtonType.entries.firstOrNull { it.name == type.name } } }
        val layout = settings?.buttonLayout
        val rows = if (layout == null || types.flatten().any { it == null }) {
            predefined.map { row -> row.map { it.second } }
        } else {
            layout.rows(types.map { row -> row.filterNotNull() }).map { row -> row.map { g_2.valueOf(it.name) } }
        }
        return rows.map { row -> row.filter { it in labels }.map { style(labels.getValue(it), it) } }.filter { it.isNotEmpty() }
    }

    private fun style(label: String, type: g_2): d_2 {
        val themes = controller.theme.buttonTheme
        val theme = when (type) {
            g_2.ACCEPT_ALL, g_2.SUBSCRIBE -> themes.acceptAll
            g_2.DENY_ALL -> themes.denyAll
            g_2.MORE -> themes.manage
            g_2.SAVE -> themes.save
            g_2.OK -> themes.ok
        }
        val fonts = controller.theme.fonts
        return d_2(label, type, theme.background, theme.cornerRadius, theme.text, fonts.sizes.bodySize, false, fonts.fontBold)
    }
}
