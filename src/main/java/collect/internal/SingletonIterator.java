package collect.internal;

import collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

/**
 * Iterates over one element: it is returned once, then the iterator is done.
 */
public final class SingletonIterator extends UnmodifiableIterator {
    private final Object element;
    private boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
