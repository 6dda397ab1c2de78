/*
 * Walks from first toward last in steps of step and hands out each value as a long, with hasMore
 * and nextValue tracking where the walk stands.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    public final long step;
    public boolean hasMore;
    public final long last;
    public long nextValue;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // A positive step needs first <= last, and a zero or negative step needs first >= last.
        // Otherwise the range is empty, nextValue is parked at last, and the first nextLong
        // throws.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasMore = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public final long nextLong() {
        long value = this.nextValue;
        // Only equality with last ends the walk, so last must be reachable from first in whole
        // steps. With first 10, last 4 and step -3, the values are 10, 7 and 4, and then hasNext
        // is false.
        if (value != this.last) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return value;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
