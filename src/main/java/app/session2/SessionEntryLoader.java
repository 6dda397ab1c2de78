/*
 * Coroutine body that moves the session entries held in the recorder's storage back through the
 * recorder: it reads the stored entries, replaces the stored list, then passes each entry's fields
 * to recordEntry in iteration order. create and invoke build a fresh instance bound to the same
 * recorder for each run.
 */
package app.session2;

import com.usercentrics.sdk.services.deviceStorage.models.StorageSessionEntry;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prefs2.StorageManager;

import app.flow.h_2;

import kotlin.ResultKt;

import app.collect.c0_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SessionEntryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionEntryRecorder recorder;

    public SessionEntryLoader(SessionEntryRecorder sessionEntryRecorder, Continuation continuation) {
        super(2, continuation);
        this.recorder = sessionEntryRecorder;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SessionEntryLoader(this.recorder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast; the result is whatever invokeSuspend of the new
        // instance returns, which is always Unit.
        return ((SessionEntryLoader) create((h_2) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        SessionEntryRecorder sessionEntryRecorder = this.recorder;
        StorageManager storageManager = (StorageManager) sessionEntryRecorder.getStorage();
        // This read has to happen before the store below, because the loop replays this earlier
        // result rather than the replaced list.
        Iterable entries = storageManager.getSessionEntries();
        // Clear the stored entries before replaying them
        storageManager.storeSessionEntries(c0_2.a);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            StorageSessionEntry entry = (StorageSessionEntry) iterator.next();
            // Fields a and b of each entry are handed over unchanged and in that order.
            sessionEntryRecorder.recordEntry(entry.a, entry.b);
        }
        return Unit.INSTANCE;
    }
}
