/*
 * Wraps one call to ConsentDataFetcher.fetchWithSources as a single-argument suspend function over
 * a RemoteRepository. invoke builds a fresh copy through create and starts it with Unit, and
 * invokeSuspend then runs a two-state machine keyed by label. State 0 gathers the repository
 * headers, records label 1 and calls the fetcher with the token, items and headers, returning the
 * suspension marker if the fetcher suspends. State 1 receives the resumed value and returns it,
 * and the fetcher is reached by casting the repository's source field, so that field must hold a
 * ConsentDataFetcher.
 */
package app.coroutines4;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import app.coroutine.RemoteRepository;
import usercentrics.consent.ConsentDataFetcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RequestLambda extends SuspendLambda implements Function1<Object, Object> {
    public final String token;
    public final List items;
    /**
     * Resume point: 0 before the fetch, 1 after it has been started; any other value makes
     * invokeSuspend throw.
     */
    public int label;
    public final RemoteRepository client;
    public RequestLambda(RemoteRepository client, String token, List items, Continuation completion) {
        super(1, completion);
        this.token = token;
        this.items = items;
        this.client = client;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        // Copies the captured client, token and items into a new instance bound to the given
        // completion, so each invocation gets its own label starting at 0.
        return new RequestLambda(client, token, items, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Runs the fresh copy from state 0; Unit passes throwOnFailure, and the return is either
        // the fetch result or COROUTINE_SUSPENDED.
        return ((RequestLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object ex = null;
        switch(label) {
            case 0:
                // Rethrows if the value handed in is a failed Result, so a failure is never taken
                // as a start signal.
                ResultKt.throwOnFailure(obj);
                RemoteRepository repository = client;
                Map headers = repository.headers();
                // The label is advanced before the call because a suspending fetcher resumes this
                // object later, and that invokeSuspend must land in case 1 rather than start a
                // second fetch.
                label = 1;
                List sources = items;
                String requestToken = token;
                ex = ((ConsentDataFetcher) repository.source).fetchWithSources(requestToken, sources, headers, this);
                // On suspension the marker is passed up untouched; otherwise the fetcher's value
                // falls through to the final return.
                if (ex == suspended)
                    return suspended;
                break;
            case 1:
                // On resume a failed Result is rethrown here; a successful value becomes the
                // lambda's result as is.
                ResultKt.throwOnFailure(obj);
                ex = obj;
                break;
            // Reached only when label holds a value other than 0 or 1, and it ends in an
            // IllegalStateException.
            default:
                // message is assembled at runtime from masked characters
                char[] messageChars = new char[47];
                messageChars[36] = (char) (0xffffae9e ^ 0xffffaef6);
                messageChars[26] = (char) (messageChars[36] ^ 6);
                messageChars[20] = (char) (messageChars[36] ^ 7);
                messageChars[1] = (char) (messageChars[36] ^ 9);
                messageChars[16] = (char) (messageChars[36] ^ 0x48);
                messageChars[12] = (char) (messageChars[20] ^ 0x1a);
                messageChars[28] = (char) (messageChars[26] ^ 1);
                messageChars[21] = (char) (messageChars[28] ^ 0x1d);
                messageChars[8] = (char) (messageChars[12] ^ 0x52);
                messageChars[18] = (char) (messageChars[26] ^ 0xb);
                messageChars[13] = (char) (messageChars[26] ^ 3);
                messageChars[32] = (char) (messageChars[26] ^ 0x4e);
                messageChars[11] = (char) (messageChars[16] ^ 0x53);
                messageChars[4] = (char) (messageChars[11] ^ 0x53);
                messageChars[40] = (char) (messageChars[26] ^ 0x1c);
                messageChars[19] = (char) (messageChars[4] ^ 0x46);
                messageChars[34] = (char) (messageChars[26] ^ 7);
                messageChars[39] = (char) (messageChars[1] ^ 0xe);
                messageChars[35] = (char) (messageChars[1] ^ 0x15);
                messageChars[38] = (char) (messageChars[21] ^ 0x11);
                messageChars[9] = (char) (messageChars[32] ^ 0x52);
                messageChars[10] = (char) (messageChars[20] ^ 0xa);
                messageChars[42] = (char) (messageChars[36] ^ 0x1d);
                messageChars[41] = (char) (messageChars[28] ^ 0);
                messageChars[30] = (char) (messageChars[19] ^ 3);
                messageChars[15] = (char) (messageChars[13] ^ 0x4a);
                messageChars[31] = (char) (messageChars[40] ^ 0x55);
                messageChars[14] = (char) (messageChars[40] ^ 0x17);
                messageChars[0] = (char) (messageChars[19] ^ 5);
                messageChars[44] = (char) (messageChars[8] ^ 0x4e);
                messageChars[7] = (char) (messageChars[20] ^ 0x4f);
                messageChars[22] = (char) (messageChars[14] ^ 0);
                messageChars[17] = (char) (messageChars[19] ^ 4);
                messageChars[3] = (char) (messageChars[40] ^ 0x1e);
                messageChars[2] = (char) (messageChars[4] ^ 0x4c);
                messageChars[37] = (char) (messageChars[28] ^ 0x4f);
                messageChars[23] = (char) (messageChars[0] ^ 0x43);
                messageChars[5] = (char) (messageChars[11] ^ 7);
                messageChars[45] = (char) (messageChars[11] ^ 0x1d);
                messageChars[43] = (char) (messageChars[20] ^ 0x1b);
                messageChars[27] = (char) (messageChars[22] ^ 0x13);
                messageChars[33] = (char) (messageChars[30] ^ 0x12);
                messageChars[46] = (char) (messageChars[2] ^ 9);
                messageChars[24] = (char) (messageChars[41] ^ 0x48);
                messageChars[25] = (char) (messageChars[46] ^ 0xc);
                messageChars[6] = (char) (messageChars[20] ^ 0);
                messageChars[29] = (char) (messageChars[35] ^ 0x1f);
                String message = new String(messageChars).intern();
                throw new IllegalStateException(message);
        }
        return ex;
    }
}
