/*
 * Runs as a coroutine body that resends consents held in local storage. It reads the consents
 * buffer through the service's StorageManager, passes the buffer's entries through y_2.y together
 * with an a_2 instance, and hands each resulting entry's b value to ConsentsService.saveConsents
 * in turn. The body has no suspension point, so one invokeSuspend call does all the work.
 */
package app.consent12;

import app.prefs2.StorageManager;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBuffer;
import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.flow.h_2;

import kotlin.ResultKt;

import app.collect.y_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BufferedConsentsSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsentsService service;

    public BufferedConsentsSync(ConsentsService service, Continuation continuation) {
        // The 2 is the lambda's arity, matching the two arguments that invoke takes.
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; each run gets its own instance that shares the same
        // service.
        return new BufferedConsentsSync(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BufferedConsentsSync) this.create((h_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before any storage is read.
        ResultKt.throwOnFailure(result);
        ConsentsService service = this.service;
        ConsentsBuffer buffer = ((StorageManager) service.mapper).getConsentsBuffer();
        // Saves every buffered entry again
        Iterator iterator = y_2.y(new androidx.viewpager2.widget.a_2(17), buffer.a).iterator();
        while (iterator.hasNext()) {
            ConsentsService.saveConsents(service, ((ConsentsBufferEntry) iterator.next()).b);
        }
        return Unit.INSTANCE;
    }
}
