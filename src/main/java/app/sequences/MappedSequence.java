package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence whose elements are those of another sequence passed through transform, lazily, as
 * they are iterated.
 */
public final class MappedSequence implements Sequence {
    public final Sequence sequence;
    public final Function1 transform;

    public MappedSequence(Sequence sequence, Function1 transform) {
        this.sequence = sequence;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
