/*
 * Immutable set that holds exactly one non-null element. Membership uses the element's equals, and
 * iteration yields the element once. The hash is the element's own hash, which matches a set's
 * hash being the sum of its elements' hashes.
 */
package collect.internal;

import collect.UnmodifiableIterator;

public final class SingletonSet extends ImmutableCollection {
    public final transient Object element;


    /**
     * The getClass call throws on a null element before the field is set, so the element is never
     * null afterwards.
     */
    public SingletonSet(Object element) {
        // throws NullPointerException for a null element
        element.getClass();
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] dict) {
        // Writes the element at index 0 and returns 1, the count written, so dict must have room
        // at index 0.
        dict[0] = element;
        return 1;
    }

    @Override
    public final boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public final int hashCode() {
        return element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String elementToString = element.toString();
        // The builder's capacity is the text length plus two for the brackets, so an element "x"
        // yields "[x]".
        StringBuilder sb = new StringBuilder(String.valueOf(elementToString).length() + 2);
        sb.append('[');
        sb.append(elementToString);
        sb.append(']');
        return sb.toString();
    }

}
