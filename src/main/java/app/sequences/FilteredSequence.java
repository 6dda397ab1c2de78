package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The elements of a mapped sequence for which predicate is false, taken lazily as they are
 * iterated.
 */
public final class FilteredSequence implements Sequence {
    public final MappedSequence parent;
    public final Function1 predicate;

    public FilteredSequence(MappedSequence parent, Function1 predicate) {
        this.parent = parent;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
