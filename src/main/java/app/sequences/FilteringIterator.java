/*
 * Lazily yields the elements of a mapped sequence that the filter's predicate rejects. It pulls
 * from a MappingIterator over the FilteredSequence's parent. computeNext looks ahead to the next
 * kept element and parks it in pending, tracked by state. hasNext and next both trigger that
 * lookahead only when state is -1. next hands the parked element out and resets the lookahead.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, KMappedMarker {
    public final FilteredSequence source;

    public final Iterator iterator;
    public Object pending;
    // -1: not computed yet, 0: exhausted, 1: pending element ready
    public int state;

    public FilteringIterator(FilteredSequence sequence) {
        this.source = sequence;
        MappedSequence parent = sequence.parent;
        // Elements reach the predicate already transformed by the parent's mapping.
        this.iterator = new MappingIterator(parent);
        this.state = -1;
    }

    /**
     * For example, if mapped values 2, 4, 5 arrive and the predicate returns true for even
     * numbers, 2 and 4 are skipped. Then 5 is parked with state 1. Running out of input leaves
     * state 0.
     */
    public final void computeNext() {
        Iterator iterator = this.iterator;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            FilteredSequence sequence = this.source;
            // A null result from the predicate would throw NullPointerException when unboxed.
            boolean booleanValue = (Boolean) sequence.predicate.invoke(next);
            // keeps only the elements the predicate rejects
            if (!booleanValue) {
                this.pending = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        // Repeated hasNext calls do not advance, because the lookahead runs only from state -1.
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        // Calling next without hasNext still works, since the lookahead is triggered here too.
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.pending;
        // Clearing pending and returning to -1 makes the next call scan again and stops this
        // iterator from keeping a reference to the handed-out element.
        this.pending = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        // the message is assembled at runtime
        char[] cs = new char[51];
        cs[31] = (char) (0x28f8 ^ 0x288a);
        cs[16] = (char) (cs[31] ^ 0x52);
        cs[26] = (char) (cs[31] ^ 0x52);
        cs[10] = (char) (cs[16] ^ 0x49);
        cs[19] = (char) (cs[10] ^ 0x19);
        cs[38] = (char) (cs[10] ^ 5);
        cs[6] = (char) (cs[31] ^ 0x1b);
        cs[9] = (char) (cs[38] ^ 0x4c);
        cs[27] = (char) (cs[31] ^ 0x14);
        cs[34] = (char) (cs[10] ^ 0xd);
        cs[17] = (char) (cs[6] ^ 0x1a);
        cs[11] = (char) (cs[26] ^ 0x53);
        cs[1] = (char) (cs[11] ^ 3);
        cs[41] = (char) (cs[27] ^ 5);
        cs[36] = (char) (cs[19] ^ 0x1f);
        cs[12] = (char) (cs[6] ^ 0x49);
        cs[32] = (char) (cs[38] ^ 9);
        cs[35] = (char) (cs[36] ^ 0x42);
        cs[21] = (char) (cs[38] ^ 3);
        cs[5] = (char) (cs[41] ^ 0x17);
        cs[29] = (char) (cs[41] ^ 0x11);
        cs[0] = (char) (cs[32] ^ 0x2a);
        cs[20] = (char) (cs[17] ^ 3);
        cs[13] = (char) (cs[34] ^ 0xa);
        cs[30] = (char) (cs[41] ^ 0x43);
        cs[39] = (char) (cs[9] ^ 0x59);
        cs[42] = (char) (cs[35] ^ 0x42);
        cs[3] = (char) (cs[19] ^ 2);
        cs[23] = (char) (cs[11] ^ 7);
        cs[24] = (char) (cs[41] ^ 6);
        cs[49] = (char) (cs[1] ^ 0x1f);
        cs[2] = (char) (cs[23] ^ 0x11);
        cs[33] = (char) (cs[42] ^ 0xe);
        cs[4] = (char) (cs[33] ^ 0);
        cs[7] = (char) (cs[29] ^ 0x1d);
        cs[40] = (char) (cs[4] ^ 0x41);
        cs[45] = (char) (cs[0] ^ 0x2a);
        cs[15] = (char) (cs[20] ^ 4);
        cs[14] = (char) (cs[36] ^ 0);
        cs[25] = (char) (cs[11] ^ 0x17);
        cs[47] = (char) (cs[0] ^ 0x3b);
        cs[22] = (char) (cs[13] ^ 0x1c);
        cs[18] = (char) (cs[39] ^ 0xc);
        cs[43] = (char) (cs[16] ^ 0x4c);
        cs[37] = (char) (cs[47] ^ 0x1a);
        cs[48] = (char) (cs[13] ^ 7);
        cs[8] = (char) (cs[2] ^ 0xb);
        cs[50] = (char) (cs[34] ^ 0xa);
        cs[44] = (char) (cs[3] ^ 0x1e);
        cs[28] = (char) (cs[27] ^ 9);
        cs[46] = (char) (cs[17] ^ 0x10);
        String message = new String(cs).intern();
        // Removal is never supported; every call throws.
        throw new UnsupportedOperationException(message);
    }
}
