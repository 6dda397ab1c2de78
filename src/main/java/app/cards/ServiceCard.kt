package app.cards

import com.usercentrics.sdk.ui.components.u_2

/** A card of the second layer as shown: texts, its main switch, its rows and its extra switches. */
class ServiceCard(
    val id: String,
    val title: String,
    val description: String?,
    val mainSwitch: u_2?,
    val items: List<CardEntry>,
    val switches: List<u_2>?,
)
