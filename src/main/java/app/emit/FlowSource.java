package app.emit;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The owner of a flow store that EmitNullLambda emits into (store.emit(null)).
 */
public final class FlowSource {
    public final FlowCollector store;

    public FlowSource(FlowCollector store) {
        this.store = store;
    }
}
