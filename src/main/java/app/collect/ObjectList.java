package app.collect;

import java.util.AbstractList;

/**
 * A read-only list read by index (CollectionListIterator walks it); Companion holds the index
 * check its iterators use.
 */
public abstract class ObjectList extends AbstractList {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * A cursor position may be any index from 0 to size inclusive; anything else is out of
         * bounds.
         */
        public static void checkPositionIndex(int index, int size) {
            if (index < 0 || index > size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
