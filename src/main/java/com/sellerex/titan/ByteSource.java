package com.sellerex.titan;

import java.nio.ByteBuffer;

/**
 * Bytes that arrive over time (a response body, ScHTTP.Transaction.getBody). The reader takes
 * what has arrived so far; available() tells how much that is.
 */
public interface ByteSource {
    int available();

    /** Moves up to dst.remaining() bytes into dst and returns how many were moved (0 if none). */
    int read(ByteBuffer dst);

    /** Copies up to length bytes into dst at offset and returns how many were copied. */
    int read(byte[] dst, int offset, int length);

    /** Everything that has arrived and was not read yet. */
    byte[] readAll();
}
