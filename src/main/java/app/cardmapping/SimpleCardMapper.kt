package app.cardmapping

import app.cards.CardEntry
import app.cards.ServiceCard
import app.consent3.TextContent
import app.model.CardSettings
import com.usercentrics.sdk.ui.components.u_2
import io.sentry.transport.m_2

/** Builds the card of a simple tab (no service details): its texts, its switches and, for a text content, one text row. */
object SimpleCardMapper {
    @JvmStatic
    fun map(card: CardSettings, switchState: Boolean, toggles: m_2): ServiceCard {
        val mainSwitch = card.mainSwitch?.let { u_2(it, switchState) }
        val items = when (val content = card.content) {
            is TextContent -> listOf(CardEntry(null, content.text))
            else -> emptyList()
        }
        val switches = card.switches?.map { u_2(it, toggles.q(card.id, it)) }
        return ServiceCard(card.id, card.title, card.description, mainSwitch, items, switches)
    }
}
