package app.consent.ui

/** The second layer's content: its tabs (card groups) and the tab shown first. */
class BannerDialog(
    val cardGroups: List<CardGroup>,
    val tabIndex: Int,
)
