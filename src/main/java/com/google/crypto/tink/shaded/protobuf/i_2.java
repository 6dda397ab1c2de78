package com.google.crypto.tink.shaded.protobuf;

/**
 * An immutable run of bytes (the protobuf runtime's byte string): its length and the byte at an
 * index.
 */
public abstract class i_2 {
    public abstract int size();

    /** The byte at index, 0 &lt;= index &lt; size(). */
    public abstract byte a(int index);
}
