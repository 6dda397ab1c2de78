/*
 * Runs a suspend lambda with a single step that returns TCF data read through the manager's
 * storage provider, which must be a CharTableDecoder. It keeps no label and has no resume branch,
 * so each run does the same read. create copies the captured manager into a fresh instance, and
 * invoke runs that copy starting from Unit.
 */
package app.consent2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.consent10.CharTableDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class ReadyCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ConsentManager manager;

    public ReadyCoroutine(final ConsentManager manager, final Continuation continuation2) {
        super(2, continuation2);
        this.manager = manager;
    }

    @Override
    public final Continuation create(final Object o, final Continuation<?> continuation2) {
        return (Continuation)new ReadyCoroutine(this.manager, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((ReadyCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the provider is read.
        ResultKt.throwOnFailure(o);
        // Whatever getTcfData returns is passed straight back as this step's result.
        return ((CharTableDecoder)this.manager.getStorageProvider()).getTcfData();
    }
}
