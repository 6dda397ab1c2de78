/*
 * Suspending one-argument lambda that asks the repository's ApiClient for a resource by key and
 * tag, using the repository's current params map. A label field drives a small state machine.
 * Label 0 starts the request. Label 1 hands back the value delivered on resume. Any other label is
 * an error. create copies the captured service, key and tag onto a new completion, and invoke runs
 * that fresh copy.
 */
package app.fetch;

import app.client.ApiClient;

import app.coroutine.RemoteRepository;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FetchLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point: 0 before the request is sent, 1 once it has been issued. Other values make
     * invokeSuspend throw.
     */
    public int label;

    public final RemoteRepository service;

    public final String key;

    public final String tag;

    public FetchLambda(RemoteRepository service, String key, String tag, Continuation completion) {
        super(1, completion);
        this.service = service;
        this.key = key;
        this.tag = tag;
    }

    /**
     * Builds a fresh instance with the same captured service, key and tag, so each invocation gets
     * its own label starting at 0.
     */
    @Override
    public final Continuation create(Continuation<?> completion) {
        final String key = this.key;
        final String tag = this.tag;
        return new FetchLambda(this.service, key, tag, completion);
    }

    @Override
    public final Object invoke(Object o) {
        // Casts the argument as the completion, builds a new instance around it and starts it with
        // Unit as the initial value.
        return ((FetchLambda) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // A nonzero label means this is a resume, so the request is not sent a second time.
        if (state != 0) {
            if (state != 1) {
                // the message is assembled at runtime
                char[] cs = new char[47];
                cs[10] = (char) (0x1b90 ^ 0x1bf5);
                cs[11] = (char) (cs[10] ^ 0x16);
                cs[45] = (char) (cs[10] ^ 0xb);
                cs[16] = (char) (cs[11] ^ 0x53);
                cs[24] = (char) (cs[10] ^ 0x42);
                cs[20] = (char) (cs[16] ^ 0x4f);
                cs[27] = (char) (cs[24] ^ 0x51);
                cs[15] = (char) (cs[27] ^ 0x51);
                cs[25] = (char) (cs[15] ^ 0x4e);
                cs[36] = (char) (cs[27] ^ 0x1e);
                cs[44] = (char) (cs[16] ^ 0x49);
                cs[28] = (char) (cs[27] ^ 0x19);
                cs[29] = (char) (cs[36] ^ 3);
                cs[5] = (char) (cs[20] ^ 0x1b);
                cs[12] = (char) (cs[15] ^ 0x52);
                cs[17] = (char) (cs[29] ^ 9);
                cs[6] = (char) (cs[29] ^ 4);
                cs[9] = (char) (cs[45] ^ 0x1c);
                cs[1] = (char) (cs[15] ^ 0x46);
                cs[14] = (char) (cs[27] ^ 0x13);
                cs[8] = (char) (cs[36] ^ 0x4f);
                cs[21] = (char) (cs[27] ^ 4);
                cs[23] = (char) (cs[16] ^ 0);
                cs[42] = (char) (cs[1] ^ 0x14);
                cs[2] = (char) (cs[45] ^ 2);
                cs[38] = (char) (cs[12] ^ 0x16);
                cs[35] = (char) (cs[29] ^ 0x1f);
                cs[13] = (char) (cs[14] ^ 8);
                cs[41] = (char) (cs[20] ^ 0);
                cs[32] = (char) (cs[24] ^ 7);
                cs[26] = (char) (cs[25] ^ 7);
                cs[7] = (char) (cs[42] ^ 0x55);
                cs[43] = (char) (cs[38] ^ 0x17);
                cs[39] = (char) (cs[42] ^ 0x1a);
                cs[40] = (char) (cs[28] ^ 0x1d);
                cs[46] = (char) (cs[1] ^ 4);
                cs[31] = (char) (cs[42] ^ 0x52);
                cs[30] = (char) (cs[45] ^ 0xb);
                cs[0] = (char) (cs[25] ^ 0xa);
                cs[22] = (char) (cs[17] ^ 7);
                cs[19] = (char) (cs[21] ^ 0x14);
                cs[34] = (char) (cs[30] ^ 0xc);
                cs[37] = (char) (cs[43] ^ 0x54);
                cs[18] = (char) (cs[32] ^ 0x45);
                cs[33] = (char) (cs[42] ^ 2);
                cs[4] = (char) (cs[0] ^ 0x43);
                cs[3] = (char) (cs[20] ^ 3);
                String message = new String(cs).intern();
                // Reached only when label is neither 0 nor 1, which the code here never sets.
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            RemoteRepository repository = this.service;
            // The params map is read when the request starts, so later changes to it do not affect
            // this call.
            Map map = repository.getParams();
            // Label is set to 1 before the call, so a suspended request that later resumes this
            // object takes the label-1 branch.
            this.label = 1;
            String key = this.key;
            String tag = this.tag;
            o = ((ApiClient) repository.source).requestResource(key, tag, map, this);
            // If the client suspended, the marker is passed up unchanged and the result arrives
            // later through a resume.
            if (o == suspended)
                return suspended;
        }
        // Reached with the client's direct result, or with the resumed value when label was 1.
        return o;
    }
}
