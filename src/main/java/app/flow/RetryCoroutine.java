/*
 * Suspendable two-argument function that runs RequestBroker.awaitResult once with a captured
 * broker, ConsentSyncLambda block and m_2 transport, then completes with Unit. invoke copies the
 * captures into a fresh instance through create and drives it with invokeSuspend. The label field
 * records whether awaitResult has already been started, so a later resume goes to the finishing
 * branch instead of calling it again. A label other than 0 or 1 is an invalid state and ends in an
 * IllegalStateException.
 */
package app.flow;

import app.consent2.ConsentSyncLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.sentry.transport.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class RetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentSyncLambda block;
    public final RequestBroker broker;
    public final m_2 transport;
    /**
     * State of the machine: 0 before awaitResult is called, 1 after it; any other value reaches
     * the throwing branch.
     */
    public int label;

    public RetryCoroutine(RequestBroker broker, ConsentSyncLambda block, m_2 transport, Continuation completion) {
        super(2, completion);
        this.broker = broker;
        this.block = block;
        this.transport = transport;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        ConsentSyncLambda consentSyncLambda = this.block;
        m_2 transport = this.transport;
        return new RetryCoroutine(this.broker, consentSyncLambda, transport, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; Unit
        // is passed as the initial result, which branch 0 checks with throwOnFailure.
        return ((RetryCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object overall) {
        CoroutineSingletons decoded = CoroutineSingletons.COROUTINE_SUSPENDED;
        int observeRootEvents = this.label;
        if (observeRootEvents == 0) {
            ResultKt.throwOnFailure(overall);
            // The label is set before the call so that, if awaitResult suspends and later resumes
            // this continuation, invokeSuspend enters branch 1 rather than calling awaitResult a
            // second time.
            this.label = 1;
            // When awaitResult returns the suspended marker it is passed upward; any other return
            // value falls through to complete with Unit, so that value itself is discarded.
            if (RequestBroker.awaitResult(this.broker, this.block, this.transport, this) == decoded) {
                return decoded;
            }
        } else if (observeRootEvents == 1) {
            // Resumed after a suspension: a failed result is rethrown here, otherwise the
            // coroutine completes with Unit.
            ResultKt.throwOnFailure(overall);
        } else {
            // Builds the error message one character at a time, each entry derived by XOR from an
            // earlier one, then interns the string and throws it.
            char[] cs = new char[47];
            cs[30] = (char) (0xffffa6a5 ^ 0xffffa6c0);
            cs[21] = (char) (cs[30] ^ 0x17);
            cs[44] = (char) (cs[21] ^ 0x1b);
            cs[12] = (char) (cs[21] ^ 7);
            cs[14] = (char) (cs[12] ^ 0x10);
            cs[36] = (char) (cs[12] ^ 0x1d);
            cs[28] = (char) (cs[21] ^ 0x1d);
            cs[41] = (char) (cs[28] ^ 0);
            cs[20] = (char) (cs[14] ^ 0xa);
            cs[23] = (char) (cs[21] ^ 0x52);
            cs[4] = (char) (cs[12] ^ 0x55);
            cs[11] = (char) (cs[36] ^ 0x1b);
            cs[3] = (char) (cs[41] ^ 3);
            cs[13] = (char) (cs[44] ^ 4);
            cs[27] = (char) (cs[11] ^ 5);
            cs[39] = (char) (cs[44] ^ 6);
            cs[16] = (char) (cs[27] ^ 0x56);
            cs[42] = (char) (cs[41] ^ 0x1a);
            cs[46] = (char) (cs[28] ^ 0xa);
            cs[2] = (char) (cs[14] ^ 9);
            cs[25] = (char) (cs[30] ^ 0xc);
            cs[33] = (char) (cs[21] ^ 5);
            cs[22] = (char) (cs[16] ^ 0x45);
            cs[6] = (char) (cs[14] ^ 0xa);
            cs[17] = (char) (cs[20] ^ 0xd);
            cs[31] = (char) (cs[16] ^ 7);
            cs[38] = (char) (cs[31] ^ 0x44);
            cs[29] = (char) (cs[17] ^ 9);
            cs[5] = (char) (cs[12] ^ 1);
            cs[19] = (char) (cs[6] ^ 9);
            cs[1] = (char) (cs[19] ^ 7);
            cs[26] = (char) (cs[27] ^ 0x18);
            cs[35] = (char) (cs[39] ^ 0x1b);
            cs[7] = (char) (cs[20] ^ 0x4f);
            cs[43] = (char) (cs[26] ^ 0x1a);
            cs[32] = (char) (cs[4] ^ 0);
            cs[34] = (char) (cs[41] ^ 6);
            cs[18] = (char) (cs[2] ^ 9);
            cs[8] = (char) (cs[28] ^ 0x48);
            cs[24] = (char) (cs[8] ^ 0);
            cs[45] = (char) (cs[5] ^ 0x1a);
            cs[37] = (char) (cs[7] ^ 0);
            cs[15] = (char) (cs[21] ^ 0x55);
            cs[40] = (char) (cs[12] ^ 7);
            cs[9] = (char) (cs[22] ^ 0x17);
            cs[0] = (char) (cs[19] ^ 5);
            cs[10] = (char) (cs[9] ^ 0x17);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
        return Unit.INSTANCE;
    }
}
