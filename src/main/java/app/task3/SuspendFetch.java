/*
 * Runs one suspendable fetch as a two-argument coroutine lambda. invoke gets a fresh copy bound to
 * the caller's continuation through create, then drives invokeSuspend. invokeSuspend wraps the
 * session in a TypedHolder and hands it to the DataSource's collect. It then either returns the
 * suspended marker or finishes with Unit, and label records progress so a resumed call skips the
 * collect step.
 */
package app.task3;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.DataSource;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import util.pair.ProfileSettings;

import app.bridge.TypedHolder;

public final class SuspendFetch extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Resume point of the state machine: 0 before collect starts, 1 once collect has been issued;
     * any other value reaches the throwing default branch.
     */
    public int label;
    public final DataSource source;
    public final ProfileSettings session;

    /**
     * The arity 2 given to super matches Function2; source and session are kept so create can copy
     * them into each new run.
     */
    public SuspendFetch(DataSource source, ProfileSettings session, Continuation completion) {
        super(2, completion);
        this.source = source;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new SuspendFetch(source, session, completion);
    }

    @Override
    public final Object invoke(Object e, Object c) {
        // Every invocation works on a new instance from create, so label starts at 0 and separate
        // calls never share progress; the scope argument is not stored.
        return ((SuspendFetch) create((CoroutineScope) e, (Continuation) c)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspendException) {
        Object v = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(suspendException);
                TypedHolder holder = new TypedHolder(session, 0x0F);
                // label is set before collect is called so that, if collect suspends and later
                // resumes this continuation, control lands in case 1 instead of calling collect
                // again.
                label = 1;
                // collect receives this object as its continuation; a return of
                // COROUTINE_SUSPENDED means the outcome arrives through a later resume.
                if (source.collect(holder, this) == v) {

                    return v;
                }
                break;
            case 1:
                // On resumption a failure from collect surfaces here as an exception; otherwise
                // the body completes with Unit.
                ResultKt.throwOnFailure(suspendException);
                break;
            // Any other label is an invalid state: a message is assembled char by char, each entry
            // derived from earlier ones, and thrown as IllegalStateException.
            default: {
                char[] chars = new char[47];
                chars[5] = (char) (0x4729 ^ 0x475d);
                chars[39] = (char) (chars[5] ^ 0x1b);
                chars[19] = (char) (chars[5] ^ 0x12);
                chars[11] = (char) (chars[39] ^ 0x1c);
                chars[27] = (char) (chars[11] ^ 5);
                chars[35] = (char) (chars[11] ^ 7);
                chars[46] = (char) (chars[5] ^ 0x11);
                chars[8] = (char) (chars[39] ^ 0x48);
                chars[6] = (char) (chars[5] ^ 0x1b);
                chars[2] = (char) (chars[5] ^ 0x18);
                chars[10] = (char) (chars[6] ^ 0xa);
                chars[43] = (char) (chars[27] ^ 2);
                chars[20] = (char) (chars[8] ^ 0x48);
                chars[34] = (char) (chars[19] ^ 0xf);
                chars[25] = (char) (chars[6] ^ 6);
                chars[42] = (char) (chars[25] ^ 0x1c);
                chars[15] = (char) (chars[10] ^ 0x42);
                chars[0] = (char) (chars[42] ^ 0x16);
                chars[9] = (char) (chars[2] ^ 0x1e);
                chars[30] = (char) (chars[5] ^ 0x11);
                chars[33] = (char) (chars[0] ^ 0x14);
                chars[17] = (char) (chars[5] ^ 0x16);
                chars[31] = (char) (chars[35] ^ 0x53);
                chars[29] = (char) (chars[17] ^ 9);
                chars[36] = (char) (chars[42] ^ 0x1d);
                chars[37] = (char) (chars[33] ^ 0x57);
                chars[1] = (char) (chars[43] ^ 0x15);
                chars[22] = (char) (chars[43] ^ 0x11);
                chars[44] = (char) (chars[43] ^ 0x1d);
                chars[13] = (char) (chars[1] ^ 0xc);
                chars[23] = (char) (chars[19] ^ 0x46);
                chars[26] = (char) (chars[5] ^ 0x1a);
                chars[45] = (char) (chars[10] ^ 0xb);
                chars[16] = (char) (chars[5] ^ 0x54);
                chars[3] = (char) (chars[9] ^ 0x1e);
                chars[28] = (char) (chars[5] ^ 0x1b);
                chars[4] = (char) (chars[30] ^ 0x45);
                chars[38] = (char) (chars[33] ^ 0x14);
                chars[32] = (char) (chars[35] ^ 0x54);
                chars[41] = (char) (chars[37] ^ 0x4f);
                chars[12] = (char) (chars[17] ^ 0x17);
                chars[7] = (char) (chars[16] ^ 0);
                chars[24] = (char) (chars[13] ^ 0x4a);
                chars[40] = (char) (chars[34] ^ 0x1b);
                chars[18] = (char) (chars[6] ^ 0xa);
                chars[14] = (char) (chars[16] ^ 0x45);
                chars[21] = (char) (chars[0] ^ 0x11);
                throw new IllegalStateException(new String(chars).intern());
            }
        }

        return Unit.INSTANCE;
    }
}
