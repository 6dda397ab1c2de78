package app.concurrent2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import futures.FutureChain;

/**
 * A future completed through its completer: a FutureChain that makes its own future, whose completer
 * it also holds under the name its callers read.
 */
public abstract class CompleterBackedFuture extends FutureChain {
    public CallbackToFutureAdapter.Completer completer;

    public CompleterBackedFuture() {
        super();
        // the chain's resolver runs inside getFuture, so its completer is set by now
        this.completer = result;
    }
}
