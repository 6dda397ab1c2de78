package app.result;

import app.holder.ResultContract;

/**
 * A registered result callback with the contract that parses its results (ResultRegistry.callbacks
 * holds one per key while its owner is started).
 */
public final class CallbackEntry {
    public final ResultContract contract;
    public final FlagCodec callback;

    public CallbackEntry(ResultContract contract, FlagCodec callback) {
        this.contract = contract;
        this.callback = callback;
    }
}
