package ui.secondlayer

import app.consent2.LayerDisplayMode
import app.model.SecondLayerPresenter
import app.database.core.PushSender
import util.Lazy
import util.LazyFactory

class LayerState(
    val settings: PushSender,
    val displayMode: LayerDisplayMode,
    val storage: SecondLayerPresenter
) {
    /**
     * Content type 0 yields the filtered link list, and 1 yields the description text.
     */
    val filteredLinks     : Lazy<Any?> = LazyFactory.create(HeaderLinksProvider(this, 0))
    val policyLink : Lazy<Any?> = LazyFactory.create(HeaderLinksProvider(this, 1))
}
