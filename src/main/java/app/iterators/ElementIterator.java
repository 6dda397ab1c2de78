package app.iterators;

import app.indexed.PageSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Forward iterator over an indexed source; position is the index the next step returns. A PageSet
 * is walked in its pages' order (a snapshot taken at construction), a List by index.
 */
public class ElementIterator<T> implements Iterator<T> {
    public final Object source;
    public final int kind;
    public int position;
    private final List<?> elements;

    public ElementIterator(Object source) {
        this(source, 0);
    }

    public ElementIterator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
        if (source instanceof PageSet) {
            elements = new ArrayList<>(((PageSet) source).getPages());
        } else {
            elements = (List<?>) source;
        }
    }

    @Override
    public boolean hasNext() {
        return position < elements.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (T) elements.get(position++);
    }
}
