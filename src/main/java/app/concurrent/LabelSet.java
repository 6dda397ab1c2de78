package app.concurrent;

import java.util.concurrent.Callable;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Attaches the completer of a delayed task's future. Kind 0: the ScheduledTask (task) keeps the
 * completer until it runs; cancelling the future drops it and takes the task off the handler
 * (DispatchRunnable kind 0).
 */
public final class LabelSet implements CallbackToFutureAdapter.Resolver {
    public final Object task;
    public final Object handler;
    public final Object callable;
    public final int kind;
    /**
     * In the consent UI's role (the second layer's labels; the fields above stay null, kind -1):
     * service an app.consent.settings.ServiceLabels, buttons a firebase w_2, general an
     * app.consent.settings.GeneralLabels.
     */
    public Object service;
    public Object buttons;
    public Object general;

    public LabelSet(Object service, Object buttons, Object general) {
        this(null, null, null, -1);
        this.service = service;
        this.buttons = buttons;
        this.general = general;
    }

    public LabelSet(Object task, Object handler, Object callable, int kind) {
        this.task = task;
        this.handler = handler;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ScheduledTask scheduled = (ScheduledTask) task;
        completer.addCancellationListener(new DispatchRunnable(this, 0), a.a_2.k());
        scheduled.pendingResult.set(completer);
        return "HandlerScheduledFuture-" + (Callable) callable;
    }
}
