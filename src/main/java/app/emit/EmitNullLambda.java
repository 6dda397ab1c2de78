/*
 * A Kotlin suspend-lambda state machine that, when called with a coroutine scope and a
 * continuation, emits a single null into the flow collector held in source.store and then
 * completes with Unit. invoke builds a fresh copy through create and runs invokeSuspend on it. The
 * label field records whether the emit was started, so a resumption after suspension goes straight
 * to completion instead of emitting again.
 */
package app.emit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class EmitNullLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started and 1 means emit was issued and may have suspended; any other value ends
     * in an IllegalStateException.
     */
    public int label;
    /**
     * create passes this same source to every copy, so all runs emit into the same collector.
     */
    public final FlowSource source;

    public EmitNullLambda(FlowSource source, Continuation continuation) {
        // Arity 2 matches Function2; the given continuation is the one resumed when this lambda
        // finishes.
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; each run gets a new instance, so label starts at 0 every
        // time.
        return new EmitNullLambda(source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit.INSTANCE serves as the first result and passes throwOnFailure; a non-CoroutineScope
        // first argument throws ClassCastException.
        return ((EmitNullLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Resumed with an unexpected label
                char[] cs = new char[47];
                // Each character is derived by XOR from an earlier-filled slot, so the order of
                // these assignments must be kept.
                cs[7] = (char) (0xffffb717 ^ 0xffffb737);
                cs[26] = (char) (cs[7] ^ 0x4e);
                cs[6] = (char) (cs[7] ^ 0x4f);
                cs[44] = (char) (cs[7] ^ 0x49);
                cs[20] = (char) (cs[7] ^ 0x4f);
                cs[33] = (char) (cs[20] ^ 0x18);
                cs[19] = (char) (cs[33] ^ 0x11);
                cs[28] = (char) (cs[44] ^ 6);
                cs[0] = (char) (cs[44] ^ 0xa);
                cs[39] = (char) (cs[19] ^ 9);
                cs[32] = (char) (cs[20] ^ 0x4f);
                cs[41] = (char) (cs[28] ^ 0);
                cs[15] = (char) (cs[20] ^ 0x48);
                cs[4] = (char) (cs[26] ^ 0x4e);
                cs[16] = (char) (cs[6] ^ 0x4f);
                cs[40] = (char) (cs[16] ^ 0x52);
                cs[42] = (char) (cs[20] ^ 0x1a);
                cs[2] = (char) (cs[28] ^ 3);
                cs[34] = (char) (cs[41] ^ 6);
                cs[38] = (char) (cs[44] ^ 0xa);
                cs[11] = (char) (cs[16] ^ 0x53);
                cs[36] = (char) (cs[19] ^ 0xe);
                cs[23] = (char) (cs[0] ^ 0x43);
                cs[3] = (char) (cs[40] ^ 0x1e);
                cs[13] = (char) (cs[39] ^ 2);
                cs[1] = (char) (cs[15] ^ 0x46);
                cs[22] = (char) (cs[13] ^ 8);
                cs[27] = (char) (cs[36] ^ 0x1e);
                cs[14] = (char) (cs[36] ^ 0xd);
                cs[24] = (char) (cs[44] ^ 0x4e);
                cs[46] = (char) (cs[38] ^ 6);
                cs[21] = (char) (cs[11] ^ 1);
                cs[10] = (char) (cs[15] ^ 0x42);
                cs[12] = (char) (cs[32] ^ 0x55);
                cs[43] = (char) (cs[20] ^ 0x1b);
                cs[45] = (char) (cs[22] ^ 0xb);
                cs[29] = (char) (cs[38] ^ 8);
                cs[17] = (char) (cs[39] ^ 0xd);
                cs[5] = (char) (cs[0] ^ 0x17);
                cs[37] = (char) (cs[42] ^ 0x55);
                cs[35] = (char) (cs[46] ^ 0x11);
                cs[31] = (char) (cs[41] ^ 0x48);
                cs[25] = (char) (cs[41] ^ 6);
                cs[18] = (char) (cs[43] ^ 0x11);
                cs[30] = (char) (cs[4] ^ 0x45);
                cs[8] = (char) (cs[36] ^ 0x4f);
                cs[9] = (char) (cs[10] ^ 0x17);
                String s = new String(cs).intern();
                throw new IllegalStateException(s);
            }
            // On resumption, result carries the outcome of emit; a failure is rethrown here,
            // otherwise the run ends.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FlowCollector store = source.store;
            // Set before emit so that a later resumption takes the label 1 branch instead of
            // emitting twice.
            label = 1;
            // Returning the marker hands control back; completion happens when the collector
            // resumes this continuation.
            if (store.emit(null, this) == suspended) {
                return suspended;
            }
        }
        // Reached when emit finished without suspending, or after a successful resumption.
        return Unit.INSTANCE;
    }
}
