/*
 * Coroutine body that replies to a Flutter method call with the given accounts, each turned into a
 * map. invoke clones the lambda through create with the new continuation and calls invokeSuspend
 * directly. The body has no suspension point, so it sends one success reply and returns Unit.
 */
package com.sellerex.id.scid_plugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SendAccountsJson extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MethodChannel.Result $result;

    public final List<IdAccount> $accounts;

    public SendAccountsJson(MethodChannel.Result result, List list, Continuation continuation) {
        super(2, continuation);
        this.$result = result;
        this.$accounts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SendAccountsJson(this.$result, this.$accounts, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendAccountsJson) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable iterable = this.$accounts;
        // Gives the list's size when it is a Collection, otherwise 10, and is used only to presize
        // the output. Three accounts give a list of exactly three maps, in iteration order.
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((IdAccount) it.next()).jsonMap());
        }
        // An empty account list still replies with success and an empty list, never with an error.
        this.$result.success(arrayList);
        return Unit.INSTANCE;
    }
}
