/*
 * Wraps a callback behind one (Any) -> Unit entry point: kind 0 forwards the value as a Binding,
 * and any other kind treats it as an Exception and filters it.
 */
package app.consent2

import java.util.concurrent.CancellationException
import keys.Binding

class CancelAwareCallback(
    val kind: Int,
    val callback: (Any) -> Unit,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> callback(value as Binding)
            else -> {
                // Only cancellations are passed on to the callback.
                val throwable = value as Exception
                if (throwable is CancellationException) {
                    callback(throwable)
                }
            }
        }
    }
}
