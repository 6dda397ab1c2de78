package f3;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A protobuf wire reader over a byte range: h reads a tag (0 at the end), i a varint, g a
 * string, e bytes, f a nested message, j skips a field of a wire type; b checks a wire type.
 */
public final class a_2 {
    private final byte[] buf;
    private int pos;
    private final int limit;

    public a_2(byte[] data) {
        this(data, 0, data.length);
    }

    public a_2(byte[] data, int offset, int length) {
        this.buf = data;
        this.pos = offset;
        this.limit = offset + length;
    }

    /** Throws unless the field's wire type is the expected one. */
    public static void b(int field, int expected, int actual) throws IOException {
        if (expected != actual) {
            throw new IOException("Field " + field + " has wire type " + actual + ", expected " + expected);
        }
    }

    public int h() throws IOException {
        if (pos >= limit) {
            return 0;
        }
        return (int) i();
    }

    public long i() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= limit) {
                throw new IOException("Truncated varint");
            }
            byte b = buf[pos++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("Malformed varint");
    }

    public byte[] e() throws IOException {
        int length = length();
        byte[] out = new byte[length];
        System.arraycopy(buf, pos, out, 0, length);
        pos += length;
        return out;
    }

    public String g() throws IOException {
        return new String(e(), StandardCharsets.UTF_8);
    }

    public a_2 f() throws IOException {
        int length = length();
        a_2 nested = new a_2(buf, pos, length);
        pos += length;
        return nested;
    }

    public void j(int wireType) throws IOException {
        switch (wireType) {
            case 0: i(); break;
            case 1: skip(8); break;
            case 2: skip(length()); break;
            case 5: skip(4); break;
            default: throw new IOException("Unsupported wire type " + wireType);
        }
    }

    private int length() throws IOException {
        long length = i();
        if (length < 0 || length > limit - pos) {
            throw new IOException("Truncated message");
        }
        return (int) length;
    }

    private void skip(int n) throws IOException {
        if (n > limit - pos) {
            throw new IOException("Truncated message");
        }
        pos += n;
    }
}
