package app.collect;

import java.util.Comparator;

/**
 * A collection kept in the order of a comparator, which it reports.
 */
public interface SortedCollection<T> extends Iterable<T> {
    Comparator<? super T> getComparator();
}
