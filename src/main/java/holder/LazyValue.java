package holder;

import kotlin.jvm.functions.Function0;

/**
 * A value computed by initializer on the first get() and kept after that.
 */
public final class LazyValue {

    private Function0<?> initializer;
    private Object value;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object get() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
