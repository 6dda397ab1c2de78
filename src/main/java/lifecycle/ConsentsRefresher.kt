package lifecycle

import com.sellerex.id.scid_plugin.PluginSuspendTask
import consents.ConsentDispatcher
import consents.ConsentsService

/**
 * Dispatches a plugin task for the consents service on its dispatcher.
 */
class ConsentsRefresher(val consentsService: ConsentDispatcher) : () -> Unit {

    /**
     * The dispatcher passed in must be a ConsentsService, or the cast throws.
     */
    override fun invoke() {
        (consentsService as ConsentsService).dispatcher.dispatch(PluginSuspendTask((consentsService as ConsentsService), null, 10))
    }
}
