package app.concurrent2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Attaches a completer to another future. Kind 1: the new future follows the given one's outcome,
 * but cancelling the new future does not cancel the given one.
 */
public final class ButtonActionCompanion implements CallbackToFutureAdapter.Resolver {
    public final Object source;
    public final int kind;

    public ButtonActionCompanion(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFuture future = (ListenableFuture) source;
        FutureUtils.addCallback(false, future, completer, a.a_2.k());
        return "nonCancellationPropagating[" + future + "]";
    }
}
