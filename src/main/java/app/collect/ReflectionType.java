package app.collect;

import java.util.Comparator;

/**
 * Natural ordering: compares elements with their own compareTo. The one instance stands for "no
 * comparator" when sorted collections are compared.
 */
public final class ReflectionType implements Comparator<Comparable> {
    public static final ReflectionType INSTANCE = new ReflectionType();

    private ReflectionType() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }
}
