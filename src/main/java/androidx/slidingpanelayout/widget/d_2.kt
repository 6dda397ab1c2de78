/*
 * A suspend function whose behaviour is picked by the integer a: invoke builds a fresh copy
 * through create and runs that copy's invokeSuspend, which branches on a. Most branches cast c and
 * d to one type each and forward to a single call, such as collecting a flow, emitting a value,
 * saving JSON or running migrations. Kind 0 collects a flow built from the holder e for an
 * Activity. Kind 6 drains a channel in a loop governed by an atomic counter, passing each element
 * to a consumer. Kind 4 returns its call's result; every other branch that finishes returns Unit.
 */
package androidx.slidingpanelayout.widget

import android.app.Activity
import android.net.Uri
import com.google.firebase.messaging.x_2
import com.sellerex.id.scid_plugin.platform_interface.SharedDataWhitelist
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import oh.i0_2
import oh.m_2
import org.json.JSONObject
import app.device.a1_2
import q1.k0_2
import q1.z_2
import qh.k_2
import qh.q_2
import rh.r_2

/**
 * Several suspend lambdas merged into one class; [a] selects the body that runs.
 */
class d_2(@JvmField var c: Any?, @JvmField val d: Any?, @JvmField val a: Int) : suspend (Any?) -> Any? {

    /**
     * Leaves c null; create uses it for kind 6, whose body reads only d.
     */
    constructor(d: Any?, a: Int) : this(null, d, a)

    /**
     * Pairs a suspend function with a q1.c_2 as kind 4, whose body calls the function with that
     * object's b field and returns what it returns.
     */
    constructor(function: suspend (Any?) -> Any?, d: q1.c_2) : this(function, d, 4)

    /**
     * Runs on a copy from create, so a kind that takes the argument stores it in the copy's c and
     * leaves this instance unchanged.
     */
    override suspend fun invoke(p1: Any?): Any? = create(p1).invokeSuspend()

    // Kinds 3, 5, 7, 8 and 9 take the argument as their value; the others ignore it.
    private fun create(value: Any?): d_2 = when (a) {
        0, 1, 2, 4 -> d_2(c, d, a)
        3, 5, 7, 8, 9 -> d_2(value, d, a)
        6 -> d_2(d, 6)
        else -> d_2(c, d, 10)
    }

    private suspend fun invokeSuspend(): Any? {
        when (a) {
            0 -> {
                val holder = c as e
                // The flow comes from holder.a for this Activity and is passed to c_2 together
                // with the holder.
                val layoutFlow: rh.f_2 = io.sentry.internal.syvotro.c_2(holder.a.a(d as Activity), holder, 6, false)
                // A flow that is already an r_2 is used as it is; any other flow is first passed
                // through rh.e.
                val distinctFlow: rh.f_2 = if (layoutFlow !is r_2) rh.e(layoutFlow) else layoutFlow
                // Suspends for as long as the flow emits; each value goes to an a_2 of kind 0
                // built over the holder.
                distinctFlow.collect(a_2(holder, 0))
            }
            1 -> (c as h2.b_2).a.i(d as Uri)
            2 -> (c as SharedDataWhitelist).saveToPersistentStorage(d as JSONObject)
            3 -> app.helpshift.bridge.HelpshiftBaseDecoder.runMigrations(d as List<*>, c as q1.i_2)
            4 -> return (c as suspend (Any?) -> Any?).invoke((d as q1.c_2).b)
            5 -> z_2.c(d as z_2, c as k0_2)
            6 -> {
                val actor = d as x_2
                // The counter must be positive on entry, or check throws IllegalStateException.
                // Each pass handles one element and then decrements it, so a counter of 3 means
                // three elements are passed on before the loop stops at zero.
                check((actor.d as a1_2).a.get() > 0)
                do {
                    i0_2.f((actor.a_3 as th.e).a)
                    val consumer = actor.b as d_2
                    val channel = actor.c as qh.c_2

                    // Receives the next element from the channel, suspending until one is available.
                    val closeState = qh.c_2.b
                    val receiveCounter = qh.c_2.c
                    val receiveSegmentRef = qh.c_2.i
                    var segment = receiveSegmentRef.get(channel) as k_2
                    var message: Any? = null
                    var received = false
                    // Every pass claims a new index, so an index that yields no element is used up
                    // and the loop moves to the next one until q reports the channel closed.
                    while (!channel.q(closeState.get(channel), true)) {
                        val index = receiveCounter.getAndIncrement(channel)
                        val segmentSize = qh.e.b
                        // The index splits into segment id and slot: if the size were 4, index 10
                        // would give segment 2, slot 2.
                        val segmentId = index / segmentSize
                        val slot = (index % segmentSize).toInt()
                        if (segment.c != segmentId) {
                            // When the cached segment does not hold this id, k looks it up; null
                            // sends the loop back to claim another index.
                            segment = channel.k(segmentId, segment) ?: continue
                        }
                        val result = channel.z(segment, slot, index, null)
                        // Marker m is handled only on the suspending path, where cont.a gets the
                        // segment and slot; with no continuation passed it raises an error.
                        if (result === qh.e.m) {
                            throw IllegalStateException("unexpected")
                        }
                        // Marker o means no element at this index; any other result ends the
                        // search, with a value or, for n, by suspending.
                        if (result !== qh.e.o) {
                            message = if (result === qh.e.n) {
                                val waitSegment = segment
                                // Retries the same slot, this time passing the continuation to z.
                                suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                                    val cont: m_2 = i0_2.k(uCont.intercepted())
                                    try {
                                        val first = channel.z(waitSegment, slot, index, cont)
                                        if (first === qh.e.m) {
                                            cont.a(waitSegment, slot)
                                        } else if (first !== qh.e.o) {
                                            waitSegment.b()
                                            cont.d(first, null)
                                        } else {
                                            // segment.b runs only when the index is below
                                            // channel.o().
                                            if (index < channel.o()) {
                                                waitSegment.b()
                                            }
                                            var current = receiveSegmentRef.get(channel) as k_2
                                            while (true) {
                                                if (channel.q(closeState.get(channel), true)) {
                                                    // A closed channel resumes the waiter with the
                                                    // exception from m instead of a value.
                                                    cont.resumeWith(Result.failure(channel.m()))
                                                    break
                                                }
                                                val retryIndex = receiveCounter.getAndIncrement(channel)
                                                val retrySegmentSize = qh.e.b
                                                val retryId = retryIndex / retrySegmentSize
                                                val retrySlot = (retryIndex % retrySegmentSize).toInt()
                                                val retrySegment = if (current.c != retryId) {
                                                    channel.k(retryId, current) ?: continue
                                                } else {
                                                    current
                                                }
                                                val retryResult = channel.z(retrySegment, retrySlot, retryIndex, cont)
                                                if (retryResult === qh.e.m) {
                                                    cont.a(retrySegment, retrySlot)
                                                    break
                                                }
                                                if (retryResult === qh.e.o) {
                                                    if (retryIndex < channel.o()) {
                                                        retrySegment.b()
                                                    }
                                                    current = retrySegment
                                                    continue
                                                }
                                                // On this retry path n is not accepted and raises an
                                                // error.
                                                if (retryResult === qh.e.n) {
                                                    throw IllegalStateException("unexpected")
                                                }
                                                retrySegment.b()
                                                cont.d(retryResult, null)
                                                break
                                            }
                                        }
                                    } catch (t: Throwable) {
                                        // On any failure cont.A runs before the exception is
                                        // rethrown.
                                        cont.A()
                                        throw t
                                    }
                                    // The value of cont.r is what
                                    // suspendCoroutineUninterceptedOrReturn returns: the
                                    // suspension marker or an immediate result.
                                    cont.r()
                                }
                            } else {
                                segment.b()
                                result
                            }
                            received = true
                            break
                        }
                        if (index < channel.o()) {
                            segment.b()
                        }
                    }
                    // Reached without a message only when the channel closed first, so the
                    // exception from m is thrown.
                    if (!received) {
                        throw channel.m()
                    }

                    // The element reaches the consumer before the counter is decremented.
                    consumer(message)
                } while ((actor.d as a1_2).a.decrementAndGet() != 0)
            }
            7 -> (d as sh.c_2).a(c as q_2)
            8 -> (d as sh.d_2).d.collect(c as rh.g_2)
            // Emits the stored argument into the collector held in d.
            9 -> (d as rh.g_2).emit(c)
            else -> (c as rh.f_2).collect(a_2(d as k1.a_2, 4))
        }
        return Unit
    }
}
