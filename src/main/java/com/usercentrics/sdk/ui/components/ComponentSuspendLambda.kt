/*
 * Runs one of several suspend actions chosen by kind, taking its inputs from the captured values
 * first, second and third and from the invocation receiver. Each branch casts those values to the
 * types it expects, so pairing a kind with the wrong values fails with a ClassCastException at the
 * first cast. Kinds 0 to 8 each have a branch, and any other kind fetches consent and then applies
 * a source. Most branches return Unit. Kind 5 returns the value its acknowledgement completes
 * with, and the fallback returns whatever applySource returns.
 */
package com.usercentrics.sdk.ui.components

import android.app.Activity
import android.net.Uri
import android.view.InputEvent
import com.google.firebase.messaging.ConsentConfigHolder
import consent.CcpaStrategy
import app.di.ServiceContainer
import app.consent.sync.ConsentDispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onClosed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.errors.MessageException
import consent.callbacks.ConsentAction
import orchestrator.ConsentManager
import orchestrator.SettingsOrchestratorArg

class ComponentSuspendLambda(
    val kind: Int,
    var first: Any?,
    var second: Any?,
    val third: Any?,
) {
    /**
     * The opt-in covers kind 6, which reads members of the internal ChannelFlow type.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                val imageView = second as UCImageView
                val url = third as String
                // A null response ends the action with Unit and renders nothing.
                val response = imageView.fetchResponse(url) ?: return Unit
                // yield throws if this coroutine was cancelled during the fetch, so a cancelled
                // load never reaches rendering.
                yield()
                // Only the first content-type value counts, and it is compared exactly. For
                // example, "image/svg+xml; charset=utf-8" falls through to renderImage.
                val contentType = response.headers["content-type"]?.firstOrNull()
                if (contentType == "image/svg+xml") {
                    imageView.renderSvg(url, response.bytes)
                } else {
                    imageView.renderImage(url, response.bytes)
                }
                Unit
            }
            1 -> {
                val holder = first as h2.b_2
                val uri = second as Uri
                val context = third as InputEvent
                holder.a.e(uri, context)
                Unit
            }
            2 -> {
                val dispatchers = first as ConsentDispatchers
                // Kinds 2 and 3 only hand their captured values to ConsentDispatchers and ignore
                // the receiver.
                val block = second as suspend CoroutineScope.() -> Unit
                val callback = third as CcpaStrategy
                dispatchers.runSafely(block, callback)
                Unit
            }
            3 -> {
                val dispatchers = first as ConsentDispatchers
                val block = second as SettingsOrchestratorArg
                val callback = third as CcpaStrategy
                dispatchers.runWithSettings(block, callback)
                Unit
            }
            4 -> {
                val dataStore = third as q1.z_2
                val collector = receiver as FlowCollector<Any?>
                // The starting state is read on the store's context dataStore.c.a before anything
                // is emitted to the collector.
                val startState = withContext(
                    dataStore.c.a,
                    q1.l_2(dataStore, null, 2) as suspend CoroutineScope.() -> Any?
                ) as q1.r0_2
                // A c_2 state emits its b value and goes on to the update chain. An l0_2 state
                // rethrows its stored error, and a j0_2 state ends the branch without emitting
                // anything.
                when (startState) {
                    is q1.c_2 -> collector.emit(startState.b)
                    is q1.s0_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is q1.l0_2 -> throw startState.b
                    is q1.j0_2 -> return Unit
                }
                // Chains the store's state flow and forwards everything it emits.
                val stateFlow = dataStore.h.b as rh.t_2
                val refreshBlock = q1.l_2(dataStore, null, 0)
                val firstStage = p.a0_2(10, refreshBlock, stateFlow)
                val secondStage = p.a0_2(12, firstStage, com.sellerex.id.scid_plugin.e(2, null))
                val thirdStage = p.a0_2(11, secondStage, com.sellerex.id.scid_plugin.d_2(startState, null, 8))
                val mappedFlow = f6.j3_2(thirdStage, 27)
                val updates = rh.k_2(mappedFlow, q1.m_2(dataStore, null))
                // emitAll suspends until the chained flow completes or fails, so this branch lasts
                // as long as the collector keeps collecting.
                collector.emitAll(updates as Flow<Any?>)
                Unit
            }
            5 -> {
                val dataStore = second as q1.z_2
                val scope = receiver as CoroutineScope
                // ack is handed to the update message; whatever completes it decides this branch's
                // result or exception.
                val ack = CompletableDeferred<Any?>()
                val update = q1.k0_2(third as suspend (Any?) -> Any?, ack, dataStore.h.j(), scope.coroutineContext)
                val actor = dataStore.l
                // trySend never suspends. A closed channel rethrows its close cause, or
                // ClosedSendChannelException when it was closed without one, and any other failed
                // send trips check.
                val sendResult = (actor.c as Channel<Any?>).trySend(update)
                sendResult.onClosed { throw it ?: ClosedSendChannelException("Channel was closed normally") }
                check(sendResult.isSuccess)
                // Launches the processing coroutine when no message was pending before.
                if ((actor.d as p.a1_2).a.getAndIncrement() == 0) {
                    (actor.a_3 as CoroutineScope).launch(
                        block = androidx.slidingpanelayout.widget.d_2(actor, null, 6) as suspend CoroutineScope.() -> Unit
                    )
                }
                // The awaited value is returned as the result of kind 5.
                ack.await()
            }
            6 -> {
                val scope = receiver as CoroutineScope
                val collector = second as FlowCollector<Any?>
                val flow = third as ChannelFlow<Any?>
                // A capacity of -3 (optional channel) is produced with the default buffer.
                val capacity = if (flow.capacity == -3) Channel.BUFFERED else flow.capacity
                val producerBlock = androidx.slidingpanelayout.widget.d_2(flow, null, 7)
                // Capacity and overflow behaviour are taken from the flow, with only the -3
                // capacity replaced.
                val channel = Channel<Any?>(capacity, flow.onBufferOverflow)
                // newCoroutineContext combines the scope's context with the flow's context, and
                // the flow's elements take precedence on conflicts.
                val context = scope.newCoroutineContext(flow.context)
                val producer = qh.p_2(context, channel)
                // ATOMIC start means the producer block begins running even if its context is
                // cancelled before it is dispatched.
                producer.R(CoroutineStart.ATOMIC, producer, producerBlock)
                // emitAll consumes the channel, so the producer is cancelled when collection ends
                // early or fails.
                collector.emitAll(producer as ReceiveChannel<Any?>)
                Unit
            }
            7 -> {
                val tracker = second as y2.b_2
                val activity = third as Activity
                val scope = receiver as ProducerScope<Any?>
                // The listener is built from the producer scope, registered for the activity, and
                // also handed, together with tracker, to the block that awaitClose runs.
                val listener = g0.n_2(scope, 3)
                (tracker.c as z2.a_2).a(activity, i2.d_2(), listener)
                // awaitClose keeps the producer suspended until its channel closes and then runs
                // the cf.b_2 block.
                scope.awaitClose(cf.b_2(8, tracker, listener) as () -> Unit)
                Unit
            }
            8 -> {
                val container = first as ServiceContainer
                val manager = second as ConsentManager
                val error = third as MessageException
                // Reading value creates the policy on first access and reuses the same instance
                // afterwards.
                val policy = container.lazyStoragePolicy.value
                // The three storage calls run in this order, and if any of them throws,
                // ConsentAction is never invoked.
                policy.fileStorage.write(policy.key)
                policy.fileStorage.append(policy.value, policy.key)
                policy.fileStorage.write(policy.value)
                ConsentAction.invoke(manager, error)
                Unit
            }
            else -> {
                val holder = first as ConsentConfigHolder
                val manager = second as ConsentManager
                val source = third as String
                // If getOrThrow throws, applySource is skipped and the exception leaves this
                // function.
                holder.fetchConsent(manager.id, source).getOrThrow()
                manager.applySource(source)
            }
        }
    }
}
