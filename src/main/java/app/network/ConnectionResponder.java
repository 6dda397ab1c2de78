/*
 * Coroutine body that reads the HTTP connection through the static HttpClient.fetch, hands the
 * resulting StoredLocation to the ResponseCallback held in request, and completes with Unit. It
 * has no suspension point, so a single invokeSuspend call does all the work.
 */
package app.network;

import java.net.HttpURLConnection;

import app.callback.ResponseCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.location2.StoredLocation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

/**
 * Suspend lambda that reads the connection through HttpClient and hands the
 * result to the callback.
 */
public final class ConnectionResponder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResponseCallback request;
    public final HttpClient callback;
    public final HttpURLConnection connection;

    public ConnectionResponder(ResponseCallback request, HttpClient callback, HttpURLConnection connection, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.callback = callback;
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies the captured request, client and connection into a fresh instance for each run;
        // the incoming value is ignored.
        return new ConnectionResponder(request, callback, connection, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; the
        // new instance is started with Unit as its resume value.
        return ((ConnectionResponder) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here, before the
        // connection is touched.
        ResultKt.throwOnFailure(result);

        // If fetch throws, the callback is never reached; an exception from either call propagates
        // out of invokeSuspend and fails the coroutine.
        StoredLocation location = HttpClient.fetch(connection);
        request.invoke(location);

        return Unit.INSTANCE;
    }
}
