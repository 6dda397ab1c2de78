/*
 * Adapts a ByteBuffer as an OutputStream. Each write stores bytes at the buffer's current position
 * and advances it. The same buffer object stays visible through the public field, so the creator
 * reads the output from it directly. The stream never grows the buffer. When there is no room, a
 * write throws EOFException. The array form writes nothing at all rather than writing part of the
 * data.
 */
package app.buffer;

import java.io.EOFException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteBufferOutputStream extends OutputStream {
    /**
     * Belongs to whoever passed it in. Writes advance its position, and its limit caps how many
     * bytes fit.
     */
    public final ByteBuffer buffer;

    @Override // java.io.OutputStream
    public final void write(int i) throws EOFException {
        // hasRemaining compares position with limit, so a full buffer is rejected before put could
        // throw BufferOverflowException. For example, limit 4 and position 4 lands here.
        if (!this.buffer.hasRemaining()) {
            // Builds the exception message one char at a time into a 41-char array, then interns
            // the resulting string.
            char[] cArr = new char[41];
            cArr[23] = (char) (0x7204 ^ 0x726b);
            cArr[16] = (char) (cArr[23] ^ 29);
            cArr[39] = (char) (cArr[23] ^ 8);
            cArr[24] = (char) (cArr[16] ^ 82);
            cArr[6] = (char) (cArr[39] ^ 71);
            cArr[27] = (char) (cArr[39] ^ 19);
            cArr[28] = (char) (cArr[23] ^ 10);
            cArr[38] = (char) (cArr[27] ^ 26);
            cArr[9] = (char) (cArr[27] ^ 0);
            cArr[19] = (char) (cArr[28] ^ 4);
            cArr[3] = (char) (cArr[27] ^ 4);
            cArr[34] = (char) (cArr[6] ^ 65);
            cArr[30] = (char) (cArr[19] ^ 65);
            cArr[36] = (char) (cArr[30] ^ 78);
            cArr[29] = (char) (cArr[30] ^ 83);
            cArr[26] = (char) (cArr[36] ^ 23);
            cArr[7] = (char) (cArr[9] ^ 54);
            cArr[1] = (char) (cArr[24] ^ 85);
            cArr[37] = (char) (cArr[9] ^ 29);
            cArr[12] = (char) (cArr[38] ^ 27);
            cArr[20] = (char) (cArr[34] ^ 18);
            cArr[33] = (char) (cArr[29] ^ 30);
            cArr[8] = (char) (cArr[7] ^ 59);
            cArr[35] = (char) (cArr[36] ^ 7);
            cArr[25] = (char) (cArr[16] ^ 16);
            cArr[17] = (char) (cArr[8] ^ 89);
            cArr[31] = (char) (cArr[8] ^ 11);
            cArr[11] = (char) (cArr[9] ^ 54);
            cArr[5] = (char) (cArr[27] ^ 0);
            cArr[2] = (char) (cArr[39] ^ 19);
            cArr[22] = (char) (cArr[20] ^ 29);
            cArr[32] = (char) (cArr[29] ^ 22);
            cArr[21] = (char) (cArr[7] ^ 98);
            cArr[14] = (char) (cArr[2] ^ 18);
            cArr[0] = (char) (cArr[27] ^ 59);
            cArr[10] = (char) (cArr[6] ^ 69);
            cArr[15] = (char) (cArr[31] ^ 23);
            cArr[18] = (char) (cArr[5] ^ 28);
            cArr[4] = (char) (cArr[17] ^ 85);
            cArr[13] = (char) (cArr[21] ^ 70);
            cArr[40] = (char) (cArr[7] ^ 108);
            throw new EOFException(new String(cArr).intern());
        }
        // Only the low 8 bits of i are stored, so 0x1FF writes the byte 0xFF.
        this.buffer.put((byte) i);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws EOFException {
        // A null array fails here with NullPointerException, before any bounds check.
        Objects.requireNonNull(bytes);
        // An offset equal to bytes.length is allowed, as an empty range at the end. A negative
        // offset or length falls through to IndexOutOfBoundsException.
        if (offset >= 0 && offset <= bytes.length && length >= 0) {
            // This is the exclusive end index. For example, offset 2 and length 3 give end 5,
            // which must not exceed bytes.length.
            int end = offset + length;
            // end < 0 catches int overflow of offset + length
            if (end <= bytes.length && end >= 0) {
                // Zero-length writes succeed even on a full buffer, because they return before the
                // capacity check.
                if (length == 0) {
                    return;
                }
                // The write is all-or-nothing. With 3 bytes remaining and length 5, nothing is put
                // and EOFException follows, leaving the position unchanged.
                if (this.buffer.remaining() >= length) {
                    this.buffer.put(bytes, offset, length);
                    return;
                }
                // Builds the message for the not-enough-space case into a 51-char array and
                // interns it, the same way as in the single-byte write.
                char[] cArr = new char[51];
                cArr[26] = (char) (0x3f27 ^ 0x3f41);
                cArr[25] = (char) (cArr[26] ^ 19);
                cArr[40] = (char) (cArr[26] ^ 70);
                cArr[47] = (char) (cArr[25] ^ 28);
                cArr[32] = (char) (cArr[25] ^ 27);
                cArr[16] = (char) (cArr[26] ^ 20);
                cArr[8] = (char) (cArr[26] ^ 31);
                cArr[0] = (char) (cArr[47] ^ 38);
                cArr[41] = (char) (cArr[40] ^ 82);
                cArr[38] = (char) (cArr[47] ^ 12);
                cArr[23] = (char) (cArr[38] ^ 11);
                cArr[10] = (char) (cArr[38] ^ 0);
                cArr[37] = (char) (cArr[16] ^ 6);
                cArr[6] = (char) (cArr[26] ^ 70);
                cArr[9] = (char) (cArr[32] ^ 26);
                cArr[43] = (char) (cArr[25] ^ 24);
                cArr[46] = (char) (cArr[23] ^ 0);
                cArr[15] = (char) (cArr[47] ^ 12);
                cArr[1] = (char) (cArr[32] ^ 27);
                cArr[33] = (char) (cArr[15] ^ 17);
                cArr[34] = (char) (cArr[41] ^ 82);
                cArr[28] = (char) (cArr[8] ^ 16);
                cArr[31] = (char) (cArr[46] ^ 11);
                cArr[39] = (char) (cArr[33] ^ 7);
                cArr[36] = (char) (cArr[37] ^ 13);
                cArr[20] = (char) (cArr[31] ^ 22);
                cArr[7] = (char) (cArr[34] ^ 98);
                cArr[21] = (char) (cArr[26] ^ 70);
                cArr[24] = (char) (cArr[43] ^ 30);
                cArr[18] = (char) (cArr[43] ^ 5);
                cArr[12] = (char) (cArr[6] ^ 85);
                cArr[11] = (char) (cArr[37] ^ 54);
                cArr[45] = (char) (cArr[46] ^ 7);
                cArr[2] = (char) (cArr[16] ^ 6);
                cArr[50] = (char) (cArr[15] ^ 75);
                cArr[35] = (char) (cArr[11] ^ 32);
                cArr[27] = (char) (cArr[32] ^ 8);
                cArr[19] = (char) (cArr[36] ^ 24);
                cArr[49] = (char) (cArr[0] ^ 40);
                cArr[30] = (char) (cArr[2] ^ 29);
                cArr[3] = (char) (cArr[23] ^ 30);
                cArr[48] = (char) (cArr[38] ^ 11);
                cArr[14] = (char) (cArr[1] ^ 19);
                cArr[44] = (char) (cArr[27] ^ 7);
                cArr[17] = (char) (cArr[0] ^ 111);
                cArr[29] = (char) (cArr[8] ^ 26);
                cArr[22] = (char) (cArr[43] ^ 4);
                cArr[42] = (char) (cArr[40] ^ 69);
                cArr[5] = (char) (cArr[23] ^ 26);
                cArr[13] = (char) (cArr[38] ^ 3);
                cArr[4] = (char) (cArr[7] ^ 55);
                throw new EOFException(new String(cArr).intern());
            }
        }
        // Reached for any bad offset or length, and for an end that overflows or passes the
        // array's end.
        throw new IndexOutOfBoundsException();
    }

    /**
     * The buffer is stored as given, with no reset of position or limit, so writing starts
     * wherever its position already is.
     */
    public ByteBufferOutputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
