package l4;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.concurrent2.CombinedFuture;

/**
 * Small callback object whose job depends on kind; b is its captured value. Kind 11 attaches the
 * completer of a combined future (b is the CombinedFuture) so that the future completes once every
 * input did. Other kinds are added by the parts whose callers post them.
 */
public final class i_2 implements CallbackToFutureAdapter.Resolver {
    public final Object b;
    public final int kind;

    public i_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 11: {
                CombinedFuture future = (CombinedFuture) b;
                future.listener = completer;
                return "ListFuture[" + future + "]";
            }
            default:
                throw new IllegalStateException("i_2 kind " + kind + " attaches no completer");
        }
    }
}
