/*
 * Lazily applies a MappedSequence's transform to each element of its underlying sequence as it is
 * iterated. The underlying iterator is taken once at construction. hasNext only asks that
 * iterator, and next pulls one element and passes it through the transform. Nothing is cached, so
 * each element is transformed exactly once, when next reaches it.
 */
package app.sequences;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final Iterator iterator;
    public final MappedSequence source;

    public MappingIterator(MappedSequence sequence) {
        this.source = sequence;
        // The underlying iterator is taken once here, so each MappingIterator walks the source
        // sequence from its own start.
        this.iterator = sequence.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        // Does not run the transform, so checking for more elements has no mapping cost or side
        // effects.
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Transforms one element per call, for example an underlying 3 with a doubling transform
        // yields 6. When the source is exhausted, the underlying iterator's own exception
        // propagates.
        return ((Function1) this.source.transform).invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        // the message is assembled at runtime
        char[] cs = new char[51];
        cs[50] = (char) (0xffffaf09 ^ 0xffffaf67);
        cs[29] = (char) (cs[50] ^ 0x1c);
        cs[33] = (char) (cs[29] ^ 0x13);
        cs[49] = (char) (cs[33] ^ 0xe);
        cs[31] = (char) (cs[29] ^ 0);
        cs[48] = (char) (cs[31] ^ 0x1b);
        cs[6] = (char) (cs[50] ^ 7);
        cs[0] = (char) (cs[50] ^ 0x21);
        cs[34] = (char) (cs[49] ^ 0xb);
        cs[18] = (char) (cs[48] ^ 0x1c);
        cs[42] = (char) (cs[6] ^ 6);
        cs[5] = (char) (cs[42] ^ 0x1b);
        cs[16] = (char) (cs[49] ^ 0x4f);
        cs[21] = (char) (cs[5] ^ 0x1b);
        cs[26] = (char) (cs[18] ^ 0x55);
        cs[24] = (char) (cs[16] ^ 0x45);
        cs[3] = (char) (cs[49] ^ 0x1d);
        cs[2] = (char) (cs[29] ^ 0x17);
        cs[7] = (char) (cs[50] ^ 1);
        cs[37] = (char) (cs[48] ^ 7);
        cs[40] = (char) (cs[2] ^ 0x45);
        cs[28] = (char) (cs[5] ^ 0x1b);
        cs[47] = (char) (cs[5] ^ 0);
        cs[1] = (char) (cs[47] ^ 4);
        cs[32] = (char) (cs[5] ^ 0x11);
        cs[39] = (char) (cs[47] ^ 0xd);
        cs[10] = (char) (cs[21] ^ 6);
        cs[27] = (char) (cs[3] ^ 0x14);
        cs[12] = (char) (cs[48] ^ 0x49);
        cs[38] = (char) (cs[5] ^ 0x18);
        cs[22] = (char) (cs[49] ^ 0x1d);
        cs[14] = (char) (cs[49] ^ 0);
        cs[43] = (char) (cs[31] ^ 0x1e);
        cs[8] = (char) (cs[26] ^ 0x4e);
        cs[11] = (char) (cs[8] ^ 0x1d);
        cs[17] = (char) (cs[12] ^ 0x53);
        cs[15] = (char) (cs[39] ^ 0xd);
        cs[36] = (char) (cs[12] ^ 0x4f);
        cs[19] = (char) (cs[7] ^ 0x1f);
        cs[45] = (char) (cs[47] ^ 0x11);
        cs[44] = (char) (cs[36] ^ 3);
        cs[4] = (char) (cs[29] ^ 0x13);
        cs[9] = (char) (cs[22] ^ 0x52);
        cs[20] = (char) (cs[7] ^ 0x1f);
        cs[41] = (char) (cs[45] ^ 6);
        cs[35] = (char) (cs[44] ^ 0x41);
        cs[25] = (char) (cs[2] ^ 1);
        cs[23] = (char) (cs[8] ^ 0x1a);
        cs[46] = (char) (cs[22] ^ 0x11);
        cs[13] = (char) (cs[18] ^ 0x1b);
        cs[30] = (char) (cs[37] ^ 0x4e);
        String message = new String(cs).intern();
        // Removal is never supported; every call throws.
        throw new UnsupportedOperationException(message);
    }
}
