/*
 * Fetches settings for the manager's controllerId with the given tags and, only if that succeeds,
 * sends updated consents, wrapping the send's outcome in a Result. It runs as a resumable state
 * machine. Label 0 starts the fetch, 1 resumes after the fetch suspended, and 2 resumes after the
 * send suspended; any other label throws IllegalStateException. create and invoke build a fresh
 * copy per run, so label starts at 0. Any throwable raised along the way leaves unchanged, without
 * being wrapped, through sneakyThrow.
 */
package app.consent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.consent7.ClockProvider;

import app.consent7.SettingsLoader;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.result.Result;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class FetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * 0 before the fetch, 1 while the fetch is pending, 2 while the send is pending.
     */
    public int label;
    /**
     * Cast to SettingsLoader when the fetch is started, so it must be one.
     */
    public final ClockProvider storage;
    public final ConsentManager iface;
    /**
     * Used for both the fetch and the consent send.
     */
    public final String tags;

    public FetchCoroutine(final ClockProvider storage, final ConsentManager iface, final String tags, final Continuation continuation2) {
        super(2, continuation2);
        this.storage = storage;
        this.iface = iface;
        this.tags = tags;
    }

    @Override
    public final Continuation create(final Object o, final Continuation<?> continuation2) {
        // Copies the captured values into a new instance so each run keeps its own label.
        return (Continuation)new FetchCoroutine(this.storage, this.iface, this.tags, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a CoroutineScope; the second becomes the new instance's
        // continuation.
        return ((FetchCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            final int label = this.label;
            // Locals shared by the fetch and send steps regardless of which branch is entered.
            final ConsentManager iface = this.iface;
            final String tags = this.tags;
            Object value;
            // Every non-throwing, non-suspending path leaves this block with value set, then goes
            // on to wrap it in a Result.
            done: {
                Object fetched;
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            // Resumed after the send suspended: o carries a Result whose value
                            // becomes the final value without a further send.
                            ResultKt.throwOnFailure(o);
                            value = ((Result)o).value;
                            break done;
                        }
                        // Any label other than 0, 1 or 2; the message is assembled from a char
                        // table, each entry XORed from one set earlier, and thrown.
                        final char[] cs = new char[47];
                        cs[24] = (char) (0xfffff189 ^ 0xfffff1ae);
                        cs[44] = (char) (cs[24] ^ 0x4e);
                        cs[7] = (char) (cs[24] ^ 7);
                        cs[17] = (char) (cs[7] ^ 0x42);
                        cs[29] = (char) (cs[7] ^ 0x4b);
                        cs[23] = (char) (cs[24] ^ 7);
                        cs[37] = (char) (cs[29] ^ 0x4b);
                        cs[11] = (char) (cs[23] ^ 0x53);
                        cs[8] = (char) (cs[11] ^ 0x54);
                        cs[30] = (char) (cs[17] ^ 7);
                        cs[18] = (char) (cs[7] ^ 0x45);
                        cs[36] = (char) (cs[24] ^ 0x4f);
                        cs[10] = (char) (cs[7] ^ 0x45);
                        cs[38] = (char) (cs[24] ^ 0x44);
                        cs[6] = (char) (cs[38] ^ 0xc);
                        cs[34] = (char) (cs[7] ^ 0x49);
                        cs[40] = (char) (cs[7] ^ 0x52);
                        cs[9] = (char) (cs[23] ^ 0x52);
                        cs[26] = (char) (cs[10] ^ 0xb);
                        cs[21] = (char) (cs[26] ^ 0x1c);
                        cs[16] = (char) (cs[10] ^ 0x45);
                        cs[13] = (char) (cs[8] ^ 0x4a);
                        cs[27] = (char) (cs[30] ^ 0x13);
                        cs[32] = (char) (cs[23] ^ 0);
                        cs[42] = (char) (cs[7] ^ 0x55);
                        cs[33] = (char) (cs[34] ^ 0x1e);
                        cs[19] = (char) (cs[32] ^ 0x46);
                        cs[20] = (char) (cs[9] ^ 0x1d);
                        cs[46] = (char) (cs[36] ^ 0xd);
                        cs[4] = (char) (cs[6] ^ 0x4f);
                        cs[0] = (char) (cs[38] ^ 0);
                        cs[5] = (char) (cs[34] ^ 0x1d);
                        cs[3] = (char) (cs[17] ^ 0xe);
                        cs[15] = (char) (cs[11] ^ 0x54);
                        cs[25] = (char) (cs[24] ^ 0x4e);
                        cs[28] = (char) (cs[7] ^ 0x4f);
                        cs[2] = (char) (cs[23] ^ 0x4c);
                        cs[39] = (char) (cs[20] ^ 0);
                        cs[45] = (char) (cs[33] ^ 0x19);
                        cs[14] = (char) (cs[33] ^ 0x12);
                        cs[43] = (char) (cs[15] ^ 0x53);
                        cs[41] = (char) (cs[33] ^ 0x18);
                        cs[35] = (char) (cs[13] ^ 0x19);
                        cs[31] = (char) (cs[27] ^ 0x51);
                        cs[22] = (char) (cs[43] ^ 0x11);
                        cs[1] = (char) (cs[0] ^ 2);
                        cs[12] = (char) (cs[1] ^ 0x14);
                        final String s = new String(cs).intern();
                        throw new IllegalStateException(s);
                    }
                    // Resumed after the fetch suspended: the fetch outcome is unwrapped from the
                    // Result in o.
                    ResultKt.throwOnFailure(o);
                    fetched = ((Result)o).value;
                }
                else {
                    ResultKt.throwOnFailure(o);
                    final String controllerId = iface.controllerId;
                    // Set before the fetch so a later resumption takes the label-1 branch instead
                    // of fetching again.
                    this.label = 1;
                    fetched = ((SettingsLoader)this.storage).fetchSettingsWithFallback(controllerId, tags, this);
                    if (fetched == suspended) {
                        return suspended;
                    }
                }
                // A failed fetch stops the run here. For example, a fetch outcome holding an
                // IOException is thrown, the send never runs, and the catch passes the exception
                // on unchanged.
                final Throwable exceptionOrNull = Result.exceptionOrNull(fetched);
                if (exceptionOrNull != null) {
                    throw exceptionOrNull;
                }
                // Set before the send so a later resumption takes the label-2 branch and skips
                // both calls.
                this.label = 2;
                value = ConsentManager.sendUpdateConsents(iface, tags, this);
                if (value == suspended) {
                    return suspended;
                }
            }
            // Reached either with the send's direct return value or with the value recovered on
            // the label-2 resumption.
            return new Result(value);
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the outer throw only satisfies the compiler's flow check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so a checked exception passes
        // through; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
