/*
 * emit builds a fresh previous-value holder for each call and passes it, with this emitter and the
 * collector, into one m_2 that is handed to the upstream's a method.
 */
package coroutines

import io.sentry.j2_2
import io.sentry.transport.m_2
import kotlin.jvm.internal.Ref
import sync.Sentinel

public class FlowEmitter(val upstream: j2_2) : DataSource {

    override  suspend fun emit(value: ValueCollector) {
        // The holder starts at Sentinel.INITIAL rather than null, so a real null value differs
        // from the start state.
        val previousValue = Ref.ObjectRef<Any?>().apply {
            element = Sentinel.INITIAL
        }
        upstream.a(
            m_2(this, previousValue, value, 6)
        )
    }
}
