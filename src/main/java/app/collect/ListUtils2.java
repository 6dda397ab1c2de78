package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Copies of iterables as lists, and a bounds-safe read (the collection helpers' list functions). */
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** A read-only copy of the elements, in iteration order. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        List<T> copy = toMutableList(elements);
        return copy.isEmpty() ? Collections.emptyList() : Collections.unmodifiableList(copy);
    }

    /** A new mutable list of the elements, in iteration order. */
    public static <T> List<T> toMutableList(Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return new ArrayList<>((Collection<? extends T>) elements);
        }
        List<T> copy = new ArrayList<>();
        for (T element : elements) {
            copy.add(element);
        }
        return copy;
    }

    /** The element at index, or null when index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
