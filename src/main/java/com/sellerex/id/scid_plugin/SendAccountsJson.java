package com.sellerex.id.scid_plugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import oh.f0_2;

/**
 * Coroutine body that answers the pending Flutter call with one map per account, in list order.
 */
public final class SendAccountsJson extends wg.i_2 implements Function2 {
    public final MethodChannel.Result $result;

    public final List<IdAccount> $accounts;

    public SendAccountsJson(MethodChannel.Result result, List list, ug.e continuation) {
        super(2, continuation);
        this.$result = result;
        this.$accounts = list;
    }

    @Override
    public final ug.e create(Object obj, ug.e continuation) {
        return new SendAccountsJson(this.$result, this.$accounts, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendAccountsJson) create((f0_2) obj, (ug.e) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        vg.a_2 coroutineSingletons = vg.a_2.COROUTINE_SUSPENDED;
        com.google.android.play.core.appupdate.b_2.y(obj);
        // An empty account list still answers with success and an empty list.
        Iterable iterable = this.$accounts;
        int capacity = kotlin.collections.t_2.j(iterable, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((IdAccount) it.next()).jsonMap());
        }
        // A MethodChannel.Result may be answered only once, so nothing else may reply to this
        // call.
        this.$result.success(arrayList);
        return Unit.INSTANCE;
    }
}
