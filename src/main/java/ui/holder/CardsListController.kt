package ui.holder

/** The second layer's card list as ListCallback mode 1 scrolls it: what runs before it scrolls to a card. */
class CardsListController(
    val onBeforeScroll: () -> Unit,
)
