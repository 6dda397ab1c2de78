/*
 * A list iterator over an ObjectList that can step backwards and refuses every change to the list.
 * The start index is checked against the list's size before it becomes the cursor. The cursor is
 * the inherited position field, which previous and the index queries read and update directly. The
 * add, set and remove methods always throw UnsupportedOperationException, so iterating never
 * alters the list.
 */
package app.collect;

import app.collect.ObjectList.Companion;
import app.iterators.ElementIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class CollectionListIterator extends ElementIterator implements ListIterator {
    /**
     * Kept alongside the copy handed to the superclass so that previous() can read elements by
     * index.
     */
    public final ObjectList list;

    /**
     * The index check runs before position is assigned, so a start index is stored only after it
     * passes the check against the size read just above.
     */
    public CollectionListIterator(ObjectList objectList, int position) {
        super(objectList, 7);
        list = objectList;
        Companion companion = ObjectList.Companion;
        int size = objectList.size();
        // Calling getClass() has no effect except failing with a NullPointerException if the
        // companion reference is null.
        companion.getClass();
        Companion.checkPositionIndex(position, size);
        this.position = position;
    }

    /**
     * Always throws, so no element is ever inserted; the exception message is assembled from a
     * character array each time the method runs.
     */
    @Override
    public void add(Object obj) {
        char[] cArr = new char[51];
        cArr[32] = (char) (55370 ^ 55343);
        cArr[11] = (char) (cArr[32] ^ 22);
        cArr[44] = (char) (cArr[32] ^ 9);
        cArr[33] = (char) (cArr[44] ^ 13);
        cArr[41] = (char) (cArr[11] ^ 16);
        cArr[28] = (char) (cArr[41] ^ 12);
        cArr[2] = (char) (cArr[44] ^ 9);
        cArr[13] = (char) (cArr[41] ^ 13);
        cArr[12] = (char) (cArr[28] ^ 79);
        cArr[16] = (char) (cArr[2] ^ 69);
        cArr[50] = (char) (cArr[12] ^ 78);
        cArr[31] = (char) (cArr[41] ^ 17);
        cArr[34] = (char) (cArr[12] ^ 68);
        cArr[47] = (char) (cArr[32] ^ 17);
        cArr[4] = (char) (cArr[11] ^ 18);
        cArr[5] = (char) (cArr[28] ^ 27);
        cArr[7] = (char) (cArr[28] ^ 0);
        cArr[22] = (char) (cArr[7] ^ 29);
        cArr[14] = (char) (cArr[22] ^ 29);
        cArr[17] = (char) (cArr[34] ^ 23);
        cArr[6] = (char) (cArr[32] ^ 12);
        cArr[9] = (char) (cArr[33] ^ 65);
        cArr[0] = (char) (cArr[7] ^ 32);
        cArr[42] = (char) (cArr[31] ^ 29);
        cArr[38] = (char) (cArr[6] ^ 5);
        cArr[3] = (char) (cArr[32] ^ 23);
        cArr[48] = (char) (cArr[0] ^ 38);
        cArr[26] = (char) (cArr[47] ^ 84);
        cArr[39] = (char) (cArr[3] ^ 11);
        cArr[40] = (char) (cArr[5] ^ 84);
        cArr[49] = (char) (cArr[13] ^ 1);
        cArr[23] = (char) (cArr[22] ^ 6);
        cArr[46] = (char) (cArr[26] ^ 67);
        cArr[36] = (char) (cArr[40] ^ 79);
        cArr[10] = (char) (cArr[41] ^ 10);
        cArr[8] = (char) (cArr[28] ^ 1);
        cArr[35] = (char) (cArr[6] ^ 68);
        cArr[18] = (char) (cArr[9] ^ 85);
        cArr[43] = (char) (cArr[32] ^ 9);
        cArr[45] = (char) (cArr[14] ^ 10);
        cArr[25] = (char) (cArr[3] ^ 22);
        cArr[21] = (char) (cArr[31] ^ 29);
        cArr[24] = (char) (cArr[22] ^ 23);
        cArr[27] = (char) (cArr[40] ^ 70);
        cArr[37] = (char) (cArr[27] ^ 8);
        cArr[20] = (char) (cArr[22] ^ 2);
        cArr[30] = (char) (cArr[41] ^ 67);
        cArr[15] = (char) (cArr[44] ^ 24);
        cArr[19] = (char) (cArr[27] ^ 22);
        cArr[1] = (char) (cArr[14] ^ 31);
        cArr[29] = (char) (cArr[2] ^ 23);
        throw new UnsupportedOperationException((new String(cArr)).intern());
    }

    @Override
    public void remove() {
        // The list is read-only: removal through this iterator is never supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasPrevious() {
        // At position 0 no element precedes the cursor, so previous() would have nothing to
        // return.
        return position > 0;
    }

    @Override
    public int nextIndex() {
        // Reports the cursor unchanged, because the cursor already indexes the element the next
        // forward step will return.
        return position;
    }

    @Override
    public Object previous() {
        // Checked before touching the cursor, so a failed call leaves position unchanged.
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // The cursor is decremented before the read, so previous() returns the element just behind
        // it. For example, at position 3 the cursor becomes 2 and element 2 is returned, after
        // which nextIndex() gives 2 and previousIndex() gives 1.
        int m = position;
        this.position = m - 1;
        return list.get(position);
    }

    @Override
    public int previousIndex() {
        // Gives -1 when the cursor is at 0, meaning that no previous element exists.
        return position - 1;
    }

    /**
     * Always throws, so no element is ever replaced; like add, it builds its message from a
     * character array at run time.
     */
    @Override
    public void set(Object obj) {
        char[] cArr = new char[51];
        cArr[0] = (char) (22241 ^ 22190);
        cArr[41] = (char) (cArr[0] ^ 44);
        cArr[39] = (char) (cArr[41] ^ 26);
        cArr[45] = (char) (cArr[0] ^ 42);
        cArr[35] = (char) (cArr[0] ^ 98);
        cArr[47] = (char) (cArr[39] ^ 13);
        cArr[17] = (char) (cArr[45] ^ 22);
        cArr[24] = (char) (cArr[39] ^ 28);
        cArr[46] = (char) (cArr[47] ^ 23);
        cArr[21] = (char) (cArr[0] ^ 32);
        cArr[23] = (char) (cArr[46] ^ 23);
        cArr[31] = (char) (cArr[17] ^ 1);
        cArr[34] = (char) (cArr[35] ^ 73);
        cArr[4] = (char) (cArr[45] ^ 4);
        cArr[6] = (char) (cArr[47] ^ 29);
        cArr[12] = (char) (cArr[35] ^ 13);
        cArr[40] = (char) (cArr[23] ^ 84);
        cArr[1] = (char) (cArr[41] ^ 19);
        cArr[11] = (char) (cArr[4] ^ 18);
        cArr[9] = (char) (cArr[6] ^ 73);
        cArr[48] = (char) (cArr[21] ^ 6);
        cArr[3] = (char) (cArr[4] ^ 19);
        cArr[42] = (char) (cArr[12] ^ 79);
        cArr[15] = (char) (cArr[3] ^ 6);
        cArr[37] = (char) (cArr[6] ^ 7);
        cArr[7] = (char) (cArr[0] ^ 32);
        cArr[49] = (char) (cArr[37] ^ 1);
        cArr[50] = (char) (cArr[3] ^ 28);
        cArr[19] = (char) (cArr[0] ^ 63);
        cArr[18] = (char) (cArr[15] ^ 1);
        cArr[2] = (char) (cArr[15] ^ 17);
        cArr[13] = (char) (cArr[19] ^ 30);
        cArr[43] = (char) (cArr[3] ^ 30);
        cArr[30] = (char) (cArr[42] ^ 79);
        cArr[28] = (char) (cArr[48] ^ 6);
        cArr[26] = (char) (cArr[13] ^ 78);
        cArr[20] = (char) (cArr[21] ^ 31);
        cArr[44] = (char) (cArr[34] ^ 8);
        cArr[10] = (char) (cArr[2] ^ 12);
        cArr[38] = (char) (cArr[39] ^ 21);
        cArr[16] = (char) (cArr[39] ^ 89);
        cArr[25] = (char) (cArr[4] ^ 5);
        cArr[8] = (char) (cArr[26] ^ 78);
        cArr[33] = (char) (cArr[8] ^ 15);
        cArr[36] = (char) (cArr[34] ^ 11);
        cArr[32] = (char) (cArr[30] ^ 69);
        cArr[22] = (char) (cArr[26] ^ 82);
        cArr[14] = (char) (cArr[25] ^ 11);
        cArr[5] = (char) (cArr[31] ^ 6);
        cArr[27] = (char) (cArr[16] ^ 70);
        cArr[29] = (char) (cArr[22] ^ 0);
        throw new UnsupportedOperationException((new String(cArr)).intern());
    }
}
