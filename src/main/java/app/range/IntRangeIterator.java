/*
 * Walks from first toward last in steps of step and hands out each value as an int, with hasMore
 * and nextValue tracking where the walk stands.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public boolean hasMore;
    public final int last;
    public int nextValue;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        // A positive step needs first <= last, and a zero or negative step needs first >= last.
        // Otherwise the range is empty, nextValue is parked at last, and the first nextInt throws.
        if (step > 0 ? first <= last : first >= last) {
            z = true;
        }
        this.hasMore = z;
        this.nextValue = !z ? last : first;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Only equality with last ends the walk, so last must be reachable from first in whole
        // steps. With first 1, last 5 and step 2, the values are 1, 3 and 5, and then hasNext is
        // false.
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
