/*
 * Fetches a resource as a single-argument suspend function, with a URL built from the repository's
 * current base URL plus name, version and key. invoke makes a fresh copy through create and starts
 * it with Unit, and invokeSuspend runs a two-state machine on label. State 0 reads the headers,
 * sets label to 1 and casts the repository's source field to ConfigPair. It then builds the URL
 * and hands it with the headers to the environment's fetch, returning the suspension marker if
 * fetch suspends. State 1 returns the resumed value after rethrowing a failed Result.
 */
package app.coroutines4;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import app.holder2.ConfigPair;
import app.coroutine.RemoteRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TokenLambda extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point: 0 before the fetch is started, 1 afterwards; other values lead to the throwing
     * default branch.
     */
    public int label;
    public final String key;
    public final RemoteRepository client;
    /**
     * name and version become the two path segments after the fixed path piece, each followed by
     * '/'.
     */
    public final String version, name;
    public TokenLambda(RemoteRepository client, String name, String version, String key, Continuation completion) {
        super(1, completion);
        this.client = client;
        this.name = name;
        this.version = version;
        this.key = key;
    }

    @Override
    public final Continuation create(Continuation<?> completion) {
        // Passes all four captured values and the new completion to a fresh instance, so its label
        // begins at 0 independent of this one.
        return new TokenLambda(client, name, version, key, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Starts the copy in state 0 with Unit, which throwOnFailure lets through; the result is
        // the fetched value or COROUTINE_SUSPENDED.
        return ((TokenLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object ex = null;
        switch(label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                RemoteRepository repository = client;
                Map headers = repository.headers();
                // Set before fetch is called so that a later resume of this object enters case 1
                // instead of building and sending the request again.
                label = 1;
                // The cast assumes source holds a ConfigPair; any other type fails here with a
                // ClassCastException before a request is sent.
                ConfigPair apiClient = (ConfigPair)(repository.source);
                // The URL base comes from the domain resolver (ConfigPair.settings) and is read again on every
                // run.
                String base = apiClient.getSettings().getBaseUrl();
                // path pieces are assembled at runtime from masked characters
                char[] pathChars = new char[10];
                pathChars[4] = (char) (0xffff85d3 ^ 0xffff85a7);
                pathChars[3] = (char) (pathChars[4] ^ 0);
                pathChars[7] = (char) (pathChars[3] ^ 0x13);
                pathChars[5] = (char) (pathChars[4] ^ 0x1d);
                pathChars[2] = (char) (pathChars[5] ^ 0xc);
                pathChars[8] = (char) (pathChars[7] ^ 0x14);
                pathChars[6] = (char) (pathChars[8] ^ 0x1d);
                pathChars[9] = (char) (pathChars[8] ^ 0x5c);
                pathChars[0] = (char) (pathChars[3] ^ 0x5b);
                pathChars[1] = (char) (pathChars[2] ^ 0x16);
                // The builder returned for the base and the masked path piece is extended with
                // name, '/', version and '/'; with name x and version y the part appended here
                // reads x/y/.
                StringBuilder builder = com.google.android.recaptcha.internal.a_2.l(base, new String(pathChars).intern()).append(name).append('/').append(version).append('/');
                String lastSegment = key;
                char[] suffixChars = new char[5];
                suffixChars[2] = (char) (0xffff82b4 ^ 0xffff82c7);
                suffixChars[4] = (char) (suffixChars[2] ^ 0x1d);
                suffixChars[0] = (char) (suffixChars[4] ^ 0x40);
                suffixChars[3] = (char) (suffixChars[2] ^ 0x1c);
                suffixChars[1] = (char) (suffixChars[0] ^ 0x44);
                // key is passed with the builder and the masked suffix to a_2.p, whose result is
                // used as the request URL.
                String url = android.support.v4.media.a_2.p(builder, lastSegment, new String(suffixChars).intern());
                // The URL and headers go to the environment object taken from the same ConfigPair
                // that supplied the base URL.
                ex = apiClient.getEnvironment().fetch(url, headers, this);
                // A suspended fetch returns the marker to the caller; a direct result falls
                // through to the final return.
                if (ex == suspended)
                    return suspended;
                break;
            case 1:
                // Rethrows a failed Result from the resumed fetch; otherwise its value is returned
                // unchanged.
                ResultKt.throwOnFailure(obj);
                ex = obj;
                break;
            // Any label other than 0 or 1 ends in an IllegalStateException.
            default:
                // message is assembled at runtime from masked characters
                char[] messageChars = new char[47];
                messageChars[6] = (char) (0xffffc106 ^ 0xffffc169);
                messageChars[16] = (char) (messageChars[6] ^ 0x4f);
                messageChars[2] = (char) (messageChars[16] ^ 0x4c);
                messageChars[45] = (char) (messageChars[2] ^ 2);
                messageChars[19] = (char) (messageChars[6] ^ 9);
                messageChars[31] = (char) (messageChars[19] ^ 0x41);
                messageChars[38] = (char) (messageChars[19] ^ 5);
                messageChars[18] = (char) (messageChars[38] ^ 6);
                messageChars[17] = (char) (messageChars[16] ^ 0x42);
                messageChars[30] = (char) (messageChars[16] ^ 0x45);
                messageChars[37] = (char) (messageChars[18] ^ 0x45);
                messageChars[34] = (char) (messageChars[31] ^ 0x4e);
                messageChars[9] = (char) (messageChars[2] ^ 0x1e);
                messageChars[42] = (char) (messageChars[16] ^ 0x55);
                messageChars[33] = (char) (messageChars[31] ^ 0x50);
                messageChars[20] = (char) (messageChars[19] ^ 9);
                messageChars[1] = (char) (messageChars[2] ^ 0xd);
                messageChars[7] = (char) (messageChars[16] ^ 0);
                messageChars[32] = (char) (messageChars[20] ^ 0x4f);
                messageChars[8] = (char) (messageChars[16] ^ 7);
                messageChars[43] = (char) (messageChars[2] ^ 0x18);
                messageChars[15] = (char) (messageChars[32] ^ 7);
                messageChars[41] = (char) (messageChars[37] ^ 0x4f);
                messageChars[3] = (char) (messageChars[17] ^ 0xe);
                messageChars[29] = (char) (messageChars[45] ^ 5);
                messageChars[26] = (char) (messageChars[38] ^ 0xd);
                messageChars[23] = (char) (messageChars[20] ^ 0x4f);
                messageChars[27] = (char) (messageChars[42] ^ 3);
                messageChars[25] = (char) (messageChars[3] ^ 5);
                messageChars[24] = (char) (messageChars[30] ^ 0x42);
                messageChars[10] = (char) (messageChars[24] ^ 0x42);
                messageChars[13] = (char) (messageChars[42] ^ 0x18);
                messageChars[4] = (char) (messageChars[27] ^ 0x56);
                messageChars[44] = (char) (messageChars[38] ^ 0xa);
                messageChars[35] = (char) (messageChars[4] ^ 0x54);
                messageChars[12] = (char) (messageChars[15] ^ 0x52);
                messageChars[11] = (char) (messageChars[15] ^ 0x54);
                messageChars[0] = (char) (messageChars[26] ^ 0xd);
                messageChars[36] = (char) (messageChars[23] ^ 0x48);
                messageChars[5] = (char) (messageChars[9] ^ 6);
                messageChars[28] = (char) (messageChars[37] ^ 0x4f);
                messageChars[40] = (char) (messageChars[3] ^ 0x1e);
                messageChars[22] = (char) (messageChars[38] ^ 6);
                messageChars[14] = (char) (messageChars[41] ^ 0xa);
                messageChars[39] = (char) (messageChars[0] ^ 0xc);
                messageChars[21] = (char) (messageChars[15] ^ 0x55);
                messageChars[46] = (char) (messageChars[37] ^ 0x45);
                String message = new String(messageChars).intern();
                throw new IllegalStateException(message);
        }
        return ex;
    }
}
