package com.sellerex.titan;

import java.nio.ByteBuffer;

/**
 * A growing first-in first-out byte queue: one thread writes (the HTTP transaction), another
 * reads (the engine). All access is synchronized on the queue.
 */
public final class ByteFIFO implements ByteSource {
    private byte[] data = new byte[16 * 1024];
    private int start;
    private int end;

    /** Appends the remaining bytes of src; src's position moves to its limit. */
    public synchronized void write(ByteBuffer src) {
        int count = src.remaining();
        ensureSpace(count);
        src.get(data, end, count);
        end += count;
    }

    public synchronized void write(byte[] src, int offset, int length) {
        ensureSpace(length);
        System.arraycopy(src, offset, data, end, length);
        end += length;
    }

    @Override
    public synchronized int available() {
        return end - start;
    }

    @Override
    public synchronized int read(ByteBuffer dst) {
        int count = Math.min(dst.remaining(), end - start);
        dst.put(data, start, count);
        start += count;
        return count;
    }

    @Override
    public synchronized int read(byte[] dst, int offset, int length) {
        int count = Math.min(length, end - start);
        System.arraycopy(data, start, dst, offset, count);
        start += count;
        return count;
    }

    @Override
    public synchronized byte[] readAll() {
        byte[] out = new byte[end - start];
        read(out, 0, out.length);
        return out;
    }

    private void ensureSpace(int count) {
        if (end + count <= data.length) {
            return;
        }
        int size = end - start;
        if (size + count > data.length) {
            byte[] bigger = new byte[Math.max(data.length * 2, size + count)];
            System.arraycopy(data, start, bigger, 0, size);
            data = bigger;
        } else {
            System.arraycopy(data, start, data, 0, size);
        }
        start = 0;
        end = size;
    }
}
