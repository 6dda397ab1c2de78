package events

import model.ConsentAction

/** Tells its listeners about consent actions applied without the user (e.g. essential changes). */
class ConsentsServiceImpl {
    private val listeners = mutableListOf<(ConsentAction) -> Unit>()

    fun addListener(listener: (ConsentAction) -> Unit) {
        listeners.add(listener)
    }

    fun notifyConsentAction(action: ConsentAction) {
        listeners.toList().forEach { it(action) }
    }
}
