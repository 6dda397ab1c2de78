/*
 * A zero-argument function object that works out one value the presenter displays, choosing the
 * branch by its fixed integer id. Each call reads the owner's repository header and footer, view
 * config, theme flags and lazy values afresh, so nothing is cached here. It converts them into
 * UI-facing types such as ButtonLayout, NamedFlag, Descriptor lists, Alignment and
 * DescriptionText. Several branches return null instead of an empty list or blank text, so an
 * absent value and an empty one look the same to the caller.
 */
package app.flags2

import app.consent2.Alignment
import app.consent2.DescriptionText
import app.consent2.LayerDisplayMode
import app.consent2.SystemTypefaceCache
import app.consent3.LinkType
import app.model.Descriptor
import com.usercentrics.sdk.ui.components.ButtonLayout
import consent2.ConsentMapper
import kotlin.jvm.internal.Lambda
import nf.IllegalStateError

// Computes one of the presenter's derived values, selected by [id].
public class StateSupplier(
    @JvmField public val owner: InAppMessagePresenter,
    @JvmField public val id: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // Only whether the lazy logger value exists matters here; its content is not
                // passed on.
                val hasNamedFlag = owner.lazyLogger.value != null
                val items = owner.lazySecondaryText.value
                val componentConfig = owner.messageConfig
                val hints = owner.eventHints
                return ButtonLayout.create(hasNamedFlag, items, componentConfig, hints)
            }
            1 -> {
                val footer = owner.repository.footer
                val secondary = footer.secondary
                // A footer without a secondary entry yields null; otherwise the secondary's name
                // is paired with the footer's active flag.
                return if (secondary == null) null else NamedFlag(secondary.name, footer.active)
            }
            2 -> {
                val list = owner.repository.categories.map { selection ->
                    val label = selection.label
                    val services = selection.items.map { service ->
                        ConsentMapper.convertService(service, owner.viewConfig.isSelected(service), owner.viewConfig)
                    }
                    // This runs once per category, after that category's services are converted,
                    // so the number of calls equals the number of categories.
                    owner.viewConfig.onCategoryMapped()
                    Descriptor(label, services, null)
                }
                return if (list.isEmpty()) null else list
            }
            3 -> {
                return Label(owner.repository.header.listenersByTag)
            }
            4 -> {
                val isDarkTheme = owner.isDarkTheme
                val footer = owner.repository.footer
                // The dark-theme flag chooses which of the footer's two collections is returned.
                return if (isDarkTheme) footer.entries else footer.names
            }
            5 -> {
                val type = owner.repository.header.listenersByType
                // The mapping depends on the enum's declared order: ordinal 0 gives START, 1 gives
                // CENTER, 2 gives END, a null type gives null, and any higher ordinal throws
                // IllegalStateError.
                return when (type?.ordinal) {
                    null -> null
                    0 -> Alignment.START
                    1 -> Alignment.CENTER
                    2 -> Alignment.END
                    else -> throw IllegalStateError(0)
                }
            }
            6 -> {
                val description = owner.repository.header.listenersByRoute
                // Null, empty and whitespace-only descriptions all give null, so a DescriptionText
                // always carries visible text.
                return if (description != null && !description.isBlank()) DescriptionText(description) else null
            }
            7 -> {
                val mode = owner.themeProvider
                // For example, with SECOND_LAYER_ONLY or HIDDEN, URL-type links are dropped and
                // other links stay; if every link was a URL, the empty result comes back as null.
                val hideUrls = mode == LayerDisplayMode.SECOND_LAYER_ONLY || mode == LayerDisplayMode.HIDDEN
                val links = owner.repository.header.listenersByKind.filter { link ->
                    !(hideUrls && link.type == LinkType.URL)
                }
                return if (links.isEmpty()) null else links
            }
            8 -> {
                // The lazy primary state acts only as a gate: when it is null, the header value is
                // not returned at all.
                return if (owner.lazyPrimaryState.value == null) null else owner.repository.header.listenersByScope
            }
            9 -> {
                val name = owner.repository.header.nameByListener
                return if (name == null) null else Label(name)
            }
            10 -> {
                return TextValue(owner.repository.header.text)
            }
            else -> {
                // Any id outside 0 to 10, including negative ids, ends up here and returns a
                // Boolean type check on the app update manager.
                return owner.appUpdateManager is SystemTypefaceCache
            }
        }
    }
}
