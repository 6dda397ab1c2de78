package com.google.android.libraries.play.games.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.base2.AbstractDataBuffer;

/**
 * Walks the rows of a data buffer in order, from the first to getCount() - 1.
 */
public final class r0_2 implements Iterator {
    public final AbstractDataBuffer buffer;
    public int position = -1;

    public r0_2(AbstractDataBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.buffer.getCount() - 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException("Cannot advance the iterator beyond " + this.position);
        }
        this.position++;
        return this.buffer.get(this.position);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
    }
}
