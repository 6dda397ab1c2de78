/*
 * Provides a lazily computed iterator: subclasses implement computeNext, which stores the element
 * in value and updates state. The hasNext method drives a small state machine over the state
 * ordinals. It calls computeNext only when the state is neither ordinal 0 nor 2, and answers from
 * the state otherwise. The next method relies on hasNext to produce the element, then resets the
 * state so the following call computes again. remove is never supported.
 */
package app.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ComputedIterator implements Iterator, KMappedMarker {
    /**
     * Holds the last computed element; it is not cleared after next() returns it.
     */
    public Object value;
    /**
     * Starts as NotReady, so the first hasNext() triggers a computation.
     */
    public State state;

    public abstract void computeNext();

    public ComputedIterator() {
        this.state = State.NotReady;
    }

    @Override
    public final boolean hasNext() {
        char[] cArr;
        if (this.state != State.Failed) {
            int ordinal = this.state.ordinal();
            // neither ready nor done: compute the next element
            if (ordinal != 0 && ordinal != 2) {
                // Set before computeNext runs, so if the subclass throws or returns without
                // updating state, the iterator stays Failed and any later hasNext() throws instead
                // of retrying.
                this.state = State.Failed;
                computeNext();
                return this.state == State.Ready;
            }
            if (ordinal != 0) {
                return false;
            }
            return true;
        }

        // Reached only when the state was already Failed on entry; the message is built from a
        // character array.
        cArr = new char[19];
        cArr[15] = (char) (7447 ^ 7538);
        cArr[0] = (char) (cArr[15] ^ 35);
        cArr[14] = (char) (cArr[0] ^ 43);
        cArr[12] = (char) (cArr[0] ^ 52);
        cArr[9] = (char) (cArr[14] ^ 28);
        cArr[6] = (char) (cArr[12] ^ 82);
        cArr[4] = (char) (cArr[0] ^ 35);
        cArr[11] = (char) (cArr[12] ^ 27);
        cArr[13] = (char) (cArr[4] ^ 0);
        cArr[16] = (char) (cArr[15] ^ 11);
        cArr[10] = (char) (cArr[14] ^ 24);
        cArr[5] = (char) (cArr[11] ^ 13);
        cArr[7] = (char) (cArr[6] ^ 82);
        cArr[3] = (char) (cArr[7] ^ 30);
        cArr[1] = (char) (cArr[12] ^ 19);
        cArr[17] = (char) (cArr[1] ^ 21);
        cArr[2] = (char) (cArr[6] ^ 73);
        cArr[18] = (char) (cArr[11] ^ 71);
        cArr[8] = (char) (cArr[2] ^ 12);
        throw new IllegalArgumentException((new String(cArr)).intern());
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to NotReady makes the next hasNext() call computeNext again rather than return
        // the same element twice.
        this.state = State.NotReady;
        return value;
    }
    @Override
    public final void remove() {
        // Always throws; elements produced by computeNext cannot be removed through this iterator.
        char[] cArr = new char[51];
        cArr[6] = (char) (19412 ^ 19389);
        cArr[5] = (char) (cArr[6] ^ 29);
        cArr[26] = (char) (cArr[6] ^ 73);
        cArr[25] = (char) (cArr[26] ^ 68);
        cArr[46] = (char) (cArr[26] ^ 67);
        cArr[27] = (char) (cArr[5] ^ 18);
        cArr[13] = (char) (cArr[26] ^ 78);
        cArr[33] = (char) (cArr[6] ^ 8);
        cArr[50] = (char) (cArr[25] ^ 10);
        cArr[31] = (char) (cArr[50] ^ 28);
        cArr[38] = (char) (cArr[26] ^ 76);
        cArr[15] = (char) (cArr[31] ^ 6);
        cArr[47] = (char) (cArr[5] ^ 0);
        cArr[18] = (char) (cArr[47] ^ 1);
        cArr[29] = (char) (cArr[15] ^ 6);
        cArr[28] = (char) (cArr[50] ^ 1);
        cArr[12] = (char) (cArr[29] ^ 82);
        cArr[9] = (char) (cArr[5] ^ 84);
        cArr[1] = (char) (cArr[46] ^ 19);
        cArr[17] = (char) (cArr[5] ^ 7);
        cArr[45] = (char) (cArr[13] ^ 11);
        cArr[41] = (char) (cArr[13] ^ 13);
        cArr[14] = (char) (cArr[5] ^ 27);
        cArr[20] = (char) (cArr[27] ^ 22);
        cArr[35] = (char) (cArr[18] ^ 88);
        cArr[40] = (char) (cArr[5] ^ 84);
        cArr[32] = (char) (cArr[18] ^ 16);
        cArr[2] = (char) (cArr[18] ^ 16);
        cArr[24] = (char) (cArr[6] ^ 12);
        cArr[49] = (char) (cArr[1] ^ 31);
        cArr[0] = (char) (cArr[49] ^ 32);
        cArr[8] = (char) (cArr[1] ^ 30);
        cArr[23] = (char) (cArr[8] ^ 26);
        cArr[36] = (char) (cArr[28] ^ 0);
        cArr[34] = (char) (cArr[29] ^ 22);
        cArr[43] = (char) (cArr[40] ^ 76);
        cArr[44] = (char) (cArr[14] ^ 3);
        cArr[7] = (char) (cArr[43] ^ 3);
        cArr[30] = (char) (cArr[41] ^ 67);
        cArr[22] = (char) (cArr[20] ^ 2);
        cArr[21] = (char) (cArr[29] ^ 29);
        cArr[16] = (char) (cArr[0] ^ 111);
        cArr[39] = (char) (cArr[31] ^ 11);
        cArr[42] = (char) (cArr[23] ^ 27);
        cArr[4] = (char) (cArr[29] ^ 19);
        cArr[37] = (char) (cArr[26] ^ 78);
        cArr[48] = (char) (cArr[13] ^ 7);
        cArr[11] = (char) (cArr[15] ^ 7);
        cArr[19] = (char) (cArr[13] ^ 30);
        cArr[3] = (char) (cArr[5] ^ 6);
        cArr[10] = (char) (cArr[16] ^ 73);
        throw new UnsupportedOperationException((new String(cArr)).intern());
    }
}
