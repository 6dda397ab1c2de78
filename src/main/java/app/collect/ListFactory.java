package app.collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Read-only lists made from given elements (the collection helpers' list factories). */
public final class ListFactory {
    private ListFactory() {
    }

    /** The elements of the array, in order. */
    public static <T> List<T> of(T[] elements) {
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return of(elements);
    }

    /** A count that went past Int.MAX_VALUE while indexing a collection. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
