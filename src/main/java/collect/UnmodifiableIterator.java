package collect;

import java.util.Iterator;

/**
 * An iterator of an immutable collection: remove is refused.
 */
public abstract class UnmodifiableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
