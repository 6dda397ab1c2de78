/*
 * Runs a single-argument coroutine that sends a GET request using the repository's headers. It
 * joins the environment's base URL with a fixed path through a_2.h, then calls the ConfigPair's
 * httpClient.get with itself as continuation. label drives a two-state machine: state 0 issues the
 * request, state 1 handles a resume after the get suspended, and any other value ends in an
 * IllegalStateException. In either valid state the response is returned as is.
 */
package app.network.request;

import app.coroutine.UsercentricsRepository;

import app.holder2.ConfigPair;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TokenRequest extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Starts at 0 in each new instance and is set to 1 just before the request, so only states 0
     * and 1 are valid.
     */
    public int label;
    public final UsercentricsRepository processor;

    public TokenRequest(UsercentricsRepository processor, Continuation continuation) {
        // The arity of 1 matches the single continuation argument that invoke takes.
        super(1, continuation);
        this.processor = processor;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        // A fresh instance starts at label 0, so every invoke sends a new request instead of
        // resuming an old one.
        return new TokenRequest(this.processor, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((TokenRequest) this.create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failure passed in at the start is rethrown before any request is built.
                ResultKt.throwOnFailure(result);
                UsercentricsRepository repository = this.processor;
                Map headers = repository.getHeaders();
                // label is set before the call. If get suspends, the later resume re-enters
                // invokeSuspend in case 1 rather than case 0, so the request is not sent twice.
                this.label = 1;
                ConfigPair source = (ConfigPair) repository.source;
                String baseUrl = source.environment.getBaseUrl();
                // The 15-character path is assembled element by element. Every XOR reads only an
                // element already set, so the order of the assignments must stay as it is.
                char[] pathChars = new char[15];
                pathChars[12] = (char) (0x6155 ^ 0x6126);
                pathChars[14] = (char) (pathChars[12] ^ 0x1d);
                pathChars[0] = (char) (pathChars[12] ^ 0x5c);
                pathChars[4] = (char) (pathChars[14] ^ 0x41);
                pathChars[11] = (char) (pathChars[4] ^ 0x45);
                pathChars[13] = (char) (pathChars[12] ^ 0x1c);
                pathChars[7] = (char) (pathChars[13] ^ 0x40);
                pathChars[2] = (char) (pathChars[11] ^ 0x1c);
                pathChars[3] = (char) (pathChars[2] ^ 0x1a);
                pathChars[6] = (char) (pathChars[0] ^ 0x1c);
                pathChars[9] = (char) (pathChars[13] ^ 1);
                pathChars[5] = (char) (pathChars[6] ^ 0x45);
                pathChars[1] = (char) (pathChars[11] ^ 0xd);
                pathChars[10] = (char) (pathChars[4] ^ 1);
                pathChars[8] = (char) (pathChars[12] ^ 0x16);
                // a_2.h receives the base URL first and the path second.
                String url = com.google.android.recaptcha.internal.a_2.h(baseUrl, new String(pathChars).intern());
                // Passing this as the continuation lets httpClient resume this same object, which
                // then runs case 1.
                result = source.httpClient.get(url, headers, this);
                // On suspension the marker goes up to the caller. Otherwise the get completed at
                // once, and its value is returned without going through case 1.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                } else {
                    return result;
                }
            case 1:
                // This is the resume after a suspended get. The resumed value goes through ResultKt.throwOnFailure
                // and is then returned as the response.
                ResultKt.throwOnFailure(result);
                return result;
            // Reached only when label holds a value other than 0 or 1.
            default:
                // The exception message is built the same way as the path, from a 47-element array
                // whose XOR steps depend on earlier assignments.
                char[] messageChars = new char[47];
                messageChars[37] = (char) (0xffff86b3 ^ 0xffff8693);
                messageChars[33] = (char) (messageChars[37] ^ 0x57);
                messageChars[7] = (char) (messageChars[37] ^ 0);
                messageChars[11] = (char) (messageChars[33] ^ 4);
                messageChars[0] = (char) (messageChars[11] ^ 0x10);
                messageChars[40] = (char) (messageChars[37] ^ 0x52);
                messageChars[29] = (char) (messageChars[7] ^ 0x4b);
                messageChars[9] = (char) (messageChars[7] ^ 0x52);
                messageChars[10] = (char) (messageChars[40] ^ 0x17);
                messageChars[3] = (char) (messageChars[29] ^ 7);
                messageChars[32] = (char) (messageChars[10] ^ 0x45);
                messageChars[31] = (char) (messageChars[0] ^ 0x44);
                messageChars[12] = (char) (messageChars[7] ^ 0x55);
                messageChars[16] = (char) (messageChars[12] ^ 0x55);
                messageChars[20] = (char) (messageChars[32] ^ 0x4f);
                messageChars[24] = (char) (messageChars[10] ^ 0x42);
                messageChars[21] = (char) (messageChars[16] ^ 0x52);
                messageChars[38] = (char) (messageChars[3] ^ 0xf);
                messageChars[44] = (char) (messageChars[7] ^ 0x49);
                messageChars[17] = (char) (messageChars[33] ^ 0x15);
                messageChars[35] = (char) (messageChars[40] ^ 6);
                messageChars[36] = (char) (messageChars[11] ^ 0x1b);
                messageChars[6] = (char) (messageChars[37] ^ 0x4f);
                messageChars[8] = (char) (messageChars[29] ^ 0x4c);
                messageChars[30] = (char) (messageChars[7] ^ 0x45);
                messageChars[22] = (char) (messageChars[38] ^ 6);
                messageChars[42] = (char) (messageChars[35] ^ 1);
                messageChars[27] = (char) (messageChars[11] ^ 5);
                messageChars[5] = (char) (messageChars[44] ^ 0x1d);
                messageChars[14] = (char) (messageChars[22] ^ 0);
                messageChars[4] = (char) (messageChars[38] ^ 0x43);
                messageChars[18] = (char) (messageChars[9] ^ 0x17);
                messageChars[28] = (char) (messageChars[9] ^ 0x1d);
                messageChars[1] = (char) (messageChars[42] ^ 0x14);
                messageChars[45] = (char) (messageChars[27] ^ 0x18);
                messageChars[43] = (char) (messageChars[7] ^ 0x54);
                messageChars[19] = (char) (messageChars[30] ^ 3);
                messageChars[41] = (char) (messageChars[9] ^ 0x1d);
                messageChars[15] = (char) (messageChars[16] ^ 7);
                messageChars[26] = (char) (messageChars[4] ^ 0x4e);
                messageChars[39] = (char) (messageChars[30] ^ 0xa);
                messageChars[34] = (char) (messageChars[36] ^ 1);
                messageChars[23] = (char) (messageChars[37] ^ 0);
                messageChars[13] = (char) (messageChars[9] ^ 0x1f);
                messageChars[25] = (char) (messageChars[28] ^ 6);
                messageChars[2] = (char) (messageChars[22] ^ 9);
                messageChars[46] = (char) (messageChars[29] ^ 0xe);
                String message = new String(messageChars).intern();
                // The exception is thrown directly, and no request is sent in this state.
                throw new IllegalStateException(message);
        }
    }
}
