/*
 * Ties one result key in a ResultRegistry to an owner's lifecycle. On start it puts the contract
 * and callback into the registry's callbacks map. It then hands over any result stored while no
 * callback was installed: values already parsed, and raw ActivityResult entries in the pending
 * bundle, which it parses through the contract. On stop it removes only the live callback, and on
 * destroy it unregisters the key.
 */
package app.result;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.holder.ResultContract;

public final class ResultLifecycleObserver implements LifecycleEventObserver {
    public final FlagCodec callback;
    public final ResultRegistry registry;
    public final ResultContract contract;
    public final String key;

    public ResultLifecycleObserver(ResultRegistry registry, String str, FlagCodec activityResultCallback, ResultContract contract) {
        this.registry = registry;
        this.key = str;
        this.callback = activityResultCallback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            this.registry.callbacks.put(this.key, new CallbackEntry(this.contract, this.callback));
            // Deliver a result that arrived while the owner was stopped.
            if (this.registry.pendingResults.containsKey(this.key)) {
                Object remove = this.registry.pendingResults.get(this.key);
                // The entry is removed before the callback runs, so the result is delivered once.
                // Testing with containsKey rather than for null lets a stored null result through
                // as well.
                this.registry.pendingResults.remove(this.key);
                this.callback.onActivityResult(remove);
            }
            Bundle pendingBundle = this.registry.pendingBundle;
            ActivityResult activityResult = (ActivityResult) pendingBundle.getParcelable(this.key);
            if (activityResult != null) {
                // Cleared first for the same reason, then the raw result code and data are turned
                // into the contract's output by parseResult.
                pendingBundle.remove(this.key);
                this.callback.onActivityResult(this.contract.parseResult(activityResult.getData(), activityResult.getResultCode()));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Only the callbacks entry goes, so the key stays registered and the next ON_START can
            // install the callback again.
            this.registry.callbacks.remove(this.key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            this.registry.unregister(this.key);
        }
    }
}
