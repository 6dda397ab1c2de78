/*
 * Suspendable two-argument function that calls RequestBroker.awaitResult once with a captured
 * broker, a Function2 block and an m_2 transport, completing with Unit. invoke builds a fresh copy
 * with create and runs it through invokeSuspend, so captured values are shared but the label
 * starts at 0 for every run. The label moves from 0 to 1 before the call, so a resume after
 * suspension only checks the result. Any other label value is rejected with an
 * IllegalStateException.
 */
package app.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.sentry.transport.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuspendLambda block;
    public final RequestBroker broker;
    public final m_2 transport;
    /**
     * 0 means awaitResult has not been called yet, 1 means it has; other values lead to the
     * throwing branch.
     */
    public int label;

    public SendCoroutine(RequestBroker broker, Function2 block, m_2 transport, Continuation completion) {
        super(2, completion);
        this.broker = broker;
        // The block must be a SuspendLambda at run time; any other Function2 makes this cast throw
        // ClassCastException.
        this.block = (SuspendLambda) block;
        this.transport = transport;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        SuspendLambda suspendLambda = this.block;
        m_2 transport = this.transport;
        return new SendCoroutine(this.broker, (Function2) suspendLambda, transport, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A first argument that is not a CoroutineScope fails the cast; Unit serves as the
        // starting result for branch 0.
        return ((SendCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object overall) {
        CoroutineSingletons decoded = CoroutineSingletons.COROUTINE_SUSPENDED;
        int observeRootEvents = this.label;
        if (observeRootEvents == 0) {
            ResultKt.throwOnFailure(overall);
            // Setting label first means a resumption of this continuation lands in branch 1
            // instead of repeating the awaitResult call.
            this.label = 1;
            SuspendLambda block = this.block;
            m_2 transport = this.transport;
            // Returning the suspended marker hands control back to the caller; a direct result is
            // dropped and the coroutine finishes with Unit.
            if (RequestBroker.awaitResult(this.broker, (Function2) block, transport, this) == decoded) {
                return decoded;
            }
        } else if (observeRootEvents == 1) {
            // Reached on resume: throwOnFailure rethrows a failed result, otherwise execution
            // falls through to return Unit.
            ResultKt.throwOnFailure(overall);
        } else {
            // The message is assembled by XOR-ing each character from a previously set one,
            // interned and thrown as an IllegalStateException.
            char[] cs = new char[47];
            cs[8] = (char) (0xffffba0d ^ 0xffffba2a);
            cs[35] = (char) (cs[8] ^ 0x53);
            cs[34] = (char) (cs[35] ^ 0x1d);
            cs[13] = (char) (cs[8] ^ 0x4a);
            cs[24] = (char) (cs[35] ^ 0x53);
            cs[0] = (char) (cs[35] ^ 0x17);
            cs[7] = (char) (cs[0] ^ 0x43);
            cs[10] = (char) (cs[24] ^ 0x42);
            cs[21] = (char) (cs[24] ^ 0x55);
            cs[4] = (char) (cs[13] ^ 0x4d);
            cs[41] = (char) (cs[0] ^ 0xc);
            cs[16] = (char) (cs[4] ^ 0);
            cs[43] = (char) (cs[7] ^ 0x54);
            cs[19] = (char) (cs[35] ^ 0x12);
            cs[23] = (char) (cs[13] ^ 0x4d);
            cs[31] = (char) (cs[13] ^ 0x4a);
            cs[30] = (char) (cs[24] ^ 0x42);
            cs[17] = (char) (cs[21] ^ 0x10);
            cs[38] = (char) (cs[8] ^ 0x44);
            cs[28] = (char) (cs[19] ^ 9);
            cs[12] = (char) (cs[8] ^ 0x52);
            cs[1] = (char) (cs[16] ^ 0x41);
            cs[29] = (char) (cs[43] ^ 0x1f);
            cs[6] = (char) (cs[4] ^ 0x4f);
            cs[14] = (char) (cs[7] ^ 0x45);
            cs[36] = (char) (cs[29] ^ 3);
            cs[5] = (char) (cs[23] ^ 0x54);
            cs[44] = (char) (cs[5] ^ 0x1d);
            cs[39] = (char) (cs[0] ^ 0xc);
            cs[26] = (char) (cs[1] ^ 0xf);
            cs[45] = (char) (cs[29] ^ 5);
            cs[3] = (char) (cs[23] ^ 0x4c);
            cs[40] = (char) (cs[7] ^ 0x52);
            cs[46] = (char) (cs[29] ^ 0xe);
            cs[11] = (char) (cs[17] ^ 0x11);
            cs[32] = (char) (cs[21] ^ 0x52);
            cs[15] = (char) (cs[7] ^ 7);
            cs[33] = (char) (cs[5] ^ 3);
            cs[9] = (char) (cs[44] ^ 0x1b);
            cs[20] = (char) (cs[32] ^ 0x4f);
            cs[25] = (char) (cs[21] ^ 0x1b);
            cs[27] = (char) (cs[40] ^ 4);
            cs[18] = (char) (cs[0] ^ 6);
            cs[37] = (char) (cs[40] ^ 0x52);
            cs[22] = (char) (cs[6] ^ 0xa);
            cs[42] = (char) (cs[25] ^ 0x1c);
            cs[2] = (char) (cs[31] ^ 0x4b);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
        return Unit.INSTANCE;
    }
}
