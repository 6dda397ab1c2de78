/*
 * Iterable whose iterator kind is chosen by an int. Kind 0 wraps the stored object as
 * kotlin.text.c_2, and any other kind wraps it as an EnumDescriptor.
 */
package app.sequences;

import ag.a_2;

import app.iterators.b1_2;

import java.util.Iterator;

import kotlinx.serialization.internal.EnumDescriptor;

public final class MultiIterable implements Iterable, a_2 {
    public final int iterable;
    public final Object sequence;

    public MultiIterable(Object obj, int kind) {
        this.iterable = kind;
        this.sequence = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.iterable) {
            case 0:
                return new kotlin.text.b_2((kotlin.text.c_2) this.sequence);
            // Every kind other than 0 lands here, and a stored object that is not an
            // EnumDescriptor fails with ClassCastException.
            default:
                return new b1_2((EnumDescriptor) this.sequence);
        }
    }
}
