/*
 * Iterable whose iterator kind is chosen by an int. Kind 0 iterates the stored object as a kotlin
 * Sequence, and any other kind iterates the element descriptors of a stored EnumDescriptor.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.internal.EnumDescriptor;

public final class MultiIterable implements Iterable, KMappedMarker {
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
                return ((kotlin.sequences.Sequence) this.sequence).iterator();
            // Every kind other than 0 lands here, and a stored object that is not an
            // EnumDescriptor fails with ClassCastException.
            default:
                return SerialDescriptorKt.getElementDescriptors((EnumDescriptor) this.sequence).iterator();
        }
    }
}
