package app.consent

import ui.ViewType

/** Chooses the view to show when the SDK starts. */
interface ViewResolver {
    fun resolveViewType(): ViewType
}
