/*
 * Routes a one-argument callback by case id. Case 0 dispatches a mediation result on the event
 * bus. Case 1 logs a mediation failure, and any other id logs a failed TCF data request.
 */
package consent2

import app.descriptors.DispatchFunction0
import com.usercentrics.sdk.mediation.data.MediationResultPayload

internal class MediationCallback(
    private val manager: ConsentManager,
    private val caseId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                // The argument is cast without checking. A payload of the wrong type for its case
                // id throws ClassCastException.
                val payload = p1 as MediationResultPayload
                manager.container.getEventBus().dispatch(DispatchFunction0(payload, 21))
            }

            1 -> {
                val throwable = p1 as Throwable
                manager.container.getLogger().error("Consent mediation failed", throwable)
            }

            else -> {
                val throwable = p1 as Throwable
                // The failure is logged together with its context
                val context = mapOf("operation" to "getTCFData")
                manager.container.getLogger().error("TCF data request failed $context", throwable)
            }
        }
    }
}
