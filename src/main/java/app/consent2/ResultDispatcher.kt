/*
 * A one-argument callback that queues follow-up work on the network service. Position 0 ignores
 * its argument and queues a FirstLayerLambda; any other position treats the argument as a
 * Throwable and queues m_2 with it. Both pass the same controller and callback along.
 */
package app.consent2

import androidx.fragment.app.m_2
import app.services.AppServices
import ui.firstlayer.FirstLayerLambda

class ResultDispatcher(
    val controller: ConsentManager,
    val callback: (Any?) -> Unit,
    val position: Int
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (this.position) {
            0 -> {
                val manager: ConsentManager = this.controller
                val bundle: AppServices = manager.services
                val ns = bundle.getNetworkService()
                val h = FirstLayerLambda(4, manager, this.callback)
                ns.execute(h)
            }
            else -> {
                // A null or non-Throwable argument makes this cast throw.
                val e: Throwable = it as Throwable
                val manager2: ConsentManager = this.controller
                val bundle2: AppServices = manager2.services
                val ns2 = bundle2.getNetworkService()
                val h2 = m_2(e, manager2, this.callback, 1)
                ns2.execute(h2)
            }
        }
    }
}
