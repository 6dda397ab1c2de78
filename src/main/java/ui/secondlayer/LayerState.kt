/*
 * Holds the settings, display mode and presenter that HeaderLinksProvider reads, and keeps its
 * type 0 and type 1 results in synchronized lazy values.
 */
package ui.secondlayer

import app.consent2.LayerDisplayMode
import app.model.SecondLayerPresenter
import app.database.core.PushSender

internal class LayerState(
    val settings: PushSender,
    val displayMode: LayerDisplayMode,
    val storage: SecondLayerPresenter
) {
    val filteredLinks     : Lazy<Any?> = lazy(HeaderLinksProvider(this, 0))
    val policyLink : Lazy<Any?> = lazy(HeaderLinksProvider(this, 1))
}
