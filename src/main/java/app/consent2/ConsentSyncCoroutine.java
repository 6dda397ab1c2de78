/*
 * Runs, as a two-argument suspend lambda, a storage setup followed by a settings-result call. On
 * its first step it prepares paths in the container's session store. It then hands the held
 * MessageException to UsercentricsManager.handleSettingsResult. create copies the captured
 * container and sink into a new instance tied to a fresh continuation, and invoke runs that copy
 * starting from Unit. invokeSuspend is a resumable state machine keyed by label: 0 does the work,
 * 1 resumes after handleSettingsResult suspended, and any other value throws
 * IllegalStateException.
 */
package app.consent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.consent5.SdkContainer;

import app.error.MessageException;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.storage.ScopedStorage;

import app.config.FileStorage;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ConsentSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Passed unchanged to handleSettingsResult as its first argument.
     */
    public final MessageException sink;
    /**
     * Source of the session store whose paths are prepared before the settings call.
     */
    public final SdkContainer settings;
    /**
     * Position in the state machine: 0 on a fresh instance, set to 1 just before the call that may
     * suspend.
     */
    public int label;

    public ConsentSyncCoroutine(final SdkContainer settings, final MessageException sink, final Continuation continuation2) {
        // Arity 2 matches the Function2 contract that invoke implements.
        super(2, continuation2);
        this.settings = settings;
        this.sink = sink;
    }

    @Override
    public final Continuation create(final Object o, final Continuation<?> continuation2) {
        // A new instance is needed so each run starts with label 0; the scope argument o is not
        // kept.
        final ConsentSyncCoroutine consentSyncCoroutine = new ConsentSyncCoroutine(this.settings, this.sink, continuation2);
        return (Continuation)consentSyncCoroutine;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw ClassCastException.
        return ((ConsentSyncCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Marker compared with the delegated call's return value to tell a suspension apart from
        // completion.
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Reached only when label is neither 0 nor 1; the message text is assembled from a
                // char table, each entry XORed from one set earlier, then thrown.
                final char[] cs = new char[47];
                cs[41] = (char) (0xffffbb93 ^ 0xffffbbfc);
                cs[22] = (char) (cs[41] ^ 0xa);
                cs[8] = (char) (cs[41] ^ 0x48);
                cs[32] = (char) (cs[8] ^ 7);
                cs[18] = (char) (cs[32] ^ 0x45);
                cs[42] = (char) (cs[8] ^ 0x52);
                cs[28] = (char) (cs[32] ^ 0x4f);
                cs[13] = (char) (cs[28] ^ 2);
                cs[9] = (char) (cs[28] ^ 0x1d);
                cs[45] = (char) (cs[22] ^ 0xb);
                cs[33] = (char) (cs[13] ^ 0x1a);
                cs[6] = (char) (cs[32] ^ 0x4f);
                cs[15] = (char) (cs[42] ^ 0x52);
                cs[40] = (char) (cs[42] ^ 7);
                cs[36] = (char) (cs[8] ^ 0x4f);
                cs[38] = (char) (cs[41] ^ 0xc);
                cs[29] = (char) (cs[32] ^ 0x4b);
                cs[25] = (char) (cs[18] ^ 0xc);
                cs[27] = (char) (cs[45] ^ 0x18);
                cs[46] = (char) (cs[28] ^ 0xa);
                cs[5] = (char) (cs[29] ^ 0x1f);
                cs[39] = (char) (cs[40] ^ 0x1d);
                cs[14] = (char) (cs[8] ^ 0x42);
                cs[0] = (char) (cs[36] ^ 0xb);
                cs[34] = (char) (cs[18] ^ 0xc);
                cs[35] = (char) (cs[15] ^ 0x53);
                cs[4] = (char) (cs[13] ^ 0x4d);
                cs[11] = (char) (cs[35] ^ 7);
                cs[10] = (char) (cs[27] ^ 0x13);
                cs[26] = (char) (cs[13] ^ 3);
                cs[17] = (char) (cs[0] ^ 1);
                cs[1] = (char) (cs[28] ^ 0xe);
                cs[12] = (char) (cs[35] ^ 1);
                cs[23] = (char) (cs[42] ^ 0x55);
                cs[37] = (char) (cs[8] ^ 7);
                cs[20] = (char) (cs[5] ^ 0x1b);
                cs[24] = (char) (cs[20] ^ 0x48);
                cs[43] = (char) (cs[37] ^ 0x54);
                cs[7] = (char) (cs[37] ^ 0);
                cs[21] = (char) (cs[45] ^ 0x1c);
                cs[30] = (char) (cs[8] ^ 0x42);
                cs[19] = (char) (cs[8] ^ 0x41);
                cs[3] = (char) (cs[12] ^ 0x19);
                cs[44] = (char) (cs[32] ^ 0x49);
                cs[2] = (char) (cs[19] ^ 0xa);
                cs[16] = (char) (cs[18] ^ 0x45);
                cs[31] = (char) (cs[12] ^ 0x52);
                final String s = new String(cs).intern();
                throw new IllegalStateException(s);
            }
            // Resumed after suspension: a failure carried in o is rethrown, otherwise control
            // falls through and the run finishes with Unit.
            ResultKt.throwOnFailure(o);
        }
        else {
            // On first entry, a failed result handed in is rethrown before any storage is touched.
            ResultKt.throwOnFailure(o);
            final SdkContainer settings = this.settings;
            // The store value must be a ScopedStorage and its store a FileStorage, or the casts
            // fail.
            final ScopedStorage value = (ScopedStorage) settings.sessionStore.getValue();
            final String buildPrefix = value.buildPrefix();
            final FileStorage store = (FileStorage) value.store;
            // The prefix is prepared first, root is then linked to the prefix, and only afterwards
            // is the root itself prepared.
            store.prepare(buildPrefix);
            store.link(value.buildRoot(), value.buildPrefix());
            store.prepare(value.buildRoot());
            final UsercentricsManager instance = UsercentricsManager.INSTANCE;
            // Set before the call so that a later resumption takes the label-1 branch instead of
            // repeating the storage steps.
            this.label = 1;
            // A suspended call returns the marker up to the caller; a direct return discards the
            // call's result and completes with Unit.
            if (instance.handleSettingsResult(this.sink, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
