package collect.internal;

import collect.UnmodifiableIterator;

import java.util.AbstractCollection;

/**
 * Base of the immutable collections (SingletonSet): adding and removing are refused by
 * AbstractCollection; subclasses copy their elements into an array and iterate unmodifiably.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    /**
     * Writes the elements into dst from index 0 and returns how many were written.
     */
    public abstract int copyIntoArray(Object[] dst);

    @Override
    public abstract UnmodifiableIterator iterator();
}
