/*
 * Suspendable two-argument function that runs an ExecuteJob, built from the captured broker,
 * ConsentSyncLambda block and m_2 transport, under kotlinx.coroutines withTimeout. invoke copies
 * the captures into a new instance with create and drives it through invokeSuspend. The label
 * steps from 0 to 1 before withTimeout is called, so a resume after suspension only checks the
 * result. If the job exceeds the timeout, withTimeout throws a TimeoutCancellationException that
 * propagates out of invokeSuspend; a bad label ends in an IllegalStateException.
 */
package app.flow;

import app.consent2.ConsentSyncLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import io.sentry.transport.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class TimedSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentSyncLambda block;
    public final RequestBroker broker;
    public final m_2 transport;
    /**
     * Time limit in milliseconds, handed unchanged to withTimeout; a value of zero or below makes
     * withTimeout time out immediately.
     */
    public final long timeout;
    /**
     * 0 before withTimeout is called, 1 after; any other value reaches the throwing branch.
     */
    public int label;

    public TimedSendCoroutine(long timeout, RequestBroker broker, ConsentSyncLambda block, m_2 transport, Continuation completion) {
        super(2, completion);
        this.timeout = timeout;
        this.broker = broker;
        this.block = block;
        this.transport = transport;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; every capture, the timeout included, is copied so each
        // run gets its own label starting at 0.
        long timeout = this.timeout;
        ConsentSyncLambda consentSyncLambda = this.block;
        m_2 transport = this.transport;
        return new TimedSendCoroutine(timeout, this.broker, consentSyncLambda, transport, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope or the cast fails; Unit is the starting
        // result passed to invokeSuspend.
        return ((TimedSendCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object overall) {
        CoroutineSingletons decoded = CoroutineSingletons.COROUTINE_SUSPENDED;
        int observeRootEvents = this.label;
        if (observeRootEvents == 0) {
            ResultKt.throwOnFailure(overall);
            long timeout = this.timeout;
            RequestBroker broker = this.broker;
            ConsentSyncLambda consentSyncLambda = this.block;
            m_2 transport = this.transport;
            // A new ExecuteJob is made on each run with a null completion, since withTimeout
            // supplies the continuation it runs under.
            ExecuteJob block = new ExecuteJob(broker, consentSyncLambda, transport, null);
            // Label is advanced before withTimeout so that a resume of this continuation goes to
            // branch 1 and does not start a second job.
            this.label = 1;
            // A suspended marker is returned upward; any other result is discarded and the
            // coroutine completes with Unit.
            if (TimeoutKt.withTimeout(timeout, block, this) == decoded) {
                return decoded;
            }
        } else if (observeRootEvents == 1) {
            // Resumed after the timed job: a failure, such as a timeout, is rethrown here; success
            // falls through to Unit.
            ResultKt.throwOnFailure(overall);
        } else {
            // Each character of the message is derived by XOR from an earlier one; the interned
            // string becomes the IllegalStateException text.
            char[] cs = new char[47];
            cs[39] = (char) (0xfffff2cc ^ 0xfffff2a3);
            cs[20] = (char) (cs[39] ^ 0);
            cs[41] = (char) (cs[20] ^ 0);
            cs[14] = (char) (cs[41] ^ 0xa);
            cs[16] = (char) (cs[39] ^ 0x4f);
            cs[29] = (char) (cs[20] ^ 4);
            cs[21] = (char) (cs[41] ^ 0x1d);
            cs[22] = (char) (cs[29] ^ 0xe);
            cs[9] = (char) (cs[20] ^ 0x1d);
            cs[26] = (char) (cs[16] ^ 0x4e);
            cs[19] = (char) (cs[22] ^ 3);
            cs[4] = (char) (cs[39] ^ 0x4f);
            cs[23] = (char) (cs[4] ^ 0);
            cs[35] = (char) (cs[14] ^ 0x11);
            cs[33] = (char) (cs[23] ^ 0x57);
            cs[1] = (char) (cs[22] ^ 4);
            cs[40] = (char) (cs[14] ^ 0x17);
            cs[10] = (char) (cs[40] ^ 0x17);
            cs[37] = (char) (cs[39] ^ 0x4f);
            cs[43] = (char) (cs[37] ^ 0x54);
            cs[6] = (char) (cs[16] ^ 0x4f);
            cs[3] = (char) (cs[40] ^ 0x1e);
            cs[30] = (char) (cs[23] ^ 0x45);
            cs[27] = (char) (cs[19] ^ 0x10);
            cs[36] = (char) (cs[9] ^ 0x1a);
            cs[18] = (char) (cs[14] ^ 0);
            cs[17] = (char) (cs[19] ^ 4);
            cs[32] = (char) (cs[26] ^ 0x4e);
            cs[38] = (char) (cs[14] ^ 6);
            cs[0] = (char) (cs[1] ^ 2);
            cs[44] = (char) (cs[38] ^ 0xa);
            cs[8] = (char) (cs[37] ^ 7);
            cs[2] = (char) (cs[8] ^ 0x4b);
            cs[34] = (char) (cs[8] ^ 0x4e);
            cs[42] = (char) (cs[6] ^ 0x1a);
            cs[7] = (char) (cs[19] ^ 0x46);
            cs[13] = (char) (cs[9] ^ 0x1f);
            cs[15] = (char) (cs[37] ^ 7);
            cs[25] = (char) (cs[39] ^ 6);
            cs[46] = (char) (cs[10] ^ 0);
            cs[31] = (char) (cs[13] ^ 0x4a);
            cs[12] = (char) (cs[37] ^ 0x55);
            cs[11] = (char) (cs[6] ^ 0x1c);
            cs[45] = (char) (cs[12] ^ 0x1b);
            cs[28] = (char) (cs[29] ^ 4);
            cs[5] = (char) (cs[6] ^ 0x1b);
            cs[24] = (char) (cs[9] ^ 0x55);
            String s = new String(cs).intern();
            throw new IllegalStateException(s);
        }
        return Unit.INSTANCE;
    }
}
