package app.collect;

/**
 * A sorted collection whose order can be compared with another sorted collection's.
 */
public interface ConsentResult<T> extends SortedCollection<T> {
}
