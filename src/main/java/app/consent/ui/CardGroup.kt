package app.consent.ui

/** One tab of the second layer: its label and its card sections. */
class CardGroup(
    val label: String,
    val sections: List<CardSection>,
)
