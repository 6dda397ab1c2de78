package app.consent.ui

import app.ui.model.ControllerIdModel
import app.ui.model.ExemptModel
import app.ui.model.ServiceCardModel

/**
 * A titled run of cards in a tab, with the controller id row and the exempted services' row when
 * the section has them, and the text shown above its cards (t2Header).
 */
class CardSection(
    val title: String?,
    val cards: List<ServiceCardModel>,
    val controllerDetails: ControllerIdModel?,
    val exempted: ExemptModel? = null,
    val t2Header: String? = null,
)
