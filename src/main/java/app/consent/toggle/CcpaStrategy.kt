package app.consent.toggle

import app.consent.settings.PredefinedUICard
import app.consent.settings.PredefinedUIDecision
import app.consent.settings.PredefinedUISingleServiceCardContent
import app.consent.settings.SwitchSettingsUI

/**
 * The banner's toggle mediator: one state per service, category and switch, shared by every card
 * that shows it (a service's card on the services tab and its row in its category's card). A
 * category's switch sets its services' switches (those the user may change); it shows on while any
 * of them is on. userDecisions() gives each service's state as the layers save it.
 */
class CcpaStrategy : ca.CcpaStrategy {
    private val states = LinkedHashMap<String, ToggleState>()
    private val services = LinkedHashSet<String>()

    private fun state(id: String, settings: SwitchSettingsUI): ToggleState =
        states.getOrPut(id) { ToggleState(settings.currentValue, settings.disabled) }

    /** The state of [card]'s main switch (null: the card has none); registers its services. */
    fun cardToggle(card: PredefinedUICard): ToggleState? {
        val main = card.mainSwitch ?: return null
        if (card.content is PredefinedUISingleServiceCardContent) {
            services.add(card.id)
            return state(card.id, main)
        }
        val category = state(card.id, main)
        val members = card.dependantSwitchSettings?.map { dependant ->
            services.add(dependant.id)
            state(dependant.id, dependant.switchSettings)
        } ?: return category
        // Each side's change updates the other once (not back again).
        var syncing = false
        category.listen { on ->
            if (!syncing) {
                syncing = true
                members.filter { !it.disabled }.forEach { it.value = on }
                syncing = false
            }
        }
        members.forEach { member ->
            member.listen {
                if (!syncing) {
                    syncing = true
                    category.value = members.any { it.value }
                    syncing = false
                }
            }
        }
        return category
    }

    /** The state of one of [cardId]'s further switches (a service row's, or a legal basis). */
    fun switchToggle(cardId: String, switchSettings: SwitchSettingsUI): ToggleState =
        if (cardId in services && switchSettings.id == CONSENT) state(cardId, switchSettings)
        else state("$cardId/${switchSettings.id}", switchSettings)

    /** The exempted services' row: turns every one of them on. */
    fun markExempted(serviceIds: List<String>) {
        serviceIds.forEach { id -> states[id]?.takeIf { !it.disabled }?.value = true }
    }

    /** Sets the services named in [serviceIds] as the carried-over decisions have them. */
    fun applyDecisions(serviceIds: Set<String>, lookup: DecisionLookup) {
        for (id in serviceIds) {
            val consent = lookup.consent(id) ?: continue
            states[id]?.value = consent
        }
    }

    /** The layer is built: its views now show (and listen to) these states; nothing is pending. */
    fun onRendered() {
    }

    override fun userDecisions(): List<PredefinedUIDecision> =
        services.mapNotNull { id -> states[id]?.let { PredefinedUIDecision(id, mapOf(CONSENT to it.value)) } }

    companion object {
        const val CONSENT = "consent"
    }
}
