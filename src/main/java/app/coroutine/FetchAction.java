/*
 * Runs one remote fetch as a restartable suspend block for a RemoteRepository. The call builds a
 * request address from the repository's ConfigPair settings, a fixed path part, the stored url and
 * a fixed suffix, then passes it with the repository's parameter map to the environment's fetch.
 * The label field holds the progress between runs: 0 means not yet started and 1 means waiting on
 * fetch. invoke makes a fresh copy before running, so each call keeps its own label.
 */
package app.coroutine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.holder2.ConfigPair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

/**
 * One-argument suspend block: the single argument of invoke is the continuation that receives the
 * final result.
 */
public final class FetchAction extends SuspendLambda implements Function1<Object, Object> {
    public final String url;
    public final RemoteRepository client;
    /**
     * Resume point read by invokeSuspend. It starts at 0, is set to 1 just before fetch is called,
     * and any other value makes invokeSuspend throw.
     */
    public int label;

    public FetchAction(RemoteRepository client, String url, Continuation completion) {
        super(1, completion);
        this.client = client;
        this.url = url;
    }

    /**
     * Returns a new instance with the same client and url but label back at 0, so a block that is
     * already running or finished can be started again without sharing its state.
     */
    @Override
    public final Continuation create(Continuation<?> completion) {
        return new FetchAction(this.client, this.url, completion);
    }

    /**
     * Binds a fresh copy to the given continuation and starts it at label 0. Unit is passed only
     * because the first run needs some non-failure result value.
     */
    @Override
    public final Object invoke(Object object) {
        return ((FetchAction)this.create((Continuation)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Marker that fetch returns when it suspends. The same marker is passed up unchanged so
        // the caller knows to wait.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 1: {
                // This is the resumed run. A failed fetch result is rethrown here. Otherwise the
                // break returns the fetched value as it is.
                ResultKt.throwOnFailure(object);
                break;
            }
            case 0: {
                ResultKt.throwOnFailure(object);
                RemoteRepository repository = this.client;
                // The parameter map is read before the label changes. It goes to fetch as its
                // second argument.
                Map map = repository.getParams();
                // The label must be set before fetch is called. If fetch suspends and later
                // resumes this object, the switch must land in case 1 and not start a second
                // fetch.
                this.label = 1;
                // Throws ClassCastException if the repository's source is not a ConfigPair.
                ConfigPair configPair = (ConfigPair) repository.source;

                // A fixed path part is built at run time. Each character is an XOR of an earlier
                // one, so each line needs the entries it reads to be set already.
                char[] cs = new char[27];
                cs[5] = (char) (0x3cd8 ^ 0x3cab);
                cs[4] = (char) (cs[5] ^ 0x1d);
                cs[6] = (char) (cs[4] ^ 2);
                cs[13] = (char) (cs[4] ^ 0x41);
                cs[25] = (char) (cs[6] ^ 0x1f);
                cs[22] = (char) (cs[13] ^ 0x46);
                cs[1] = (char) (cs[4] ^ 0x1a);
                cs[8] = (char) (cs[25] ^ 7);
                cs[3] = (char) (cs[25] ^ 0x12);
                cs[16] = (char) (cs[25] ^ 0x12);
                cs[21] = (char) (cs[6] ^ 0x18);
                cs[19] = (char) (cs[13] ^ 0x43);
                cs[0] = (char) (cs[4] ^ 0x41);
                cs[9] = (char) (cs[19] ^ 5);
                cs[20] = (char) (cs[25] ^ 0x12);
                cs[18] = (char) (cs[25] ^ 0);
                cs[12] = (char) (cs[25] ^ 0);
                cs[26] = (char) (cs[6] ^ 0x41);
                cs[2] = (char) (cs[3] ^ 0x13);
                cs[11] = (char) (cs[26] ^ 0x43);
                cs[14] = (char) (cs[26] ^ 0x59);
                cs[24] = (char) (cs[9] ^ 7);
                cs[10] = (char) (cs[26] ^ 0x42);
                cs[17] = (char) (cs[0] ^ 0x41);
                cs[15] = (char) (cs[0] ^ 0x5d);
                cs[23] = (char) (cs[21] ^ 0x1b);
                cs[7] = (char) (cs[8] ^ 0x15);
                char[] cs1 = new char[5];
                cs1[1] = (char) (0xfffff60e ^ 0xfffff664);
                cs1[0] = (char) (cs1[1] ^ 0x44);
                cs1[3] = (char) (cs1[0] ^ 0x41);
                cs1[2] = (char) (cs1[1] ^ 0x19);
                cs1[4] = (char) (cs1[2] ^ 0x1d);

                // The base URL and the fixed path part go to the first call, and its result,
                // this.url and the fixed suffix go to the second. That result is cast to String to
                // serve as the request address.
                object = android.support.v4.media.a_2.p(com.google.android.recaptcha.internal.a_2.l(configPair.getSettings().getBaseUrl(), new String(cs).intern()), this.url,
                        new String(cs1).intern());
                // This object is passed as the continuation, so a suspended fetch resumes it
                // through invokeSuspend with label 1.
                object = configPair.getEnvironment().fetch((String) object, map, this);
                if (object == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            default: {
                // Any label other than 0 or 1 reaches here. It fails with an IllegalStateException
                // whose message is built the same way, one character at a time.
                char[] cs = new char[47];
                cs[18] = (char) (0xffffa326 ^ 0xffffa343);
                cs[45] = (char) (cs[18] ^ 0xb);
                cs[29] = (char) (cs[18] ^ 0xe);
                cs[46] = (char) (cs[45] ^ 0xb);
                cs[2] = (char) (cs[46] ^ 9);
                cs[1] = (char) (cs[45] ^ 0xf);
                cs[12] = (char) (cs[2] ^ 0x19);
                cs[33] = (char) (cs[46] ^ 0x12);
                cs[42] = (char) (cs[45] ^ 0x1b);
                cs[37] = (char) (cs[1] ^ 0x41);
                cs[30] = (char) (cs[18] ^ 0);
                cs[43] = (char) (cs[42] ^ 1);
                cs[17] = (char) (cs[30] ^ 7);
                cs[21] = (char) (cs[29] ^ 0x19);
                cs[31] = (char) (cs[30] ^ 0x42);
                cs[0] = (char) (cs[21] ^ 0x11);
                cs[34] = (char) (cs[43] ^ 0x1d);
                cs[40] = (char) (cs[37] ^ 0x52);
                cs[38] = (char) (cs[12] ^ 0x16);
                cs[27] = (char) (cs[18] ^ 0x13);
                cs[11] = (char) (cs[29] ^ 0x18);
                cs[13] = (char) (cs[29] ^ 6);
                cs[36] = (char) (cs[43] ^ 0x1c);
                cs[8] = (char) (cs[17] ^ 0x45);
                cs[4] = (char) (cs[30] ^ 0x45);
                cs[14] = (char) (cs[12] ^ 0x10);
                cs[5] = (char) (cs[0] ^ 0x17);
                cs[19] = (char) (cs[33] ^ 0x11);
                cs[26] = (char) (cs[2] ^ 2);
                cs[6] = (char) (cs[21] ^ 0x1d);
                cs[44] = (char) (cs[38] ^ 0xa);
                cs[35] = (char) (cs[42] ^ 1);
                cs[39] = (char) (cs[6] ^ 0);
                cs[15] = (char) (cs[19] ^ 0x41);
                cs[28] = (char) (cs[21] ^ 0x1d);
                cs[16] = (char) (cs[2] ^ 0x4c);
                cs[25] = (char) (cs[0] ^ 0xa);
                cs[23] = (char) (cs[4] ^ 0);
                cs[32] = (char) (cs[45] ^ 0x4e);
                cs[24] = (char) (cs[21] ^ 0x55);
                cs[3] = (char) (cs[40] ^ 0x1e);
                cs[22] = (char) (cs[23] ^ 0x45);
                cs[20] = (char) (cs[36] ^ 7);
                cs[10] = (char) (cs[21] ^ 0x17);
                cs[9] = (char) (cs[31] ^ 0x55);
                cs[7] = (char) (cs[34] ^ 0x49);
                cs[41] = (char) (cs[18] ^ 0xa);
                throw new IllegalStateException(new String(cs).intern());
            }
        }
        // Only reached after fetch completes without suspending in case 0, or after a successful
        // resume in case 1.
        return object;
    }
}
