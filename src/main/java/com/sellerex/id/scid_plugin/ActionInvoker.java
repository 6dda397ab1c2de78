package com.sellerex.id.scid_plugin;

import continuations.Continuation2;
import coroutines.SuspendBlock;
import intrinsics.SuspendState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import results.ResultChecks;
import scopes.TaskScope;

/**
 * Coroutine block that runs a Function0 and makes its return value the block's result.
 */
public final class ActionInvoker extends SuspendBlock implements Function2 {
    public final Function0 action;

    public ActionInvoker(Function0 function0, Continuation2 continuation) {
        super(2, continuation);
        this.action = function0;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each run gets a fresh instance wrapping the same action.
        return new ActionInvoker(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ActionInvoker) create((TaskScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown, so the action does not run.
        ResultChecks.throwOnFailure(result);
        return this.action.invoke();
    }
}
