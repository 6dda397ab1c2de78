package protobuf;

import java.io.OutputStream;

/**
 * Counts the bytes written to it and keeps none: ProtobufDataEncoder.encodeNested measures a nested
 * message's length with it before writing the message for real.
 */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        count += length;
    }
}
