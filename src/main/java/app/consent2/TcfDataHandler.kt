/*
 * A TCFData callback whose work is chosen by the id fixed at construction. Both branches build a
 * TcfConsent from the layer's country and the data's b and f fields, then save the held consents
 * with it. Id 0 also reads the stored provider ids after saving and passes a ServiceSelection id,
 * along with the data's g field, to updateConsentsPayload.
 */
package app.consent2

import ads.consent.GarveVoConsent
import app.settings.TcfConsent
import com.usercentrics.sdk.GarveVoProvider
import com.usercentrics.sdk.services.tcf.interfaces.TCFData

class TcfDataHandler(
    val controller: ConsentManager,
    val consents: ArrayList<Any?>,
    val id: Int
) : (TCFData) -> Unit {
    override fun invoke(tcfData: TCFData) {
        when (this.id) {
            0 -> {
                val tcConsent: TcfConsent = TcfConsent(
                    controller.services.layerState.location.getCountry(),
                    tcfData.b,
                    tcfData.f
                )
                val c: ConsentManager = this.controller
                val consents: ArrayList<Any?> = this.consents
                // Saving comes first, so the stored ids read below reflect this save.
                c.saveConsents(consents, tcConsent)
                val at: GarveVoConsent = c.services.stateMachine
                val storedIdsString: String? = at.storedIds
                // The stored ids are used only when the string is non-blank and the provider list
                // is non-null and non-empty. For example, a stored-id string with a null provider
                // list falls back to the empty selection.
                val storedIds: ServiceSelection = if (storedIdsString != null && !storedIdsString.isBlank()) {
                    val ids: List<GarveVoProvider>? = at.providers
                    if (ids != null && !ids.isEmpty()) {
                        ServiceSelection(storedIdsString, ids)
                    } else {
                        ServiceSelection("", emptyList())
                    }
                } else {
                    ServiceSelection("", emptyList())
                }
                // The same consents list passed to saveConsents is passed here.
                c.updateConsentsPayload(tcfData.g, storedIds.id, consents)
            }

            else -> {
                // Same as branch 0 without the payload update.
                val tcConsent: TcfConsent = TcfConsent(
                    controller.services.layerState.location.getCountry(),
                    tcfData.b,
                    tcfData.f
                )
                val c: ConsentManager = this.controller
                val consents: ArrayList<Any?> = this.consents
                c.saveConsents(consents, tcConsent)
            }
        }
    }
}
